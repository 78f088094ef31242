package com.selnenix.app.data.network;

import io.appwrite.Client;

import nb.c_2;

/**
 * Provider that builds a new RealtimeManager from the injected Appwrite Client on every get().
 */
public final class RealtimeManager_Factory implements c_2 {
    private final c_2 clientProvider;

    private RealtimeManager_Factory(c_2 provider) {
        this.clientProvider = provider;
    }

    public static RealtimeManager_Factory create(c_2 provider) {
        return new RealtimeManager_Factory(provider);
    }

    public static RealtimeManager newInstance(Client client) {
        return new RealtimeManager(client);
    }

    @Override
    public RealtimeManager get() {
        // The client is fetched per call, so any scoping comes from that provider.
        return newInstance((Client) this.clientProvider.get());
    }
}
