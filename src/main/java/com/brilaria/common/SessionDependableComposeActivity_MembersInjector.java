/*
 * Dagger members injector that fills the appSessionManager field of a
 * SessionDependableComposeActivity. injectMembers asks the stored provider for a value on every
 * call. It then writes that value through the static injectAppSessionManager. Callers that already
 * hold an AppSessionManager can call injectAppSessionManager directly.
 */
package com.brilaria.common;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SessionDependableComposeActivity_MembersInjector implements MembersInjector<SessionDependableComposeActivity> {
    private final Provider<AppSessionManager> appSessionManagerProvider;

    public SessionDependableComposeActivity_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider) {
        this.appSessionManagerProvider = appSessionManagerProvider;
    }

    public static MembersInjector<SessionDependableComposeActivity> create(Provider<AppSessionManager> appSessionManagerProvider) {
        return new SessionDependableComposeActivity_MembersInjector(appSessionManagerProvider);
    }
    /**
     * Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider, so both create
     * overloads store the same provider type.
     */
    public static MembersInjector<SessionDependableComposeActivity> create(javax.inject.Provider<AppSessionManager> appSessionManagerProvider) {
      return new SessionDependableComposeActivity_MembersInjector(Providers.asDaggerProvider(appSessionManagerProvider));
    }

    public void injectMembers(SessionDependableComposeActivity instance) {
        injectAppSessionManager(instance, this.appSessionManagerProvider.get());
    }

    @InjectedFieldSignature("com.brilaria.common.SessionDependableComposeActivity.appSessionManager")
    public static void injectAppSessionManager(SessionDependableComposeActivity instance, AppSessionManager appSessionManager) {
        // Plain field assignment with no null check: whatever the provider returns, null included,
        // is stored.
        instance.appSessionManager = appSessionManager;
    }
}
