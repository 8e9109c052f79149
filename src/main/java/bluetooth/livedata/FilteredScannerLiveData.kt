/*
 * Holds every reported item in allItems and shows only those that pass all registered ScanFilter
 * instances. The shown items live in the list inherited from ItemListLiveData. Filters are kept
 * one per name, and any change to the filter set calls applyFilters, which rebuilds the visible
 * list under the lock and emits.
 */
package bluetooth.livedata

import bluetooth.filter.ScanFilter

abstract class FilteredScannerLiveData<E>(
) : ItemListLiveData<E>() {
    /**
     * This is the inherited backing list itself, so clearing or filling it changes what observers
     * read through getItems.
     */
    private val filteredItems: MutableList<E> = getItemsAsList()
    private val allItems = ArrayList<E>()
    private val filters = ArrayList<ScanFilter<E>>()
    private val lock = Object()

    fun addFilter(filter: ScanFilter<E>) {
        // A filter with the same name is replaced, so each name appears at most once.
        this.filters.removeIf { it.name == filter.name }
        this.filters.add(filter)
        applyFilters()
    }

    fun addFilterIfAbsent(filter: ScanFilter<E>) {
        // Checks equality, not name, so an unequal filter with a taken name still replaces the old
        // one.
        if (!this.filters.contains(filter)) {
            addFilter(filter)
        }
    }

    /**
     * This is the live list; editing it directly does not call applyFilters.
     */
    fun getFilters(): ArrayList<ScanFilter<E>> {
        return filters
    }

    fun clearFilters() {
        this.filters.clear()
        applyFilters()
    }

    fun removeFilter(filter: ScanFilter<E>) {
        if (filters.remove(filter)) {
            applyFilters()
        }
    }

    // Rebuilds the visible list from all items that pass every filter
    fun applyFilters() {
        synchronized(lock) {
            filteredItems.clear()
            val updatedItems = allItems
                .filter { item -> filters.all { filter -> filter.matches(item)} }
            filteredItems.addAll(updatedItems)
        }
        setValue(this)
    }

    override fun addOrUpdate(item: E) {
        // filteredItems updated from replaceAt
        // allItems кладём независимо от фильтров
        synchronized(lock) {
            val index = allItems.indexOfFirst { areItemsTheSame(it, item) }

            // A known item is updated in place. If it is currently hidden, nothing is emitted and
            // it stays hidden until the next applyFilters, even if it would now match.
            if (index >= 0) {
                allItems[index] = item
                filteredItems.indexOfFirst { areItemsTheSame(it, item) }.takeIf { it >= 0 }?.let {
                        filterIndex -> replaceAt(item, filterIndex)
                }
                return
            }
        }
        synchronized(lock) {
            allItems.add(item)
        }

        if (filters.isEmpty() || filters.all { filter -> filter.matches(item) }) {
            super<ItemListLiveData>.addOrUpdate(item)
        }
    }

    override fun clearItems() {
        synchronized(lock) {
            allItems.clear()
        }
        super.clearItems()
    }
}
