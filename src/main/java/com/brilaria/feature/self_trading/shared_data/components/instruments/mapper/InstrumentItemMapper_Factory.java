/*
 * Builds InstrumentItemMapper instances from an InstrumentIconHelper and an InstrumentMapper
 * supplied by providers. get resolves both on each call and passes them to newInstance, which
 * constructs the mapper. The create overloads accept either Dagger or javax.inject providers.
 */
package com.brilaria.feature.self_trading.shared_data.components.instruments.mapper;

import com.brilaria.core.domain.instruments.helper.InstrumentIconHelper;
import com.brilaria.core.domain.instruments.mapper.InstrumentMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InstrumentItemMapper_Factory implements Factory<InstrumentItemMapper> {
    private final Provider<InstrumentIconHelper> instrumentIconHelperProvider;
    private final Provider<InstrumentMapper> instrumentMapperProvider;

    /**
     * The icon helper comes first, matching the argument order of newInstance and the mapper
     * constructor.
     */
    public InstrumentItemMapper_Factory(Provider<InstrumentIconHelper> provider, Provider<InstrumentMapper> provider2) {
        this.instrumentIconHelperProvider = provider;
        this.instrumentMapperProvider = provider2;
    }

    @Override
    public InstrumentItemMapper get() {
        return newInstance(this.instrumentIconHelperProvider.get(), this.instrumentMapperProvider.get());
    }

    public static InstrumentItemMapper_Factory create(Provider<InstrumentIconHelper> provider, Provider<InstrumentMapper> provider2) {
        return new InstrumentItemMapper_Factory(provider, provider2);
    }

    public static InstrumentItemMapper_Factory create(javax.inject.Provider<InstrumentIconHelper> provider, javax.inject.Provider<InstrumentMapper> provider2) {
        // Adapts both javax.inject providers with Providers.asDaggerProvider, keeping their
        // positions, before delegating to the constructor.
        return new InstrumentItemMapper_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    public static InstrumentItemMapper newInstance(InstrumentIconHelper instrumentIconHelper, InstrumentMapper instrumentMapper) {
        return new InstrumentItemMapper(instrumentIconHelper, instrumentMapper);
    }
}
