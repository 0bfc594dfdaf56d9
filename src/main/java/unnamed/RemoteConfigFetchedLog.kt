/*
 * Supplies the constant "Fetched remote config" message whenever it is invoked.
 */
package unnamed

object RemoteConfigFetchedLog : () -> String {

  override fun invoke() = "Fetched remote config"
}
