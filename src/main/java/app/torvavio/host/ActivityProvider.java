package app.torvavio.host;

import app.field.contracts.ContextHost;

/**
 * Host whose activity is used here for dialog building and finishing checks. getActivity may be
 * called from a background thread after a delay, so callers check isFinishing first.
 */
public interface ActivityProvider extends ContextHost {
}
