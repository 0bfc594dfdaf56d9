/*
 * Checks that TtdFragmentArgs come back equal after toBundle, a real Parcel write and read, and
 * fromBundle. The first test fills every kind of AppliedFilters value and the allowed filter
 * types. The second shows which keys fromBundle tolerates missing or null and which make it throw.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.common.Money
import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import java.time.LocalDate
import java.util.Locale
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The things-to-do list opens with the filters and allowed filter types its caller hands on, as they come out of a parcel. */
@RunWith(RobolectricTestRunner::class)
class TtdFragmentArgsTest {

    /**
     * The bundle is written to a parcel and a new one is read from it, so every value must pass
     * through its Parcelable code. The parcel is recycled even if reading throws.
     */
    private fun parcelled(bundle: Bundle): Bundle {
        val parcel = Parcel.obtain()
        try {
            bundle.writeToParcel(parcel, 0)
            // Rewinds to the start before reading. Without this, createFromParcel would start at
            // the end of the written data.
            parcel.setDataPosition(0)
            return Bundle.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun appliedFiltersAndAllowedTypesSurviveTheParcel() {
        // Open-ended durations with null bounds, a null upper price, a zero rating, an empty list
        // and a null list check that each kind of value keeps its form through the parcel.
        val filters = AppliedFilters(
            travelStartDate = LocalDate.of(2026, 12, 24), travelEndDate = LocalDate.of(2026, 12, 27),
            priceLowerBound = Money(10.0, "EUR"), priceUpperBound = null,
            duration = listOf(AppliedFilters.Duration(null, 90), AppliedFilters.Duration(240, null)),
            languages = listOf(AppliedFilters.Language(Locale.ITALIAN)),
            timeOfDay = listOf(FilterTimeOfDay.MORNING, FilterTimeOfDay.EVENING),
            rating = 0, tagIds = listOf("21911"), tagNames = emptyList(), specialFilters = null,
            categoryId = "12", groupId = null)
        // launchFilter is not passed, so the false read back is its default.
        val args = TtdFragmentArgs(TtdId.Attraction("a-7", "511", 2), filters,
            arrayOf(FilterType.PRICE, FilterType.LANGUAGES, FilterType.TIME_OF_DAY), "Rome", hideBottomMenu = true)

        val read = TtdFragmentArgs.fromBundle(parcelled(args.toBundle()))

        assertEquals(TtdId.Attraction("a-7", "511", 2), read.ttdId)
        assertEquals(filters, read.appliedFilters)
        // assertArrayEquals is needed because arrays compare by identity under equals.
        assertArrayEquals(args.allowedFilters, read.allowedFilters)
        assertEquals(listOf("Rome", true, false), listOf(read.title, read.hideBottomMenu, read.launchFilter))
    }

    @Test
    fun filtersMayBeNullButTheirKeysAndTheIdAreRequired() {
        val read = TtdFragmentArgs.fromBundle(parcelled(
            TtdFragmentArgs(TtdId.Destination("511"), null, null).toBundle().apply { remove("title") }))
        assertEquals(TtdFragmentArgs(TtdId.Destination("511"), null, null, "", false, false), read)

        val noFilters = TtdFragmentArgs(TtdId.Destination("511"), null, null).toBundle().apply { remove("appliedFilters") }
        // appliedFilters may hold null, but its key must be present. A missing key throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { TtdFragmentArgs.fromBundle(noFilters) }
        // A ttdId key that is present but null also throws.
        val nullId = Bundle().apply { putParcelable("ttdId", null) }
        assertThrows(IllegalArgumentException::class.java) { TtdFragmentArgs.fromBundle(nullId) }
    }
}
