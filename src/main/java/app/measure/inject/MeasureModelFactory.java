/*
 * Dagger factory for the corrector view model. Each get delegates to
 * MeasureModule.provideMeasureModel, which builds a new CorrectorViewModel. A null result makes
 * Preconditions throw instead of being injected.
 */
package app.measure.inject;

import app.torvavio.map.CorrectorViewModel;

import dagger.internal.Preconditions;

public final class MeasureModelFactory implements dagger.internal.Factory {

    public final MeasureModule module;

    @Override
    public Object get() {
        CorrectorViewModel measureModel = module.provideMeasureModel();
        Preconditions.checkNotNull(measureModel, "Cannot return null from a non-@Nullable @Provides method");
        return measureModel;
    }

    public MeasureModelFactory(MeasureModule module) {
        this.module = module;
    }
}
