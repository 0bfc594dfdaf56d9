/*
 * A request carrying a single url, typed as a BaseRequest.
 */
package unnamed

data class About(
  val url: kotlin.String,
) : BaseRequest()
