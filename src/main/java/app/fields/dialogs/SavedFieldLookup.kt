/*
 * Maps a touch point in the RecyclerView to selection details for the field row under it, for a
 * selection tracker keyed by Long.
 */
package app.fields.dialogs

import android.util.Log
import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class SavedFieldLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(e: MotionEvent): ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(e.x, e.y)
        if (view != null) {
            val holder = recyclerView.getChildViewHolder(view)
            // Ad rows and touches on empty space return null, so they cannot be selected.
            if (holder is SavedFieldsAdapter.SavedFieldViewHolder) return SavedFieldItemDetails(holder)
        } else {
            Log.d("LGG", "SavedFieldLookup null")
        }
        return null
    }
}
