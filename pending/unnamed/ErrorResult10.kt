package unnamed

/**
 * Holds the failure itself; as FetchResult<Nothing> it carries no value.
 */
class ErrorResult(
  val error: Exception
) : FetchResult<Nothing>()
