/*
 * Exposes the size of the measure offset as text, so an offset of -2.5 metres reads as 2.5.
 */
package app.torvavio.map;

import app.field.map.MeasureListener;
import app.field.map.MeasurePolyline;
import app.injection.AppComponentImpl;

import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;

import androidx.databinding.BaseObservable;

public final class CorrectorViewModel extends BaseObservable {
  /**
   * Fetched once per instance; the getter casts it to MeasurePolyline.
   */
  public MeasureListener corrector = ((AppComponentImpl) FieldMeasureActivity.Companion.getComponent()).measureListenerProvider.get();

  public String getAbsoluteCorrection() {
    return String.valueOf(Math.abs(((MeasurePolyline) corrector).offsetMeters));
  }
}
