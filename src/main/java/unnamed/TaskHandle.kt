package unnamed

/** A launched task that is joined before the next block starts and that view models keep (pendingTask): kotlinx.coroutines' Job. */
typealias TaskHandle = kotlinx.coroutines.Job
