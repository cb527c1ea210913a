// Stand-in for androidx recyclerview-selection (not served): a long press selects the item under it, a tap
// toggles an item while a selection exists; the tracker keeps the selected keys and redraws their rows.
package androidx.recyclerview.selection

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

abstract class ItemDetailsLookup<K> {
    abstract class ItemDetails<K> {
        abstract fun getPosition(): Int
        abstract fun getSelectionKey(): K?
    }

    abstract fun getItemDetails(e: MotionEvent): ItemDetails<K>?
}

abstract class ItemKeyProvider<K> {
    abstract fun getPosition(key: K): Int
}

class StableIdKeyProvider(private val recyclerView: RecyclerView) : ItemKeyProvider<Long>() {
    override fun getPosition(key: Long): Int =
        recyclerView.findViewHolderForItemId(key)?.adapterPosition ?: RecyclerView.NO_POSITION
}

class StorageStrategy<K> private constructor() {
    companion object {
        @JvmStatic fun createLongStorage() = StorageStrategy<Long>()
    }
}

class Selection<K> : Iterable<K> {
    internal val keys = LinkedHashSet<K>()
    override fun iterator() = keys.iterator()
    fun size() = keys.size
    fun isEmpty() = keys.isEmpty()
    fun contains(key: K?) = key in keys
}

class SelectionTracker<K> private constructor(
    private val recyclerView: RecyclerView,
    private val keyProvider: ItemKeyProvider<K>
) {
    val selection = Selection<K>()
    private val observers = ArrayList<SelectionObserver<K>>()

    fun isSelected(key: K?) = selection.contains(key)
    fun hasSelection() = !selection.isEmpty()
    fun addObserver(observer: SelectionObserver<K>) { observers += observer }
    fun select(key: K) = setState(key, true)
    fun deselect(key: K) = setState(key, false)

    fun clearSelection(): Boolean {
        val keys = selection.toList()
        keys.forEach { setState(it, false) }
        return keys.isNotEmpty()
    }

    private fun setState(key: K, selected: Boolean): Boolean {
        if (selected == isSelected(key)) return false
        if (selected) selection.keys += key else selection.keys -= key
        val position = keyProvider.getPosition(key)
        if (position != RecyclerView.NO_POSITION) recyclerView.adapter?.notifyItemChanged(position)
        observers.forEach { it.onItemStateChanged(key, selected); it.onSelectionChanged() }
        return true
    }

    abstract class SelectionObserver<K> {
        open fun onItemStateChanged(key: K, selected: Boolean) {}
        open fun onSelectionChanged() {}
    }

    /**
     * selectionId and storage are accepted but never used here, so this tracker cannot save or
     * restore its selection through instance state; the library's tracker uses the storage
     * strategy for exactly that.
     */
    class Builder<K>(
        selectionId: String,
        private val recyclerView: RecyclerView,
        private val keyProvider: ItemKeyProvider<K>,
        private val detailsLookup: ItemDetailsLookup<K>,
        storage: StorageStrategy<K>
    ) {
        fun build(): SelectionTracker<K> {
            val tracker = SelectionTracker(recyclerView, keyProvider)
            var longPressed = false
            val gestures = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
                fun key(e: MotionEvent) = detailsLookup.getItemDetails(e)?.getSelectionKey()

                override fun onLongPress(e: MotionEvent) {
                    key(e)?.let { longPressed = true; tracker.select(it) }
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    val key = key(e)
                    if (key == null || !tracker.hasSelection()) return false
                    if (tracker.isSelected(key)) tracker.deselect(key) else tracker.select(key)
                    return true
                }
            })
            // a tap or long press that changed the selection is kept from the row's own click listeners
            recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    if (e.actionMasked == MotionEvent.ACTION_DOWN) longPressed = false
                    return gestures.onTouchEvent(e) or (longPressed && e.actionMasked == MotionEvent.ACTION_UP)
                }
            })
            return tracker
        }
    }
}
