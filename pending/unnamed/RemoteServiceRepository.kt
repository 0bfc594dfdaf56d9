package unnamed

/** Binding 151: the repository over the remote service client (binding 152). */
internal class RemoteServiceRepository(
    val client: RemoteServiceClient,
)
