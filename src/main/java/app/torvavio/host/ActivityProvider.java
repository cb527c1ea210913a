package app.torvavio.host;

import android.app.Activity;

import app.field.contracts.ContextHost;

/**
 * Host that also exposes its current Activity, used here for dialog building and finishing checks.
 */
public interface ActivityProvider extends ContextHost {
  /**
   * May be called from a background thread after a delay, so callers check isFinishing first.
   */
  Activity getActivity2();
}
