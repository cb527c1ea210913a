/*
 * Exposes a single Context getter for callers that need only that.
 */
package app.field.contracts;

import android.content.Context;

public interface ContextProvider {

    Context getContext();
}
