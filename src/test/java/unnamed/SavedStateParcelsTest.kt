/*
 * Round-trips saved-state and argument values through a real Parcel and compares each result with
 * the original by equals. One roundTrip helper writes each value with its class name, rewinds, and
 * reads it back through the value's own creator. Each listed type therefore exercises its own
 * writeToParcel and creator pair. The lists mix enums, nullable fields, nested lists and sealed
 * subclasses.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.auth.models.LogInMethod
import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.booking.ui.mmbhub.data.MmbHubCreditsViewData
import com.velvizo.android.braze.ui.ContentCardAction
import com.velvizo.android.calendar.LocalDateSelection
import com.velvizo.android.common.Money
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.common.paxmix.AgeBand
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.login.domain.models.LoginStartingPoint
import com.velvizo.android.maps.ui.getdirections.ShowGetDirectionsBottomSheetState
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.uicomponentscompose.pickers.TravellerItem
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.booking.PaxRules
import com.velvizo.android.viatorql.dtos.booking.TourOptionPriceDifference
import com.velvizo.android.viatorql.dtos.booking.TransactionType
import com.velvizo.android.viatorql.dtos.booking.TravelCompanion
import com.velvizo.android.viatorql.dtos.conversations.MarkConversationAsReadByTravellerResponse
import com.velvizo.android.viatorql.dtos.location.NearbyLocationResponse
import com.velvizo.android.viatorql.dtos.nearby.NearbyResponse
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import com.velvizo.android.viatorql.dtos.shared.Destination
import java.time.LocalDate
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Values the screens keep in their saved state and arguments come back from a parcel through the shared creators (ParcelableCreator, ParcelableCreator2). */
@RunWith(RobolectricTestRunner::class)
class SavedStateParcelsTest {

    private fun <T : Parcelable> roundTrip(value: T): T? {
        // Taken from the platform pool and handed back by recycle in finally, even when reading
        // throws.
        val parcel = Parcel.obtain()
        try {
            // writeParcelable writes the class name before the fields, and readParcelable uses
            // that name to find the creator.
            parcel.writeParcelable(value, 0)
            // Rewinds to the start. Without this, the read would begin after the written data.
            parcel.setDataPosition(0)
            // The typed overload checks that the stored class matches value.javaClass. The result
            // is nullable, so a null read fails the assertEquals in the caller instead of throwing
            // here.
            return parcel.readParcelable(value.javaClass.classLoader, value.javaClass)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun eachValueComesBackAsItWasWritten() {
        val from = OffsetDateTime.parse("2026-12-20T10:00:00+01:00")
        // A nested issued credit with money and two offset date-times. The parcel has to keep each
        // offset as well as the instant for equals to hold.
        val credit = BookedCreditInfo(true, BookedCreditInfo.IssuedCreditInfo(Money(12.5, "EUR"), from, from.plusMonths(6), false))
        // Nullable members appear both set and null (NearbyLocationResponse, Destination, the date
        // selection's end), so each creator's null handling is compared as well as its values.
        listOf(
            LocalDateRange(LocalDate.of(2026, 12, 20), LocalDate.of(2026, 12, 24)),
            LocalDateSelection(LocalDate.of(2026, 12, 20), null),
            LoginStartingPoint.CHECKOUT,
            LogInMethod.GOOGLE,
            NearbyLocationResponse("EU", false),
            NearbyLocationResponse(null, null),
            NearbyResponse(listOf(Destination("d511", "Rome", "Italy", "CITY", null, 120, "100+"),
                Destination("d187", "Paris", null, null, null, null, null))),
            MmbHubCreditsViewData(isLoading = false, isError = true, data = credit),
            MarkConversationAsReadByTravellerResponse(null),
        ).forEach { assertEquals(it, roundTrip(it)) }
    }

    @Test
    fun travellerPickerAndBookingValuesComeBackAsTheyWereWritten() {
        // A fully specified traveller item with UiText labels, listed next to one built mostly
        // from defaults.
        val child = TravellerItem(2, AgeBand(3, 12, AgeBandType.Child), false, UiText.DynamicString("Child"),
            UiText.DynamicString("Age 3-12"), 0, 9, 1, 0, false, false)
        // TourOptionPriceDifference is written once with a transaction type and once with a null
        // type and a zero amount.
        listOf(
            TravellerData(3, 1, true, listOf(TravellerItem(1, count = 2, max = 9), child)),
            TravelCompanion("Ann", "B", null, true, "ann@example.com"),
            TourOptionPriceDifference(Money(12.0, "EUR"), TransactionType.REFUND),
            TourOptionPriceDifference(Money(0.0, "EUR"), null),
        ).forEach { assertEquals(it, roundTrip(it)) }
    }

    @Test
    fun aBookingsDirectionsSheetItsTravellerRulesAndACardsActionComeBackAsTheyWereWritten() {
        // PaxRules carries a list of nested ProductAgeGroup values. Each ContentCardAction
        // subclass has to come back as the same subclass for equals to hold.
        listOf(
            ShowGetDirectionsBottomSheetState(true, PointDirections("Piazza del Colosseo 1, Rome", LatLng(41.8902, 12.4922))),
            PaxRules(9, listOf(PaxRules.ProductAgeGroup(AgeGroup.CHILD, 3, 11, 0, 4),
                PaxRules.ProductAgeGroup(AgeGroup.ADULT, 12, 99, 1, 9))),
            ContentCardAction.Product("5678P1"),
            ContentCardAction.Classic("https://www.tours.example/Rome/d511-ttd"),
        ).forEach { assertEquals(it, roundTrip(it)) }
    }
}
