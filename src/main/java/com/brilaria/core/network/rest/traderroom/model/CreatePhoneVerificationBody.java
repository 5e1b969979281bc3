/*
 * Wraps one phone string in a user object, giving the nested shape user.phone. The phone is stored
 * as given, with no format check.
 */
package com.brilaria.core.network.rest.traderroom.model;

public class CreatePhoneVerificationBody {

    private UserBody user;

    public CreatePhoneVerificationBody(UserBody user) {
        this.user = user;
    }

    public UserBody getUser() {
        return user;
    }

    public static class UserBody {

        private String phone;

        public UserBody(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }
    }
}
