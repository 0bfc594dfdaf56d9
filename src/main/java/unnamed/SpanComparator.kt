package unnamed

/**
 * Orders items by where the key [selector] gives them stands in [order] (the compare load's results in the order the
 * products were picked); a key not in [order] comes first.
 */
class SpanComparator(
    private val order: List<Any?>,
    private val selector: (Any?) -> Any?,
) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = order.indexOf(selector(a)).compareTo(order.indexOf(selector(b)))
}
