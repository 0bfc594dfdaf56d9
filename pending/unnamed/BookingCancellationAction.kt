/*
 * Turns a cancel-booking tap into tracking events and one navigation event on the view model's
 * event channel, and does nothing when the view data disallows cancellation. When cancellation is
 * allowed, a cancel event is always tracked first. The native cancellation flag then picks the
 * path. With it, CancellationBookingData is built from the response and view data, which leads to
 * a pending-cancellation or cancellation-reason screen. Without it, a plain CancelBookingClicked
 * carrying the policy is sent.
 */
package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.booking.ui.mmbcancellation.data.CancellationBookingData
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount

class BookingCancellationAction(
    private val viewModel: MmbHubViewModel,
    private val cancellationState: BookingScreenState2,
) {
    suspend fun run() {
        with(cancellationState) {
            // Destructuring needs component1 and component2 on BookingScreenState2: the first
            // gives the raw response, the second the view data.
            val (mmbResponse: MmbData, mmbViewData: MmbHubViewData) = this@with

            if (mmbViewData.canCancelBooking) {
                // Inside run, the unqualified send calls below go to the event channel.
                viewModel.eventChannel.run {
                    viewModel.trackingUseCase.trackEvent(CancelBookingTrackingEvent(mmbViewData.bookingId))
                    when {
                        isFeatureFlagEnabled(FeatureFlag.NativeCancellationFlow, viewModel.featureFlags) -> {
                            viewModel.trackingUseCase.trackEvent(
                                AnalyticsCtaTapEvent(
                                    cta = AnalyticsCta.CANCEL_BOOKING,
                                    transactionId = mmbViewData.bookingId,
                                    details = CancelBookingCtaEventDetails(
                                        mmbViewData.bookingStatusAnalyticsName,
                                        null,
                                        true,
                                        null,
                                        null,
                                    ),
                                ),
                            )

                            // dateIso8601 receives epoch milliseconds, and thumbnail is null when
                            // no thumbnail is selected. agesAndNumber holds one count per age
                            // group that is present, so travellers ADULT, ADULT, CHILD give 2
                            // ADULT and 1 CHILD.
                            val cancellationData = CancellationBookingData(
                                bookingId = mmbViewData.bookingId,
                                productName = mmbViewData.productName,
                                thumbnail = mmbResponse.booking.productPhoto.selectThumbnailFromPhoto()?.url,
                                dateIso8601 =
                                    mmbViewData.bookingDateTime.toInstant().toEpochMilli(),
                                bookingTimeZoneId = mmbViewData.bookingTimeZone.id,
                                agesAndNumber = mmbResponse.travellersDetail.travellers
                                    .groupBy { it.ageGroup }
                                    .map { (ageGroup, travellers) -> AgeGroupCount(travellers.count(), ageGroup) },
                                bookerEmailMasked =
                                    mmbResponse.booking.bookerEmail,
                                hasFreeCancellation = mmbViewData.cancellationPolicy.freeCancellation,
                                bookingStatus = mmbResponse.booking.status,
                            )

                            // Exactly one of the two events is sent, chosen by the built data's
                            // own pending check.
                            if (cancellationData.isPendingCancellation())
                                send(OpenPendingCancellation(cancellationData))
                            else send(OpenNativeCancellationReason(cancellationData))
                        }

                        else -> {
                            // Without the flag, only the cancel event tracked above comes before
                            // this, with no CTA tap event and no CancellationBookingData.
                            send(
                                CancelBookingClicked(
                                    mmbViewData.cancellationPolicy,
                                    mmbViewData.bookingId,
                                    mmbViewData.bookingStatusAnalyticsName,
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
