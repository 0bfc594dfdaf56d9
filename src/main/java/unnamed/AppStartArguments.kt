package unnamed

/** The launcher intent's arguments; testDeviceId is the device id a test run asks for. */
data class AppStartArguments(val testDeviceId: String?)
