/*
 * Carries a sign-up payload: an outer object holding a single UserBody with fifteen string fields.
 * These cover name, contact, location, referrer, password, code, identifier type and jurisdiction
 * data. Each value is stored exactly as passed, and neither class checks any field for null or
 * format.
 */
package com.brilaria.core.network.rest.traderroom.model;

public class CreateUserBody {

    private UserBody user;

    public CreateUserBody(UserBody user) {
        this.user = user;
    }

    /**
     * Static nested, so it is built first and then handed to the outer constructor.
     */
    public static class UserBody {

        private String firstname;
        private String lastname;
        private String email;
        private String country;
        private String city;
        private String address;
        private String phone;
        private String affid;
        private String referrer_channel_first;
        private String referrer_channel_last;
        private String password;
        /**
         * The code is a String here, unlike the int codes in the verification bodies, so leading
         * zeros are kept.
         */
        private String code;
        private String identifier_type;
        private String jurisdiction;
        private String appsflyer_id;

        /**
         * All fifteen parameters are Strings, so their order alone decides which field receives
         * which value. Passing the city where the country belongs, for example, compiles and is
         * stored without any complaint. Keep call sites in the exact declared order.
         */
        public UserBody(String firstname, String lastname, String email, String country, String city, String address, String phone,
                        String affid, String referrer_channel_first, String referrer_channel_last, String password, String code,
                        String identifier_type, String jurisdiction, String appsflyer_id) {
            this.firstname = firstname;
            this.lastname = lastname;
            this.email = email;
            this.country = country;
            this.city = city;
            this.address = address;
            this.phone = phone;
            this.affid = affid;
            this.referrer_channel_first = referrer_channel_first;
            this.referrer_channel_last = referrer_channel_last;
            this.password = password;
            this.code = code;
            this.identifier_type = identifier_type;
            this.jurisdiction = jurisdiction;
            this.appsflyer_id = appsflyer_id;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public String getEmail() {
            return email;
        }

        public String getCountry() {
            return country;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getAffid() {
            return affid;
        }

        public String getPassword() {
            return password;
        }

        public String getCode() {
            return code;
        }

        public String getReferer_channel_first() {
            return referrer_channel_first;
        }

        public String getReferer_channel_last() {
            return referrer_channel_last;
        }

        public String getIdentifier_type() {
            return identifier_type;
        }

        public String getJurisdiction() {
            return jurisdiction;
        }
    }
}
