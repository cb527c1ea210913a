/*
 * Waits 15 seconds on the calling thread, then either posts the ignore-accuracy dialog to the UI
 * thread or calls updateAccuracy instead.
 */
package app.torvavio.map;

import org.jetbrains.anko.AsyncKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowIgnoreDialogAfterDelay extends Lambda implements Function0 {
  public final HandInputModel owner;

  @Override
  public final Object invoke() {
    try {
      Thread.sleep(15000);
    } catch (InterruptedException e) {
      throw rethrow(e);
    }
    owner.waitingForAccuracy = false;
    // If the activity cannot be reached, it is treated as not finishing.
    boolean finishing = false;
    try {
      finishing = owner.activityProvider.getActivity().isFinishing();
    } catch (Exception e) {
    }
    if (!finishing) {
      // The dialog needs accuracy not ignored, GPS active and the dialog enabled.
      if (!owner.ignoreAccuracy && owner.gpsState.active && owner.ignoreDialogEnabled) {
        AsyncKt.runOnUiThread(owner, new IgnoreAccuracyDialogAction(this));
      } else {
        owner.updateAccuracy("");
      }
    }
    return Unit.INSTANCE;
  }

  public ShowIgnoreDialogAfterDelay(HandInputModel owner) {
    super(0);
    this.owner = owner;
  }

  // Lets the checked interruption escape unchanged
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
