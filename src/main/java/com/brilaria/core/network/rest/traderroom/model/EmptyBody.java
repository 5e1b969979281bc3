/*
 * Declares no fields, so an instance carries no data of its own.
 */
package com.brilaria.core.network.rest.traderroom.model;

public class EmptyBody {
}
