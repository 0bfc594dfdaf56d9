package unnamed

/**
 * What an AnalyticsRequestTime event timed (e.g. the cart transfer, an availability check): sent
 * as its name with the extra parameters getParams gives. The second constructor argument numbers
 * the kinds; nothing reads it.
 */
abstract class AnalyticsRequestName(val displayName: String, @Suppress("UNUSED_PARAMETER") kind: Int) {
    /** Extra parameters sent with the request time; none unless a kind adds some. */
    open fun getParams(): Map<String, String> = emptyMap()
}
