// Library copy of Coil 3's RealSizeResolver (coil3.size; SizeResolver of a fixed Size); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class ValueFetcher(
    val value: Size2,
) : Fetchable {
    /**
     * Returns the stored value without suspending.
     */
    override suspend fun load(): Size2 = value

    /**
     * Equality and hash depend only on value, so fetchers holding equal values are interchangeable
     * as keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ValueFetcher && value == other.value
    }

    override fun hashCode(): Int = value.hashCode()
}
