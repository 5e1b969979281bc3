/*
 * Contract through which a Hilt component injects an ActivityCompose's members.
 */
package com.brilaria.common;

public interface ActivityCompose_GeneratedInjector {
    void injectActivityCompose(ActivityCompose activityCompose);
}
