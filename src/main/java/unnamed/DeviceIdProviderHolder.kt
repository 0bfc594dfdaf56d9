/*
 * Holds the TaggedHolder2 passed in as deviceIdProvider, unchanged.
 */
package unnamed

class DeviceIdProviderHolder(val deviceIdProvider: TaggedHolder2)
