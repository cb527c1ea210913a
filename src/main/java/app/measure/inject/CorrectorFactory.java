/*
 * Dagger factory for the measure corrector. Each get delegates to MeasureModule.provideCorrector,
 * so every call returns whatever the module builds. A null result makes Preconditions throw
 * instead of being injected.
 */
package app.measure.inject;

import app.field.map.MeasureListener;

import dagger.internal.Preconditions;

public final class CorrectorFactory implements dagger.internal.Factory {

    public final MeasureModule module;

    @Override
    public Object get() {
        MeasureListener corrector = module.provideCorrector();
        Preconditions.checkNotNull(corrector, "Cannot return null from a non-@Nullable @Provides method");
        return corrector;
    }

    public CorrectorFactory(MeasureModule module) {
        this.module = module;
    }
}
