package unnamed

/** Binding 109: the session initializer and the dispatchers it runs on. */
class SessionInitializer(
    val dispatchers: DispatchersProvider,
)
