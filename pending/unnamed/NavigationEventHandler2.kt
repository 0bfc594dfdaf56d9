/*
 * Turns UI events into calls on one NavigationController: navigating with an argument bundle,
 * popping the back stack or navigating up. The caseIndex given at construction decides which event
 * type invoke expects and casts to, so each instance serves one event family. Some cases take
 * their bundle from an Args class's toBundle(). Others fill a Bundle by hand with string keys,
 * checking whether each custom argument class is Parcelable or Serializable.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import com.velvizo.android.booking.domain.models.BookingBannerTypeDomain
import com.velvizo.android.booking.domain.models.CancellationQuoteDomain
import com.velvizo.android.booking.ui.amendconfirmation.data.AmendmentConfirmationData
import com.velvizo.android.booking.ui.mmbcancellation.data.CancellationBookingData
import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.mobile.android.R
import java.io.Serializable
import unnamed.ImageEventSource as Source

/**
 * Implementing (Any) -> Unit lets an instance be passed directly as an event callback. Passing an
 * event of a type other than the one its caseIndex expects throws ClassCastException.
 */
class NavigationEventHandler2(
    val navController: NavigationController,
    val caseIndex: Int,
) : (Any) -> Unit {

    override fun invoke(event: Any) {
        // Only cases 0 to 10 are matched exactly. Every other caseIndex, negative ones included,
        // falls through to the filter branch.
        when (caseIndex) {
            0 -> {
                // event = ActivityResult
                val activityResult = event as ActivityResult
                // Only RESULT_OK leads on to account deactivation. A cancelled or any other result
                // code leaves navigation unchanged.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    navController.navigateSafely(R.id.to_deactivate_account, null)
                }
                Unit
            }
            1 -> {
                // event = OpenCancellationSummary (sealed branch)
                val evt = event as OpenCancellationSummary
                when (evt) {
                    is OpenCancellationSummary -> Unit
                }
                // The arguments go through CancellationSummaryFragmentArgs.toBundle(), so the
                // bundle keys come from that class rather than from literals here.
                navController.navigateSafely(
                    R.id.to_cancellation_summary,
                    CancellationSummaryFragmentArgs(
                        evt.bannerType,
                        evt.quote,
                        evt.cancellationBookingData,
                        evt.bookingId,
                        evt.bookerEmail,
                        evt.isBookingPending,
                        evt.isRefundable
                    ).toBundle()
                )
            }
            2 -> {
                // event = OpenCancellationFeedback (sealed branch)
                val evt = event as OpenCancellationFeedback
                when (evt) {
                    is OpenCancellationFeedback -> Unit
                }
                val feedbackArgs = CancellationFeedbackFragmentArgs(
                    evt.reasonId,
                    evt.quote,
                    evt.cancellationBookingData,
                    evt.bannerType,
                    evt.isBookingPending
                )
                // Unlike the summary case, this bundle is filled by hand, starting from one that
                // holds reasonId. Every key set below therefore has to match what the feedback
                // destination reads.
                val bundle = BundleHelpers.stringBundle("reasonId", evt.reasonId)
                // isAssignableFrom tests the declared class, not the value, so every event takes
                // the same branch. quote is cast to a non-null type, so a null quote throws. A
                // class that is neither Parcelable nor Serializable throws
                // UnsupportedOperationException before any navigation.
                if (Parcelable::class.java.isAssignableFrom(CancellationQuoteDomain::class.java)) {
                    bundle.putParcelable("quote", evt.quote as CancellationQuoteDomain)
                } else if (Serializable::class.java.isAssignableFrom(CancellationQuoteDomain::class.java)) {
                    bundle.putSerializable("quote", evt.quote as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${CancellationQuoteDomain::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The same rule as for quote applies: cancellationBookingData must be non-null and
                // of a Parcelable or Serializable class.
                if (Parcelable::class.java.isAssignableFrom(CancellationBookingData::class.java)) {
                    bundle.putParcelable("cancellationBookingData", evt.cancellationBookingData as CancellationBookingData)
                } else if (Serializable::class.java.isAssignableFrom(CancellationBookingData::class.java)) {
                    bundle.putSerializable("cancellationBookingData", evt.cancellationBookingData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${CancellationBookingData::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // bannerType is optional: written as Parcelable or Serializable, otherwise skipped
                if (Parcelable::class.java.isAssignableFrom(BookingBannerTypeDomain::class.java)) {
                    bundle.putParcelable("bannerType", evt.bannerType as BookingBannerTypeDomain?)
                } else if (Serializable::class.java.isAssignableFrom(BookingBannerTypeDomain::class.java)) {
                    bundle.putSerializable("bannerType", evt.bannerType as Serializable?)
                }
                bundle.putBoolean("isBookingPending", evt.isBookingPending)

                // Navigation only happens after all four values are stored, so a throw above
                // leaves the current screen in place.
                navController.navigateSafely(R.id.to_cancellation_feedback, bundle)
            }
            3 -> {
                // event = BackToBookingDetails
                val back = event as BackToBookingDetails
                // Pops toward booking_details_fragment with false as the second argument. The same
                // call ends a dismissed cancellation in case 4.
                when (back) {
                    is BackToBookingDetails -> navController.popBackStack(R.id.booking_details_fragment, false)
                }
            }
            4 -> {
                // event = CancellationResult (sealed)
                val result = event as CancellationResult
                when (result) {
                    is CancellationSucceeded -> {
                        val evt = result as CancellationSucceeded
                        val args = CancellationSuccessFragmentArgs(
                            evt.bookingId,
                            evt.bookerEmail,
                            evt.bookingStatus
                        )
                        val bundle = Bundle()
                        bundle.putString("bookingId", evt.bookingId)
                        bundle.putString("bookerEmail", evt.bookerEmail)
                        // bookingStatus is cast to a nullable type, so a null status is stored as
                        // null. Unlike case 2, a class that is neither Parcelable nor Serializable
                        // is skipped here without an exception.
                        if (Parcelable::class.java.isAssignableFrom(BookingStatus::class.java)) {
                            bundle.putParcelable("bookingStatus", evt.bookingStatus as BookingStatus?)
                        } else if (Serializable::class.java.isAssignableFrom(BookingStatus::class.java)) {
                            bundle.putSerializable("bookingStatus", evt.bookingStatus as Serializable?)
                        }
                        navController.navigateSafely(R.id.to_cancellation_success, bundle)
                    }
                    // There is no is here, so CancellationDismissed is matched by equality as a
                    // single object value. It returns the same way as case 3.
                    CancellationDismissed -> {
                        navController.popBackStack(R.id.booking_details_fragment, false)
                    }
                }
            }
            5 -> {
                // event = ThemeEvent
                val e = event as ThemeEvent
                // Any ThemeEvent only navigates up, and none of its data is read.
                when (e) {
                    is ThemeEvent -> navController.navigateUp()
                }
            }
            6 -> {
                // event = ShowConfirmation
                val e = event as ShowConfirmation
                when (e) {
                    is ShowConfirmation -> Unit
                }
                val args = AmendmentConfirmationFragmentArgs(e.confirmationData)
                val bundle = Bundle()
                // confirmationData is cast to a nullable type, so null is stored. A class that is
                // neither Parcelable nor Serializable throws before the navigation to
                // amendment_success.
                if (Parcelable::class.java.isAssignableFrom(AmendmentConfirmationData::class.java)) {
                    bundle.putParcelable("confirmationData", e.confirmationData as AmendmentConfirmationData?)
                } else if (Serializable::class.java.isAssignableFrom(AmendmentConfirmationData::class.java)) {
                    bundle.putSerializable("confirmationData", e.confirmationData as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        "${AmendmentConfirmationData::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                navController.navigateSafely(R.id.to_amendment_success, bundle)
            }
            7 -> {
                // event = CloseEvent
                val o = event as CloseEvent
                when (o) {
                    is CloseEvent -> Unit
                }
                // This is a plain popBackStack with no destination id, unlike cases 3 and 4, which
                // pop toward booking details.
                navController.popBackStack()
            }
            8 -> {
                // event = NavigateToCookies
                val n = event as NavigateToCookies
                when (n) {
                    is NavigateToCookies -> Unit
                }
                val bundle = Bundle()
                // The group name is the only argument passed, under the key
                // privacyConsentGroupName.
                bundle.putString("privacyConsentGroupName", n.groupName)
                navController.navigateSafely(R.id.privacy_consent_group_to_privacy_consent_cookies, bundle)
            }
            9 -> {
                // event = Source
                val src = event as Source
                // CloseRewardsTakeover closes by popping, and UrlSource opens its url through
                // WebViewFragmentArgs. A Source that matches neither branch causes no navigation.
                when (src) {
                    is CloseRewardsTakeover -> navController?.popBackStack()
                    is UrlSource -> {
                        val bundle = WebViewFragmentArgs(src.url).toBundle()
                        navController?.navigateSafely(R.id.rewards_takeover_to_webview, bundle)
                    }
                }
            }
            10 -> {
                // event = NavigateTravellerData
                val n = event as NavigateTravellerData
                when (n) {
                    is NavigateTravellerData -> {
                        // The result is written before the pop, while previousEntry() still reads
                        // the current stack. Each ?. step skips the write without error when there
                        // is no previous entry, handle or value.
                        navController.previousEntry()?.savedStateHandleLazy?.value?.set("travellerDataResult", n.travellerData)
                        navController.popBackStack()
                    }
                }
            }
            else -> {
                // event = FilterViewEvent (sealed)
                val o = event as FilterViewEvent
                when (o) {
                    is OpenCalendar -> {
                        val evt = o as OpenCalendar
                        // A null dateRange gives null start and end values to CalendarData. The
                        // null first argument and false are passed unchanged in every case.
                        val range = evt.dateRange
                        val calendarData = CalendarData(
                            null,
                            range?.start,
                            range?.end,
                            false,
                            showTotalDays = evt.showTotalDays
                        )
                        val args = FullScreenCalendarFragmentArgs(calendarData)
                        navController.navigateSafely(R.id.ttd_filter_to_calendar, args.toBundle())
                    }
                    // Closing the filter and applying filters both just pop. Nothing inside
                    // FiltersApplied is read here.
                    CloseFilter, is FiltersApplied -> navController.popBackStack()
                }
            }
        }
    }
}
