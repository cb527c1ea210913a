package app.measure.inject;

import app.field.map.MeasureListener;

import k.w.v;

public final class CorrectorFactory implements m.b.b {

    public final MeasureModule module;

    @Override
    public Object get() {
        // The corrector comes straight from the module, so each get() returns a new one.
        MeasureListener corrector = module.provideCorrector();
        v.a(corrector, "Cannot return null from a non-@Nullable @Provides method");
        return corrector;
    }

    public CorrectorFactory(MeasureModule module) {
        this.module = module;
    }
}
