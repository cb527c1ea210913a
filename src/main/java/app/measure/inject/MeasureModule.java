/*
 * Supplies the objects for the field-measure screen: a CorrectorViewModel, a TorvaVioDataSource as
 * the Tagged location repository, and a MeasurePolyline as the MeasureListener corrector. Each
 * provider builds a new instance on every call. The activity is required and kept for
 * LocationClientFactory, which builds a LocationTracker from it.
 */
package app.measure.inject;

import app.field.contracts.Tagged;
import app.field.map.MeasureListener;
import app.field.map.MeasurePolyline;
import fieldmap.ui.TorvaVioDataSource;
import app.torvavio.map.CorrectorViewModel;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MeasureModule {

    public final FieldMeasureActivity activity;

    public MeasureModule(FieldMeasureActivity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }
        this.activity = activity;
    }

    public final CorrectorViewModel provideMeasureModel() {
        return new CorrectorViewModel();
    }

    public final Tagged provideLocationRepository() {
        return new TorvaVioDataSource();
    }

    /**
     * Returns a MeasurePolyline, which matches the cast CorrectionDialog applies when it sets a
     * correction on the model's corrector.
     */
    public final MeasureListener provideCorrector() {
        return new MeasurePolyline();
    }
}
