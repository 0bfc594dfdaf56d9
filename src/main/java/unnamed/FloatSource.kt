package unnamed

/**
 * A source of float values, read one value at a time (ProgressValue).
 */
interface FloatSource {
    fun value(): Float
}
