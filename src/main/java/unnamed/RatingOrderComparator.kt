package unnamed

import java.util.Currency

/**
 * Comparator picked by kind (the minifier merged several comparators under this name).
 * Kind 26: the review rating chips, highest rating first (FilterStateLoader orders them "rather than by
 * declaration order", which is one star first). Kind 29: the currency picker's currencies by currency
 * code (chosen: not shown in the code).
 */
class RatingOrderComparator(private val kind: Int) : Comparator<Any?> {

    override fun compare(o: Any?, o1: Any?): Int = when (kind) {
        26 -> compareValues((o1 as ReviewRatingType).minRating, (o as ReviewRatingType).minRating)
        29 -> compareValues((o as Currency).currencyCode, (o1 as Currency).currencyCode)
        else -> throw IllegalArgumentException("No ordering for comparator kind $kind")
    }
}
