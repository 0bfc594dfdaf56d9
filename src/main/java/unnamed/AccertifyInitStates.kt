package unnamed

// The Accertify SDK's initialization states beside Failure (AccertifyUseCaseImpl's initResult).

/** Not started yet. */
object Uninitialized : Result2()

/** Started, waiting for the network or the SDK's answer. */
object Initializing : Result2()

/** The SDK answered its initialization with [result]. AccertifyUseCaseImpl names it Success. */
data class AccertifyInitSuccess(val result: Map<*, *>) : Result2()
