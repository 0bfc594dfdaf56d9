package unnamed

/**
 * Shared steps of the generated hashCode methods: adds one field's hash to the running seed, then
 * multiplies by the multiplier (31), as a data class does for each field after the first.
 */
object HashHelpers {
    /**
     * For example, seed 31, value "a" and multiplier 31 give (31 + 97) * 31. A null value adds 0.
     */
    @JvmStatic
    fun combine(seed: Int, multiplier: Int, value: Any?): Int = (seed + (value?.hashCode() ?: 0)) * multiplier

    /**
     * A true value adds 1231 and false adds 1237, the values of Boolean.hashCode.
     */
    @JvmStatic
    fun combineBoolean(seed: Int, multiplier: Int, value: Boolean): Int = (seed + value.hashCode()) * multiplier
}
