/*
 * Wraps one UserBody of registration fields under a user property. Both classes set their private
 * fields only in a constructor and have no getters or setters, so the values are fixed once built
 * and reach an encoder only through field access.
 */
package com.brilaria.core.network.rest.traderroom.model;

/**
 * Registration check body sent before the user is created. Same user fields as CreateUserBody
 * without the referrer, jurisdiction and AppsFlyer ones.
 */
public class ValidateUserBody {

    private UserBody user;

    public ValidateUserBody(UserBody user) {
        this.user = user;
    }

    public static class UserBody {

        private String firstname;
        private String lastname;
        private String email;
        private String country;
        private String city;
        private String address;
        private String phone;
        private String affid;
        private String password;
        private String code;
        private String identifier_type;

        /**
         * All eleven parameters are Strings, and nothing checks their order, which differs from
         * SaveUserBody's: affid, password and code follow phone here.
         */
        public UserBody(String firstname, String lastname, String email, String country, String city, String address, String phone,
                        String affid, String password, String code, String identifier_type) {
            this.firstname = firstname;
            this.lastname = lastname;
            this.email = email;
            this.country = country;
            this.city = city;
            this.address = address;
            this.phone = phone;
            this.affid = affid;
            this.password = password;
            this.code = code;
            this.identifier_type = identifier_type;
        }
    }
}
