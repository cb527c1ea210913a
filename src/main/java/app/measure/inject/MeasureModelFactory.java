package app.measure.inject;

import app.torvavio.map.CorrectorViewModel;

import k.w.v;

public final class MeasureModelFactory implements m.b.b {

    public final MeasureModule module;

    @Override
    public Object get() {
        // The model comes straight from the module, so each get() returns a new one.
        CorrectorViewModel measureModel = module.provideMeasureModel();
        v.a(measureModel, "Cannot return null from a non-@Nullable @Provides method");
        return measureModel;
    }

    public MeasureModelFactory(MeasureModule module) {
        this.module = module;
    }
}
