/*
 * Runs one of five suspend handlers, chosen by caseIndex, on the three untyped constructor values,
 * each cast to the types that case expects; a wrong type throws ClassCastException. Cases 0, 3 and
 * 4 handle a tap on a traveller: they record an analytics event tagged with the traveller's
 * 1-based position, then either fetch the booking URL on the IO dispatcher for a webview or send
 * an edit-traveller event. Case 1 forwards one of several flows into a shared holder and closes
 * the holder once the shared AtomicInteger countdown reaches zero. Case 2 selects a month in a
 * calendar store.
 */
package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class TravellerClickCoroutine(
    private val caseIndex: Int,
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        // Any caseIndex other than 0 to 3 falls through to caseFour rather than being rejected.
        when (caseIndex) {
            0 -> caseZero(
                data = first as MmbData,
                vm = second as MmbTravellersViewModel,
                traveller = third as BookingTraveller
            )
            1 -> caseOne(
                flows = first as Array<Flow<Any?>>,
                remaining = second as AtomicInteger,
                holder = third as ChannelFlow2<Any?>
            )
            2 -> caseTwo(
                calendar = first as CalendarStore,
                range = second as IntRange,
                month = third as YearMonthValue
            )
            3 -> caseThree(
                data = first as MmbData,
                vm = second as TravellersViewModel,
                traveller = third as BookingTraveller
            )
            else -> caseFour(
                state = first as BookingScreenState,
                vm = second as MmbHubViewModel,
                traveller = third as BookingTraveller
            )
        }
    }

    private suspend fun caseZero(
        data: MmbData,
        vm: MmbTravellersViewModel,
        traveller: BookingTraveller
    ) {
        // showWebview picks the path: true fetches a booking URL for a webview, false sends the
        // native EditTraveller event; both paths record the tap first.
        if (data.travellersDetail.showWebview) {
            // The content type uses index + 1, so the traveller at index 0 is tracked as
            // show_traveller_webview_1.
            vm.trackingUseCase.trackEvent(
                AnalyticsSelectContent(
                    itemId = data.booking.productCode,
                    contentType = "show_traveller_webview_${index + 1}"
                ),
            )
            // The URL lookup and its webview conversion run on the Io dispatcher through flowOn;
            // the catchAnd block turns a failure into a toast with the error.tryLater text, and
            // execute's block receives the converted result.
            vm.bookingUrlsUseCase.getBookingUrl(data.booking.id)
                .map { vm.bookingUrlsUseCase.toWebviewUrl(it) }
                .flowOn(vm.dispatchersProvider.Io)
                .catchAnd {
                    vm.eventFlow.send(ShowToast(vm.getString("error.tryLater")))
                }
                .execute {
                    vm.eventFlow.send(HandleWebviewError(data.booking.id, it))
                }
        } else {
            vm.trackingUseCase.trackEvent(
                AnalyticsSelectContent(
                    itemId = data.booking.productCode,
                    contentType = "show_traveller_${index + 1}"
                ),
            )
            vm.eventFlow.send(EditTraveller(data, traveller))
        }
    }

    private suspend fun caseOne(
        flows: Array<Flow<Any?>>,
        remaining: AtomicInteger,
        holder: ChannelFlow2<Any?>
    ) {
        // The finally block runs on completion, failure and cancellation, so each collector
        // decrements remaining exactly once. If remaining starts at the number of flows, for
        // example 3, only the third collector to finish brings it to 0 and closes the holder,
        // after every other collector has stopped sending.
        try {
            // Each value is paired with its source index so that whoever reads the holder can tell
            // which flow produced it.
            flows[index].collect { value ->
                holder.send(index to value)
            }
        } finally {
            if (remaining.decrementAndGet() == 0) {
                holder.close()
            }
        }
    }

    /**
     * Here index is a year. With range 2020..2030, index 2022 and month number 3, the selected
     * month is (2022 - 2020) * 12 + 2 = 26; January of range.first gives 0.
     */
    private suspend fun caseTwo(
        calendar: CalendarStore,
        range: IntRange,
        month: YearMonthValue
    ) {
        // Month position counted from the first year of the range
        calendar.setSelectedMonth((index.minus(range.first)).times(12).plus(month.monthNumber.minus(1)))
    }

    private suspend fun caseThree(
        data: MmbData,
        vm: TravellersViewModel,
        traveller: BookingTraveller
    ) {
        // Same flow as caseZero, but for TravellersViewModel; the edit event goes out on
        // eventChannel as EditTravellerEvent instead of on eventFlow.
        if (data.travellersDetail.showWebview) {
            vm.trackingUseCase.trackEvent(
                AnalyticsSelectContent(
                    itemId = data.booking.productCode,
                    contentType = "show_traveller_webview_${index + 1}"
                ),
            )
            vm.bookingUrlsUseCase.getBookingUrl(data.booking.id)
                .map { vm.bookingUrlsUseCase.toWebviewUrl(it) }
                .flowOn(vm.dispatchersProvider.Io)
                .catchAnd { vm.eventFlow.send(ShowToast(vm.getString("error.tryLater"))) }
                .execute { vm.eventFlow.send(HandleWebviewError(data.booking.id, it)) }
        } else {
            vm.trackingUseCase.trackEvent(
                AnalyticsSelectContent(
                    itemId = data.booking.productCode,
                    contentType = "show_traveller_${index + 1}"
                ),
            )
            vm.eventChannel.send(EditTravellerEvent(data, traveller))
        }
    }

    private suspend fun caseFour(
        state: BookingScreenState,
        vm: MmbHubViewModel,
        traveller: BookingTraveller
    ) {
        val mmbData = state.mmbData
        if (mmbData.travellersDetail.showWebview) {
            // The analytics ids are read from vm.getLoadedState() rather than from state, and
            // orEmpty covers the case where nothing is loaded.
            vm.trackingUseCase.trackEvent(
                AnalyticsSelectContent(
                    itemId = vm.getLoadedState()?.mmbData?.booking?.productCode.orEmpty(),
                    contentType = "show_traveller_webview_${index + 1}",
                    transactionId = vm.getLoadedState()?.mmbData?.booking?.id.orEmpty(),
                ),
            )
            // The URL is requested by vm.bookingId, not by mmbData's booking id. A failure first
            // passes through vm.handleError with BookingUpdate, whose block shows a toast built by
            // mmbError from the error and the error.tryLater text; on success, ShowWebview carries
            // the URL.
            vm.bookingUrlsUseCase.getBookingUrl(vm.bookingId)
                .map { vm.bookingUrlsUseCase.toWebviewUrl(it) }
                .flowOn(vm.dispatchersProvider.Io)
                .catchAnd { error ->
                    vm.handleError(error, BookingUpdate) {
                        vm.eventChannel.send(ShowToast(error.mmbError(vm.getString("error.tryLater"))))
                    }
                }
                .execute { url -> vm.eventChannel.send(ShowWebview(url, BookingUpdate)) }
        } else {
            vm.trackingUseCase.trackEvent(
                AnalyticsSelectContent(
                    itemId = vm.getLoadedState()?.mmbData?.booking?.productCode.orEmpty(),
                    contentType = "show_traveller_${index + 1}",
                    transactionId = vm.getLoadedState()?.mmbData?.booking?.id.orEmpty(),
                ),
            )
            // When the config is not editable, the tap is only tracked and no event is sent.
            if (state.config.isEditable) {
                vm.eventChannel.send(MmbHubEditTraveller(mmbData, traveller))
            }
        }
    }
}
