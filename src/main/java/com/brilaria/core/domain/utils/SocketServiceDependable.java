/*
 * An empty marker interface that declares no methods for implementers.
 */
package com.brilaria.core.domain.utils;

public interface SocketServiceDependable {
}
