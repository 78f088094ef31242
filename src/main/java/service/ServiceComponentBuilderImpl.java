/*
 * A Hilt service component builder: service() must be called with a non-null service before
 * build(), which then returns a new ServiceAndViewComponent.
 */
package service;

import android.app.Service;

import app.ui.screen2.ServiceAndViewComponent;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the service component; it takes no parent reference. */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public Service service;

    @Override
    public ServiceComponentBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        // Fails if service() was never called on this builder.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceAndViewComponent();
    }
}
