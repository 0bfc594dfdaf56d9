/*
 * A screen route that carries review sort and filter view data to the sort/filter screen. Two
 * routes are equal exactly when their data are equal, and hashing follows the data.
 */
package unnamed

import com.velvizo.android.reviews.ui.filter.ReviewSortFilterViewData

class OpenSortFilterScreen(
    val sortFilterData: ReviewSortFilterViewData
) : ScreenRoute() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenSortFilterScreen) return false

        if (sortFilterData != other.sortFilterData) return false

        return true
    }

    override fun hashCode(): Int {
        return sortFilterData.hashCode()
    }

    override fun toString(): String {
        return "OpenSortFilterScreen(sortFilterData=$sortFilterData)"
    }
}
