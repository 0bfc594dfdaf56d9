package unnamed

/** Binding 111: a data source that only needs the coroutine dispatchers. */
class DispatcherFeature111(
    val dispatchers: DispatchersProvider,
)
