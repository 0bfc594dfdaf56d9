package unnamed

/**
 * Builds the formatter and parser of [formats] once and returns the cached instances afterwards.
 */
class FormatSet(formats: List<*>) : FormatStructure(formats) {
    /**
     * Initializers run once per instance, so later calls reuse these results.
     */
    private val cachedFirst = super.formatter()
    private val cachedSecond = super.parser()

    override fun formatter() = cachedFirst

    override fun parser() = cachedSecond
}
