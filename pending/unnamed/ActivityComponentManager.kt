package unnamed

/** The activities of the debug panel and ReviewFilterSortActivity name ActivityComponentHolder so. */
typealias ActivityComponentManager = ActivityComponentHolder
