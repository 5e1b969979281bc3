/*
 * Builds RegistrationViewModel through its no-argument constructor. With no dependencies to hold,
 * create hands out one shared factory, and each get call returns a new view model.
 */
package com.brilaria.feature.auth.registration.vm;

import dagger.internal.Factory;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
    @Override
    public RegistrationViewModel get() {
        return newInstance();
    }

    public static RegistrationViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RegistrationViewModel newInstance() {
        return new RegistrationViewModel();
    }

    private static final class InstanceHolder {
        static final RegistrationViewModel_Factory INSTANCE = new RegistrationViewModel_Factory();
    }
}
