/*
 * Holds deep link configs, empty by default, and an optional throwable, null by default.
 */
package unnamed

data class RemoteDeeplinkConfigDto(val deepLinks: List<DeeplinkConfig> = emptyList(), val exception: Throwable? = null)
