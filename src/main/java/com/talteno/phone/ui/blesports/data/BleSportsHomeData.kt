package com.talteno.phone.ui.blesports.data

/**
 * One row of the sports home list. viewType picks the row: 1 last record, 2 banner, 3 action entry.
 * recordState 1 means today's record is a finished one that opens the record list.
 */
class BleSportsHomeData {
    var title: String? = null
    var viewType: Int = 0
    var category: Int = 0
    var type: String? = null
    var value: Int = 0
    var recordState: Int = 0
    var action: Action? = null
    var record: Record = Record()

    class Action {
        var path: String? = null
        var type: Int = 0
    }

    /** distance in metres, cal in kcal */
    class Record {
        var id: Long = -1
        var cal: Float = 0f
        var distance: Float = 0f
        var startTime: Long = 0
        var sportsType: String? = null
        var isMetric: Boolean = true
    }
}
