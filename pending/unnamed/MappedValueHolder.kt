/*
 * Holds a source and a mapper, and serves the source's value as it was read at construction.
 */
package unnamed

class MappedValueHolder(
    source: ValueSource,
    mapper: Function1<Any?, Any?>
) : ValueProvider {
    val source: ValueSource
    val mapper: Function1<Any?, Any?>
    val value: Any

    init {
        this.source = source
        this.mapper = mapper
        value = source.value
    }

    override fun provideValue(): Any {
        return value
    }

    /**
     * Compares the sources' current values rather than the stored snapshot, plus mapper identity,
     * so equality can change after construction while provideValue does not.
     */
    override fun equals(other: Any?): Boolean {
        if (other is MappedValueHolder) {
            val value = source.value
            if (value == other.source.value && mapper === other.mapper) {
                return true
            }
        }
        return false
    }

    /**
     * Matches equals: the current source value's hash times 31, plus the mapper's hash.
     */
    override fun hashCode(): Int {
        val i = source.value.hashCode() * 31
        return mapper.hashCode() + i
    }
}
