package com.brilaria.core.network.rest.traderroom.model;

/**
 * identifier sits at the top level. The code and the new password pair are nested inside
 * forgotPasswordBody.
 */
public class SetNewPasswordBody {

    private String identifier;
    private ForgotPasswordBody forgotPasswordBody;

    public SetNewPasswordBody(String identifier, ForgotPasswordBody forgotPasswordBody) {
        this.identifier = identifier;
        this.forgotPasswordBody = forgotPasswordBody;
    }

    /**
     * This is a public static nested class. Instances can be created by any caller, and none is
     * bound to an enclosing instance.
     */
    public static class ForgotPasswordBody {

        private String code;
        private PasswordBody password;

        public ForgotPasswordBody(String code, PasswordBody password) {
            this.code = code;
            this.password = password;
        }

        public String getCode() {
            return code;
        }

        public PasswordBody getPassword() {
            return password;
        }

        /**
         * This is also public and static. A PasswordBody needs no enclosing ForgotPasswordBody
         * instance.
         */
        public static class PasswordBody {
            private String password;
            private String password_confirmation;

            public PasswordBody(String password, String password_confirmation) {
                this.password = password;
                this.password_confirmation = password_confirmation;
            }

            public String getPassword() {
                return password;
            }

            public String getPassword_confirmation() {
                return password_confirmation;
            }
        }
    }
}
