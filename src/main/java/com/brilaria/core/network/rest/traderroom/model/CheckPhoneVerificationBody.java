/*
 * Pairs a phone string with an int code, so a code with leading zeros, such as 0042, is held as
 * 42.
 */
package com.brilaria.core.network.rest.traderroom.model;

public class CheckPhoneVerificationBody {

    private String phone;
    private int code;

    public CheckPhoneVerificationBody(String phone, int code) {
        this.phone = phone;
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public int getCode() {
        return code;
    }
}
