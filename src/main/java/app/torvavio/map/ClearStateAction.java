/*
 * Resets the owner model's drawing, then empties its route steps and markers.
 */
package app.torvavio.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearStateAction extends Lambda implements Function0 {
  public final HandInputModel.ResetListener owner;

  @Override
  public final Object invoke() {
    // Mask 1 keeps the flag at its default, so the false passed here is not used.
    HandInputModel.resetDrawing$default(owner.model, false, 1);
    owner.model.routeBuilder.steps.clear();
    owner.model.markers.clear();
    return Unit.INSTANCE;
  }

  public ClearStateAction(HandInputModel.ResetListener owner) {
    super(0);
    this.owner = owner;
  }
}
