/*
 * Holds a forgot-password reset payload: an outer forgot_password object with an identifier, a
 * code, and a nested new password plus its confirmation. Build it from the inside out:
 * PasswordBody first, then ForgotPasswordBody, then the outer wrapper. Each constructor only
 * stores its arguments.
 */
package com.brilaria.core.network.rest.traderroom.model;

public class ResetForgotPasswordBody {

    private ForgotPasswordBody forgot_password;

    public ResetForgotPasswordBody(ForgotPasswordBody forgot_password) {
        this.forgot_password = forgot_password;
    }

    public ForgotPasswordBody getForgot_password() {
        return forgot_password;
    }

    public static class ForgotPasswordBody {

        private String identifier;
        /**
         * The code is a String, so leading zeros such as "0042" are kept.
         */
        private String code;
        private PasswordBody password;

        public ForgotPasswordBody(String identifier, String code, PasswordBody password) {
            this.identifier = identifier;
            this.code = code;
            this.password = password;
        }

        public String getIdentifier() {
            return identifier;
        }

        public String getCode() {
            return code;
        }

        public PasswordBody getPassword() {
            return password;
        }

        /**
         * Nothing here compares password with password_confirmation; both are stored exactly as
         * passed.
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
