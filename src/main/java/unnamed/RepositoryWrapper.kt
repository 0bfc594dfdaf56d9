package unnamed

/** The product use case's repository over its cached request. */
class RepositoryWrapper(
    val request: FetcherRequest,
)
