/*
 * Click listener that fixes an item position when it is created and forwards every click, together
 * with the clicked view, to a callback.
 */
package app.ui.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public interface ItemClickCallback{
        void onItemClick(int position,View view);
    }
    public final ItemClickCallback callback;
    /**
     * Fixed at creation, so an item that moves needs a new listener.
     */
    public final int position;
    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position,view);
    }
}
