/*
 * Builds a three-level change-password payload: an outer object wraps a container holding the
 * current password, and that container wraps the new password with its confirmation. Each
 * constructor stores the references it receives and checks nothing. Null parts, or a confirmation
 * that differs from the password, are kept exactly as passed.
 */
package com.brilaria.core.network.model.authorization;

public class ChangePasswordBody {

    private PasswordContainerBody change_password;

    public ChangePasswordBody(PasswordContainerBody change_password) {
        this.change_password = change_password;
    }

    public PasswordContainerBody getChange_password() {
        return change_password;
    }

    /**
     * Static nested, so it can be built on its own first and then handed to the outer constructor.
     */
    public static class PasswordContainerBody {

        private String currentPassword;
        private PasswordBody password;

        public PasswordContainerBody(String currentPassword, PasswordBody password) {
            this.currentPassword = currentPassword;
            this.password = password;
        }

        public String getCurrentPassword() {
            return currentPassword;
        }

        public PasswordBody getPassword() {
            return password;
        }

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
