package unnamed

/**
 * The device id repository that DelegatingHelper's device role (17) wraps: TaggedHolder2's device id
 * role (ServiceModule.deviceIdProvider(); getOrCreateDeviceId over the stored device id).
 */
typealias DeviceIdRepository = TaggedHolder2
