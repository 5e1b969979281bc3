/*
 * Builds SumSubVerification objects for Dagger from two providers, one supplying a locale function
 * and one supplying a ProfileVerificationRepository. get() pulls one value from each provider and
 * passes both to newInstance in constructor order. The static create overloads build the factory
 * from either Dagger or javax.inject providers.
 */
package com.brilaria.feature.common.sumsub.verification;

import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class SumSubVerification_Factory implements Factory<SumSubVerification> {
    /**
     * This provider yields a Kotlin no-argument function, not a String. The function itself is
     * handed to SumSubVerification, so this factory never invokes it; the String is produced
     * whenever that function is called, not when get() runs.
     */
    private final Provider<Function0<String>> localeProvider;

    private final Provider<ProfileVerificationRepository> verificationRepositoryProvider;

    public SumSubVerification_Factory(Provider<Function0<String>> localeProvider,
            Provider<ProfileVerificationRepository> verificationRepositoryProvider) {
        this.localeProvider = localeProvider;
        this.verificationRepositoryProvider = verificationRepositoryProvider;
    }

    @Override
    public SumSubVerification get() {
        return newInstance(localeProvider.get(), verificationRepositoryProvider.get());
    }

    public static SumSubVerification_Factory create(javax.inject.Provider<Function0<String>> localeProvider,
            javax.inject.Provider<ProfileVerificationRepository> verificationRepositoryProvider) {
        return new SumSubVerification_Factory(Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(verificationRepositoryProvider));
    }

    public static SumSubVerification_Factory create(Provider<Function0<String>> localeProvider,
                    Provider<ProfileVerificationRepository> verificationRepositoryProvider) {
        return new SumSubVerification_Factory(localeProvider, verificationRepositoryProvider);
    }

    public static SumSubVerification newInstance(Function0<String> locale,
                                                 ProfileVerificationRepository verificationRepository) {
        return new SumSubVerification(locale, verificationRepository);

    }
}
