/*
 * Wraps one ShareDataProvider, exposed read-only as deviceInfoProvider.
 */
package unnamed

class DeviceInfoHolder(
    val deviceInfoProvider: ShareDataProvider
)
