/*
 * Builds and shows the ignore-accuracy dialog on the UI thread, where ShowIgnoreDialogAfterDelay
 * posts it, unless the host activity is finishing.
 */
package app.torvavio.map;

import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.DialogClickHandler;

public final class IgnoreAccuracyDialogAction extends Lambda implements Function0 {
  public final ShowIgnoreDialogAfterDelay owner;

  @Override
  public final Object invoke() {
    try {
      // Checked again here because the activity can finish between the moment this action is
      // posted and the moment it runs.
      if (!owner.owner.activityProvider.getActivity().isFinishing()) {
        // Each button gets a DialogClickHandler with index 0 or 1 and this action.
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.owner.activityProvider.getActivity()).setTitle(owner.owner.activityProvider.getActivity().getString(farm.soft.fieldsbase.R.string.dialog_ignore_accuracy_title)).setMessage(owner.owner.activityProvider.getActivity().getString(farm.soft.fieldsbase.R.string.dialog_ignore_accuracy_content)).setPositiveButton(owner.owner.activityProvider.getActivity().getString(farm.soft.fieldsbase.R.string.dialog_ignore_accuracy_positive_bt), new DialogClickHandler(0, this)).setNegativeButton(owner.owner.activityProvider.getActivity().getString(farm.soft.fieldsbase.R.string.dialog_ignore_accuracy_negative_bt), new DialogClickHandler(1, this));
        AlertDialog create = builder.create();
        create.show();
      }
    } catch (Exception e) {
      // Any failure while getting the activity, building or showing the dialog is logged and
      // dropped, so nothing is thrown onto the UI thread.
      Log.d("LOG", "Exception on show IgnoreDialog");
    }
    return Unit.INSTANCE;
  }

  public IgnoreAccuracyDialogAction(ShowIgnoreDialogAfterDelay owner) {
    super(0);
    this.owner = owner;
  }
}
