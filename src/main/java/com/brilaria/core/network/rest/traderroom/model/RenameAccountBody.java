/*
 * Carries one name string, stored as given with no null or empty check.
 */
package com.brilaria.core.network.rest.traderroom.model;

public class RenameAccountBody {

    private String name;

    public RenameAccountBody(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
