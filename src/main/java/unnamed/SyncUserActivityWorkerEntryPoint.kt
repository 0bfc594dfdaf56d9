package unnamed

/**
 * What SyncUserActivityWorker reads from the application's component: WorkManager, not the
 * component, creates the worker, so it asks the component (Hilt's EntryPointAccessors) for the
 * user activity use case whose recorded events it flushes.
 */
interface SyncUserActivityWorkerEntryPoint {
    fun syncEventsUseCase(): UserActivityUseCase
}
