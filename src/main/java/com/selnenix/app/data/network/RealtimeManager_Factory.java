/*
 * Dagger factory that builds a `RealtimeManager` around the Appwrite Client its one provider
 * supplies. It resolves that provider again on each `get` call.
 */
package com.selnenix.app.data.network;

import io.appwrite.Client;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RealtimeManager_Factory implements Factory {
    private final Provider clientProvider;

    private RealtimeManager_Factory(Provider provider) {
        this.clientProvider = provider;
    }

    public static RealtimeManager_Factory create(Provider provider) {
        return new RealtimeManager_Factory(provider);
    }

    public static RealtimeManager newInstance(Client client) {
        return new RealtimeManager(client);
    }

    @Override
    public RealtimeManager get() {
        return newInstance((Client) this.clientProvider.get());
    }
}
