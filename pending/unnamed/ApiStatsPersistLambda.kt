package unnamed

import kotlin.jvm.internal.Ref

class ApiStatsPersistLambda(
  private val lastStats: Ref.ObjectRef<Set<*>>,
  private val statsSource: StatsSource,
  private val store: EncryptedTravellerStore,
) {
  // Persists the stats only when they differ from the last persisted ones; failures are logged.
  suspend operator fun invoke(stats: Set<*>) {
    if (stats != lastStats.element) {
      try {
        // One stats entry per line.
        store.dispatch(79368, ColorBox.COLORBOX_GREY, "apiStats2", stats.joinToString("\n"))
        // The cache is updated only after a successful dispatch, so a failed write is retried on
        // the next call.
        lastStats.element = stats
      } catch (e: Throwable) {
        EntryRegistry.guard.logMessage("ApiStats could not be persisted", e)
      }
    }
  }
}
