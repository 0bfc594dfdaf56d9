package app.core.modules.device.identity

/** The older login screen's device id provider: the app's (ServiceModule.deviceIdProvider()). */
typealias DeviceIdProvider = unnamed.TaggedHolder2
