/*
 * Reloads the fields on the owner's map controller when invoked.
 */
package app.torvavio.map;

import fieldmap.ui.FieldsMapController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetMapAction extends Lambda implements Function0 {
  public final HandInputModel owner;

  @Override
  public final Object invoke() {
    // Mask 1 keeps the flag at its default, so the false given here is not used.
    FieldsMapController.reloadFields$default(owner.fieldsMapController, false, 1);
    return Unit.INSTANCE;
  }

  public ResetMapAction(HandInputModel owner) {
    super(0);
    this.owner = owner;
  }
}
