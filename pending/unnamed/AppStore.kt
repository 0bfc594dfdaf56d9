package unnamed

/** The store that the logging initializer's currency and locale kinds take is the process-wide application store (binding 94). */
typealias AppStore = ApplicationStore
