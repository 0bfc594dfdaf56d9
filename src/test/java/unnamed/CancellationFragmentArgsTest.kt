/*
 * Tests the navigation args of the cancellation summary and feedback screens. toBundle and
 * fromBundle keep the booking, quote, banner, reason and flags across a real Parcel under
 * Robolectric. Summary args need only cancellationBookingData and take defaults for the rest.
 * Feedback args also need a quote, and fromBundle throws IllegalArgumentException when a required
 * key is missing.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import com.velvizo.android.booking.domain.models.BookingBannerTypeDomain
import com.velvizo.android.booking.domain.models.CancellationQuoteDomain
import com.velvizo.android.booking.ui.mmbcancellation.data.CancellationBookingData
import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.PaymentMethod
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cancelling a booking: the summary and feedback screens open with the booking, its refund quote and the chosen reason. */
@RunWith(RobolectricTestRunner::class)
class CancellationFragmentArgsTest {

    /**
     * Status PENDING_CANCELLATION is what makes isPendingCancellation() true in the first test.
     */
    private val booking = CancellationBookingData("BR-123", "Colosseum tour", null, 1_766_570_400_000, "Europe/Rome",
        listOf(AgeGroupCount(2, AgeGroup.ADULT), AgeGroupCount(1, AgeGroup.CHILD)), "ada@example.com", true,
        BookingStatus.PENDING_CANCELLATION)
    private val quote = CancellationQuoteDomain("PARTIAL_REFUND", "4242", Money(120.5, "EUR"), Money(-20.0, "EUR"), "EUR",
        PaymentMethod.PAYPAL, Money(5.0, "EUR"), 4.1)

    /**
     * Flattens the bundle into a parcel and builds a new Bundle from it, so the parcelable values
     * are really written and re-created rather than handed back as the same in-memory objects.
     */
    private fun parcelled(bundle: Bundle): Bundle {
        val parcel = Parcel.obtain()
        try {
            bundle.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return Bundle.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun summaryOpensWithTheBookingQuoteAndReasonFromAParcel() {
        val args = CancellationSummaryFragmentArgs(BookingBannerTypeDomain.PARTIAL_REFUND, quote, booking,
            "CHANGE_OF_PLANS", "Flight moved", isBookingPending = false, providerAskedToCancel = true)
        // Args read from the re-created bundle must equal the originals in every field.
        val read = CancellationSummaryFragmentArgs.fromBundle(parcelled(args.toBundle()))
        assertEquals(args, read)
        assertTrue(read.cancellationBookingData.isPendingCancellation())
    }

    @Test
    fun summaryNeedsOnlyTheBookingButFeedbackAlsoNeedsTheQuote() {
        // Only the booking key is set; CancellationBookingData("BR-1") uses its own defaults for
        // every other field.
        val onlyBooking = Bundle().apply { putParcelable("cancellationBookingData", CancellationBookingData("BR-1")) }
        assertEquals(CancellationSummaryFragmentArgs(CancellationBookingData("BR-1")),
            CancellationSummaryFragmentArgs.fromBundle(parcelled(onlyBooking)))
        // Without cancellationBookingData, summary args cannot be built and fromBundle throws.
        assertThrows(IllegalArgumentException::class.java) { CancellationSummaryFragmentArgs.fromBundle(Bundle()) }

        val feedback = Bundle().apply {
            putString("reasonId", "CHANGE_OF_PLANS")
            putParcelable("cancellationBookingData", booking)
        }
        // reasonId and the booking are present, but without a quote the feedback args are refused;
        // missing keys are checked on the plain bundle.
        assertThrows(IllegalArgumentException::class.java) { CancellationFeedbackFragmentArgs.fromBundle(feedback) }
        feedback.putParcelable("quote", quote)
        // With the quote added it succeeds, and the two arguments left out come back as null and
        // false.
        assertEquals(CancellationFeedbackFragmentArgs("CHANGE_OF_PLANS", quote, booking, null, false),
            CancellationFeedbackFragmentArgs.fromBundle(parcelled(feedback)))
    }
}
