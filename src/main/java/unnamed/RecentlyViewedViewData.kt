/*
 * Wraps a single list of cards of any element type.
 */
package unnamed

import java.util.ArrayList

data class RecentlyViewedViewData(
    @JvmField val cardData: ArrayList<*>
)
