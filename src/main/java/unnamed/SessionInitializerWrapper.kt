package unnamed

/** Binding 149: hands on the session initializer (binding 109). */
class SessionInitializerWrapper(
    val initializer: SessionInitializer,
)
