/*
 * Contract through which a Hilt component injects a SessionDependableComposeActivity's members.
 */
package com.brilaria.common;

public interface SessionDependableComposeActivity_GeneratedInjector {
    void injectSessionDependableComposeActivity(SessionDependableComposeActivity sessionDependableComposeActivity);
}
