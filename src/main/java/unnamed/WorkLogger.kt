package unnamed

/** WorkManager's own logger (Logger.get() returns the one the library logs through), under the name the WorkManager copies call it by. */
typealias WorkLogger = androidx.work.Logger
