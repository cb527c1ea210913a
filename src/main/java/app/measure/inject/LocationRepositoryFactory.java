/*
 * Dagger factory for the location repository. Each get delegates to
 * MeasureModule.provideLocationRepository and returns the result as a Tagged. A null result makes
 * Preconditions throw instead of being injected.
 */
package app.measure.inject;

import app.field.contracts.Tagged;

import dagger.internal.Preconditions;

public final class LocationRepositoryFactory implements dagger.internal.Factory {

    public final MeasureModule module;

    @Override
    public Object get() {
        Tagged repository = module.provideLocationRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    public LocationRepositoryFactory(MeasureModule module) {
        this.module = module;
    }
}
