package unnamed

/**
 * The delay source ScreenHelpers is: asyncFunction gives a key's delay (a Number, read as a Long),
 * loadDelays the delays of several keys by index, and awaitDelay calls handleMissingDelay for a
 * key whose delay is not known yet (-1) before it returns 0.
 */
interface Delayable {
    suspend fun asyncFunction(key: Any?): Any?

    suspend fun loadDelays(keys: List<Any?>): List<Any?>

    suspend fun handleMissingDelay(key: Any?)
}
