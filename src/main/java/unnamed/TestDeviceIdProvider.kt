package unnamed

/**
 * Gives the launcher the device id provider, so a device id passed by a test run (the launcher
 * intent's testDeviceId) is stored as the app's device id.
 */
class TestDeviceIdProvider(@JvmField val store: TaggedHolder2)

/** The splash view model's hold on the test device id provider. */
class TestDeviceIdHolder(@JvmField val provider: TestDeviceIdProvider)
