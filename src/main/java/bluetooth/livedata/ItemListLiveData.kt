/*
 * A MutableLiveData whose value is itself: each mutation of the backing list calls setValue(this),
 * so observers always receive the same instance and read the list through getItems.
 */
package bluetooth.livedata

import androidx.lifecycle.MutableLiveData

abstract class ItemListLiveData<E> : MutableLiveData<ItemListLiveData<E>>() {
    private var lastIndex: Int? = null
    private val items = ArrayList<E>()

    fun setItems(elements: Collection<E>) {
        items.clear()
        items.addAll(elements)
        setValue(this)
    }

    fun replaceAt(item: E, index: Int) {
        lastIndex = index
        items.set(index, item)
        setValue(this)
    }

    abstract fun areItemsTheSame(e1: E, e2: E): Boolean

    open fun addOrUpdate(item: E) {

        // Example: with items [A, B] and an update B2 where areItemsTheSame(B, B2) holds, index is
        // 1, so items[1] becomes B2 and lastIndex is 1. An unknown item is appended and lastIndex
        // becomes null.
        val index = items.indexOfFirst { areItemsTheSame(it, item) }.takeIf { it != -1 }
        if (index == null) {
            items.add(item)
        } else {
            if (items[index] !== item) {
                items[index] = item
            }
        }
        lastIndex = index
        setValue(this)
    }

    open fun clearItems() {
        items.clear()
        setValue(this)
    }


    fun getItems(): List<E> {
        return items
    }

    /**
     * Returns the backing list itself; FilteredScannerLiveData edits it as its visible list.
     */
    fun getItemsAsList(): MutableList<E> {
        return items
    }

    // Returns the index touched by the last update (null for an appended item) and resets it
    fun consumeLastIndex() : Int? {
        return lastIndex.also {
            lastIndex = null
        }
    }

    fun isItemsEmpty() = items.isEmpty()

    fun removeItem(item: E) {
        if (items.remove(item)) {
            setValue(this)
        }
    }
}
