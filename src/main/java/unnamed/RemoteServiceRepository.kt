package unnamed

/** Binding 151: the repository over the web client holder (binding 152). */
class RemoteServiceRepository(
    val client: WebClientHolder,
)
