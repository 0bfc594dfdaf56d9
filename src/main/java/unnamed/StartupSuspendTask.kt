package unnamed

import java.util.concurrent.CancellationException

/**
 * Shared body of several suspend blocks; [arity] selects which one runs on [capture].
 */
class StartupSuspendTask(val arity: Int, val capture: Any?) : suspend (Any?) -> Any? {
  /**
   * Any arity outside 0..18 falls through to the zoom branch, and a capture of the wrong type
   * fails the cast with ClassCastException.
   * (All arities but 1, 6 and 18, the zoom branch among them, wait in StartupSuspendTaskPending.kt.)
   */
  override suspend fun invoke(scope: Any?): Any? = when (arity) {
    1 -> {
      val initializer = capture as LoggingInitializer
      val state = (initializer.first as ConsentUseCase).preferences.trackingConsent
      val featureFlags = initializer.featureFlags as FeatureFlagsFacade
      val key = FeatureFlag.SprigIntegration.key
      val repository = featureFlags.repository as AssignmentsRepository
      // A null result means there is no local override, so the remote flag is read.
      val override = repository.localOverrides.getBoolean(key)
      // A local override wins over the remote flag value
      val flagStream: DataStream = if (override != null) {
        SingleValueStream(override, 18)
      } else {
        val remote = repository.remoteSource
        val flags = remote.flags
        Streams.fromBlock(FlagLookupBlock(flags, remote, key, 1))
      }
      val combiner = FlagCombiner(3, null, 4)
      val combined = CombinedStream(state, flagStream, combiner, 1)
      val errorHandler = ErrorLogSuspendLambda(3, null, 8)
      val stream = DecoratedStream(combined, errorHandler)
      val collector = MultiActionHandler2(initializer, 23)
      stream.collect(collector)
      Unit
    }
    6 -> {
      try {
        ((capture as ScopedUseCaseRunner).useCase as UserActivityUseCase).flushEvents()
      } catch (exception: Exception) {
        // Cancellation is rethrown so the coroutine still stops. Any other failure is logged and
        // swallowed, so a failed sync never ends the caller.
        if (exception is CancellationException) throw exception
        logThrowableError("SyncUserActivityRegistry", exception)
      }
      Unit
    }
    18 -> {
      val initializer = capture as LoggingInitializer
      val migration = initializer.third as WishlistMigration
      val callback = MigrationCallback(initializer, 25)
      // The migration only runs when the account snapshot has items. With an empty snapshot
      // nothing is collected and the callback is never handed on.
      if (((migration.accountStore as AccountStore).snapshot().items as Iterable<*>).toList().isEmpty()) {
        Unit
      } else {
        val wishlists = (migration.wishlistSource as WishlistSource).observe(true)
        val startHandler = MigrationStartHandler(migration, null, 1)
        DecoratedStream(wishlists, startHandler).collect { migration.migrate(it as WishlistsResult, callback) }
      }
      Unit
    }
    // The other arities are in StartupSuspendTaskPending.kt (invokePending); nothing in the build or the
    // start launches them yet.
    else -> throw IllegalStateException("arity $arity is in StartupSuspendTaskPending.kt")
  }
}
