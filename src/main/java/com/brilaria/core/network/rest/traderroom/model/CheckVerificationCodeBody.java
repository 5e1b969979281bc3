/*
 * Sends an identifier beside a nested forgotPassword object that holds only an int code. The code
 * therefore sits one level below the identifier rather than next to it.
 */
package com.brilaria.core.network.rest.traderroom.model;

public class CheckVerificationCodeBody {

    private String identifier;
    private ForgotPasswordBody forgotPassword;

    public CheckVerificationCodeBody(String identifier, ForgotPasswordBody forgotPassword) {
        this.identifier = identifier;
        this.forgotPassword = forgotPassword;
    }

    public String getIdentifier() {
        return identifier;
    }

    public ForgotPasswordBody getForgotPassword() {
        return forgotPassword;
    }

    public static class ForgotPasswordBody {

        /**
         * As an int, a code like 0042 is stored as 42.
         */
        private int code;

        public ForgotPasswordBody(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
