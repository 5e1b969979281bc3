/*
 * Contract through which a Hilt component injects a CustomCrashActivity's members.
 */
package com.brilaria.common.crash_activity;

public interface CustomCrashActivity_GeneratedInjector {
    void injectCustomCrashActivity(CustomCrashActivity customCrashActivity);
}
