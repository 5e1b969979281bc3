/*
 * Wraps one email string in a user object, giving the nested shape user.email. The email is stored
 * as given, so a null or empty value is kept unchanged.
 */
package com.brilaria.core.network.rest.traderroom.model;

public class RequestEmailCodeBody {

    private UserBody user;

    public RequestEmailCodeBody(UserBody user) {
        this.user = user;
    }

    public UserBody getUser() {
        return user;
    }

    public static class UserBody {

        private String email;

        public UserBody(String email) {
            this.email = email;
        }

        public String getEmail() {
            return email;
        }
    }
}
