/*
 * SaveUserBody has no fields of its own; the profile values live in the static nested UserBody,
 * whose private fields are set only by its eleven-argument constructor and have no getters, so an
 * encoder must read the fields directly.
 */
package com.brilaria.core.network.rest.traderroom.model;

/**
 * Body for updating the user. The user endpoint takes the nested UserBody itself.
 */
public class SaveUserBody {

    public static class UserBody {

        private String firstname;
        private String lastname;
        private String email;
        private String country;
        private String city;
        private String address;
        private String zipcode;
        private String phone;
        private String code;
        private String birthday;
        private String lang;

        /**
         * All eleven parameters are Strings, so swapping two, such as city and address, compiles
         * but sends the wrong values.
         */
        public UserBody(String firstname, String lastname, String email, String country, String city, String address, String zipcode,
                        String phone, String code, String birthday, String lang) {
            this.firstname = firstname;
            this.lastname = lastname;
            this.email = email;
            this.country = country;
            this.city = city;
            this.address = address;
            this.zipcode = zipcode;
            this.phone = phone;
            this.code = code;
            this.birthday = birthday;
            this.lang = lang;
        }
    }
}
