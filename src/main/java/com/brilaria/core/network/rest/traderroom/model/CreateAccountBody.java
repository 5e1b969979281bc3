/*
 * Builds an account request from three strings. The outer constructor creates the nested
 * AccountBody itself, so callers pass plain values instead of a prebuilt inner object.
 */
package com.brilaria.core.network.rest.traderroom.model;

public class CreateAccountBody {

    private AccountBody account;

    /**
     * All three arguments are Strings, taken in the order leverage, currency, swap type. Swapping
     * two of them compiles silently and stores the wrong values.
     */
    public CreateAccountBody(String leverage, String currency, String swapType) {
        account = new AccountBody(leverage, currency, swapType);
    }

    public AccountBody getAccount() {
        return account;
    }

    public static class AccountBody {

        private String leverage;
        private String currency;
        private String swap_type;

        public AccountBody(String leverage, String currency, String swap_type) {
            this.leverage = leverage;
            this.currency = currency;
            this.swap_type = swap_type;
        }

        public String getLeverage() {
            return leverage;
        }

        public String getCurrency() {
            return currency;
        }

        public String getSwap_type() {
            return swap_type;
        }
    }
}
