/*
 * Adapts a LocationCallback to a one-argument Kotlin function that forwards each location it is
 * given.
 */
package app.torvavio.map;

import android.location.Location;

import app.location2.LocationHelper.LocationCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationConsumer extends Lambda implements Function1 {
  public final LocationCallback callback;

  @Override
  public final Object invoke(Object location) {
    // A non-Location argument fails with ClassCastException; null is passed on.
    callback.onLocationReceived((Location) location);
    return Unit.INSTANCE;
  }

  public LocationConsumer(LocationCallback callback) {
    super(1);
    this.callback = callback;
  }
}
