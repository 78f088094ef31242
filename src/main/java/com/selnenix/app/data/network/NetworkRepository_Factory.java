/*
 * Dagger factory that builds a `NetworkRepository` from providers of the weather service, the
 * backend service and an Android Context. Each `get` call resolves all three providers and
 * constructs a new repository. `newInstance` builds one from ready objects without going through
 * providers.
 */
package com.selnenix.app.data.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkRepository_Factory implements Factory {
    private final Provider backendApiServiceProvider;
    private final Provider contextProvider;
    private final Provider weatherApiServiceProvider;

    /**
     * Provider order is fixed: the first must supply `WeatherApiService`, the second
     * `BackendApiService`, and the third Context. Otherwise the casts in `get` throw
     * ClassCastException.
     */
    private NetworkRepository_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.weatherApiServiceProvider = provider;
        this.backendApiServiceProvider = provider2;
        this.contextProvider = provider3;
    }

    public static NetworkRepository_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new NetworkRepository_Factory(provider, provider2, provider3);
    }

    public static NetworkRepository newInstance(WeatherApiService weatherApiService, BackendApiService backendApiService, Context context) {
        return new NetworkRepository(weatherApiService, backendApiService, context);
    }

    @Override
    public NetworkRepository get() {
        return newInstance((WeatherApiService) this.weatherApiServiceProvider.get(), (BackendApiService) this.backendApiServiceProvider.get(), (Context) this.contextProvider.get());
    }
}
