/*
 * Handles swipe-to-delete on the saved-fields list through ItemTouchHelper. getMovementFlags lets
 * only saved-field rows move, so other rows such as ads cannot be swiped. onMove refuses every
 * drag, and onSwiped asks the activity's adapter to delete the row at the holder's position. While
 * any row is selected, onSwiped does nothing and onChildDraw draws nothing. During a swipe,
 * onChildDraw fills the uncovered strip with a solid colour and draws a recycle-bin icon inside
 * it, using the paint the activity holds.
 */
package app.fields.dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DrawableIds;

import farm.soft.fieldsbase.screens.savedfields.SavedFieldsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Rows of any other holder type get 0, which tells ItemTouchHelper they allow neither drag nor
     * swipe. Saved-field rows get the drag and swipe directions given to the constructor.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(null, "recyclerView");
            throw null;
        }
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "viewHolder");
            throw null;
        }
        if (viewHolder instanceof SavedFieldsAdapter.SavedFieldViewHolder) {
            return ItemTouchHelper.Callback.makeMovementFlags(getDragDirs(recyclerView, viewHolder),
                    getSwipeDirs(recyclerView, viewHolder));
        } else {
            return 0;
        }
    }

    /**
     * Returning false keeps every row in place even when drag directions are configured.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(null, "recyclerView");
            throw null;
        }
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "viewHolder");
            throw null;
        }
        if (target == null) {
            Intrinsics.checkNotNullParameter(null, "target");
            throw null;
        }
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "viewHolder");
            throw null;
        }
        // Swiping is disabled while items are selected
        if (activity.getSelectedIds().size() > 0) return;
        final int position = viewHolder.getAdapterPosition();
        SavedFieldsActivity.getAdapter(activity).deleteItem(position);
    }

    public final SavedFieldsActivity activity;

    /**
     * dragDirs and swipeDir are ItemTouchHelper direction flags. SimpleCallback stores them and
     * hands them back through getDragDirs and getSwipeDirs.
     */
    public SwipeToDeleteCallback(SavedFieldsActivity activity, int dragDirs, int swipeDir) {
        super(dragDirs, swipeDir);
        this.activity = activity;

    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (c == null) {
            Intrinsics.checkNotNullParameter(null, "c");
            throw null;
        }
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(null, "recyclerView");
            throw null;
        }
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "viewHolder");
            throw null;
        }
        Bitmap icon;
        // Returning before super.onChildDraw also skips the default translation, so the row does
        // not follow the finger while a selection is active.
        if (activity.getSelectedIds().size() > 0) return;
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            final View itemView = viewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "viewHolder.itemView");
            // One third of the row height, used both as the icon's size and as its margin.
            // Example: a 90-pixel row gives 30, so the icon is a 30 by 30 square placed 30 pixels
            // in from the side edge, the top and the bottom.
            final float height = ((float) itemView.getBottom() - itemView.getTop()) / 3;
            // A positive dX is a swipe to the right. The strip runs from the row's left edge to
            // dX, and the icon sits near the left.
            if (dX > 0) {
                activity.paint.setColor(Color.parseColor("#D32F2F"));
                final RectF background = new RectF((float) itemView.getLeft(), (float) itemView.getTop(), dX,
                        (float) itemView.getBottom());
                c.drawRect(background, activity.paint);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
                // The icon bitmap is rebuilt from the vector drawable on every frame drawn during
                // the swipe.
                icon = activity.vectorToBitmap(applicationContext, DrawableIds.new_ic_recycle_bin);
                final RectF icon_dest = new RectF((float) itemView.getLeft() + height, (float) itemView.getTop() + height,
                        (float) itemView.getLeft() + 2 * height, (float) itemView.getBottom() - height);
                c.drawBitmap(icon, null, icon_dest, activity.paint);
            } else {
                // Here dX is zero or negative. The strip spans from the right edge plus dX to the
                // right edge, and the icon sits near the right.
                activity.paint.setColor(Color.parseColor("#D32F2F"));
                final RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(),
                        (float) itemView.getRight(), (float) itemView.getBottom());
                c.drawRect(background, activity.paint);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
                icon = activity.vectorToBitmap(applicationContext, DrawableIds.new_ic_recycle_bin);
                final RectF icon_dest = new RectF((float) itemView.getRight() - 2 * height, (float) itemView.getTop() + height,
                        (float) itemView.getRight() - height, (float) itemView.getBottom() - height);
                c.drawBitmap(icon, null, icon_dest, activity.paint);
            }
        }
        // Shifts the row itself by dX, so it slides over the strip drawn before it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

    }
}
