/*
 * Wraps launchRequest(ids) in a TaskScope lambda that runs only when invoked.
 */
package unnamed

fun <T> BookingSource.ListFetchContinuation(ids: List<T>): suspend TaskScope.() -> Any? = {
  launchRequest(ids)
}
