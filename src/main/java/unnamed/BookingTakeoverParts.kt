package unnamed

import android.widget.ImageView
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.velvizo.android.booking.domain.models.BookingTakeover
import com.velvizo.android.booking.ui.takeover.BookingTakeoverFragment
import com.velvizo.android.common.Duration
import com.velvizo.android.uicomponents.elements.card.VtrCtaListCard
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import com.velvizo.mobile.android.R
import java.time.OffsetDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/*
 * The names BookingTakeoverFragment reads, over what the booking takeover's view model, the
 * booking's travel info and the app's helpers hold.
 */

/** The views of fragment_booking_takeover.xml that the takeover binds. */
class BookingTakeoverBinding(
    val root: ConstraintLayout,
    val bgImg: VtrImageView,
    val bgImgOverlay: VtrImageView,
    val closeBtn: VtrImageView,
    val ctaList: VtrCtaListCard,
    val scrollView: ScrollView,
    val txtTitle: VtrTextView,
) {
    /**
     * The header that fades as the takeover scrolls (ScrollAlphaListener).
     * chosen: not shown in the code (the background image is the header)
     */
    val header: VtrImageView get() = bgImg
}

/** The fade of the takeover's header on scroll is ScrollAlphaListener. */
typealias TakeoverScrollListener = ScrollAlphaListener

/** The takeover's CTA actions (BookingTakeoverFragment.actionsViewModel): no member is read. */
class TakeoverActionsViewModel : ViewModel()

/** The takeover shown: the saved state's "bookingTakeover". */
val BookingTakeoverViewModel.takeover: BookingTakeover? get() = bookingTakeover

/** The takeover's state (TodayBooking, FewDaysSummary, HappeningData) as mapToActions publishes it. */
val BookingTakeoverViewModel.state: LiveData<Any?> get() = actions

/** mapToActions' sink for the state: it sets the view model's actions. */
val BookingTakeoverViewModel.mutableActions: TakeoverStateSink get() = TakeoverStateSink(_actions)

class TakeoverStateSink(private val holder: DefaultHolder<Any?>) {
    fun trySend(value: Any?) = holder.postValue(value)
}

/** The block that publishes the takeover's state for [kind] (BookingTakeoverViewModel.mapToActions). */
@Suppress("UNUSED_PARAMETER")
fun TakeoverCoroutine(
    takeover: BookingTakeover,
    viewModel: BookingTakeoverViewModel,
    completion: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = viewModel.mapToActions(takeover, kind)

/** When the activity starts. */
val BookingTravelInfo.start: OffsetDateTime get() = dateTime

/**
 * When the activity ends: its start plus its duration (the longest, for a flexible one).
 * chosen: not shown in the code (the end as start plus duration; the start when none is given)
 */
val BookingTravelInfo.end: OffsetDateTime
    get() = when (val d = duration) {
        is ItineraryDuration.Fixed -> dateTime.plus(d.duration.toJavaTime())
        is ItineraryDuration.Flexible -> dateTime.plus(d.to.toJavaTime())
        null -> dateTime
    }

private fun Duration.toJavaTime(): java.time.Duration = when (this) {
    is Duration.Nanoseconds -> java.time.Duration.ofNanos(value.toLong())
    is Duration.Microseconds -> java.time.Duration.ofNanos(value * 1000L)
    is Duration.Milliseconds -> java.time.Duration.ofMillis(value.toLong())
    is Duration.Seconds -> java.time.Duration.ofSeconds(value.toLong())
    is Duration.Minutes -> java.time.Duration.ofMinutes(value.toLong())
    is Duration.Hours -> java.time.Duration.ofHours(value.toLong())
    is Duration.Days -> java.time.Duration.ofDays(value.toLong())
}

/** The day counts the takeover takes: DateUtils2's, flags its NOW_FLAG / INCLUDES_FLAG bits. */
object DateDiff {
    fun daysBetween(date: OffsetDateTime, otherDate: OffsetDateTime?, flags: Int): Int =
        DateFormatter.daysBetweenWithDefaults(date, otherDate, flags)

    fun daysFrom(date: OffsetDateTime, otherDate: OffsetDateTime?, flags: Int): Int =
        DateFormatter.daysBetweenWithDefaults(date, otherDate, flags)
}

/** Logs an error that the screen goes on from. */
object ErrorLog {
    fun report(tag: String, throwable: Throwable) = logThrowableError(tag, throwable)
}

/** Cancels the image load running for a view that is going away. */
object ImageViews {
    fun clear(view: ImageView) {
        if (view is PlaceholderImageView) VelvizoComposeUtils.cancelImageRequest(view)
    }
}

/**
 * Collects a flow while the fragment's view is started (FlowObservers), so a view made again after
 * the back stack adds no second collector.
 */
object LifecycleFlows {
    fun <T> collect(flow: Flow<T>, fragment: Fragment, observer: (T) -> Any?) =
        FlowObservers.observeViewLifecycle(flow, fragment) { observer(it) }
}

/**
 * Mode 0 shows the takeover's state (the booking's photo, its name and its CTAs); mode 1 acts on the view
 * model's events (open the booking or its tickets).
 */
class TakeoverObserver(private val fragment: BookingTakeoverFragment, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (mode == 0) show(value) else handle(value)
        return Unit
    }

    private fun show(state: Any?) {
        val binding = fragment.binding ?: return
        val booking: DetailedBooking = when (state) {
            is TodayBooking -> state.booking
            is HappeningData -> state.booking
            is FewDaysSummary -> state.getBooking() ?: return
            else -> return
        }
        binding.txtTitle.text = booking.productName
        val context = fragment.requireContext()
        // chosen: not shown in the code (the CTAs whose work BookingTakeoverViewModel.onCta does:
        // the booking and its tickets)
        val ctas = listOf(BookingCtaType.VIEW_BOOKING, BookingCtaType.GET_TICKETS)
        val items = ctas.mapIndexed { index, type ->
            type.toMenuItem(context, ActionIconResolver.resolve(type)?.idRes) {
                fragment.viewModel.onCta(
                    it, index, fragment.viewModel.takeover?.customerSupportNumbers.orEmpty(),
                    booking.productCode, booking.supplier?.code, booking.id, fragment.requireContext()
                )
            }
        }
        val imageUrl = booking.productPhoto.selectLargeFromPhoto()?.url
        VelvizoComposeUtils.loadImage(binding.bgImg, imageUrl?.let { UrlSource2(it) })
        binding.ctaList.setData(CtaListCardData(items, CtaListCardDetails(booking.productName, imageUrl?.let { UrlSource2(it) })))
    }

    private fun handle(event: Any?) {
        val navController = fragment.findNavController()
        when (event) {
            is ViewBooking -> fragment.navigator.navigateToBooking(navController, event.bookingId)
            is NavigateToBookingTickets -> navController.navigate(R.id.to_booking_tickets, bundleOf("bookingId" to event.bookingId))
        }
    }
}
