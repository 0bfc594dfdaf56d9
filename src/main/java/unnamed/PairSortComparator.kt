package unnamed

/**
 * The list sorts' comparator; kind tells what is sorted: 9 the price lines of an option
 * (AvailabilityMapper.toPaxList), by age band in the bands' own order (AgeBandType's order: adult,
 * senior, youth, child, infant); any other kind (8: a timed option's hours, TourGradeLambda)
 * compares the values in their natural order (chosen: not shown in the code).
 */
class PairSortComparator(private val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        9 -> (a as AgeBandPriceLine).type.compareTo((b as AgeBandPriceLine).type)
        else -> compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
    }
}
