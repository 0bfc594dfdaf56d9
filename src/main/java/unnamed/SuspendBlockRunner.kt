package unnamed

/** What CoroutineUtils2.invokeAll gathers its suspend blocks under; no file calls a member of it. */
interface SuspendBlockRunner
