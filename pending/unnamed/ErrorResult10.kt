package unnamed

import coil3.fetch.FetchResult

/**
 * Holds the failure itself; as FetchResult<Nothing> it carries no value.
 */
class ErrorResult10(
  val error: Exception
) : FetchResult<Nothing>()
