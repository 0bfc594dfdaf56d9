package unnamed

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.mobile.android.R

/**
 * The builder functions that Epoxy's annotation processor writes for the booking tickets screen's
 * models (BookingTicketsEpoxyController), written by hand: each makes its model, lets the block set
 * it and adds it to the controller, or to the group whose block it runs in. The setters below are the
 * generated models' builder setters the controller calls, over the models' own fields.
 */
inline fun ModelCollector.bookingTextItem(block: BookingTextItem.() -> Unit) = add(BookingTextItem().apply(block))

inline fun ModelCollector.ticketsInfo(block: BookingTicketsInfoModel.() -> Unit) = add(BookingTicketsInfoModel().apply(block))

inline fun ModelCollector.contactTourOperator(block: ContactTourOperatorCtaView.() -> Unit) =
    add(ContactTourOperatorCtaView().apply(block))

inline fun ModelCollector.expandableContainer(block: ExpandableContainerModel.() -> Unit) =
    add(ExpandableContainerModel().apply(block))

inline fun ModelCollector.expandableHeader(block: ExpandableHeaderModel.() -> Unit) = add(
    ExpandableHeaderModel().apply {
        // chosen: not shown in the code (the header lines up with the screen's other rows)
        startMargin = R.dimen.screen_margin
        endMargin = R.dimen.screen_margin
        bottomMargin = R.dimen.space0
        block()
    }
)

inline fun ModelCollector.mapSnapshot(block: MapSnapshotModel.() -> Unit) = add(MapSnapshotModel().apply(block))

inline fun ModelCollector.mapSnapshotPlaceholder(block: MapSnapshotPlaceholderModel.() -> Unit) =
    add(MapSnapshotPlaceholderModel().apply(block))

inline fun ModelCollector.bookingTicketDetailsPointDirectionsListModel(
    block: BookingTicketDetailsPointDirectionsListModel.() -> Unit,
) = add(
    BookingTicketDetailsPointDirectionsListModel().apply {
        // The model resolves all four margins at bind; the controller sets only the top one.
        // chosen: not shown in the code (screen margin at the sides, none below)
        startMargin = R.dimen.screen_margin
        endMargin = R.dimen.screen_margin
        bottomMargin = R.dimen.space0
        block()
    }
)

// The same builders inside an expandable container's block.
inline fun ExpandableContainerModel.expandableContainer(block: ExpandableContainerModel.() -> Unit) =
    add(ExpandableContainerModel().apply(block))

inline fun ExpandableContainerModel.expandableHeader(block: ExpandableHeaderModel.() -> Unit) {
    asCollector().expandableHeader(block)
}

inline fun ExpandableContainerModel.mapSnapshot(block: MapSnapshotModel.() -> Unit) = add(MapSnapshotModel().apply(block))

inline fun ExpandableContainerModel.mapSnapshotPlaceholder(block: MapSnapshotPlaceholderModel.() -> Unit) =
    add(MapSnapshotPlaceholderModel().apply(block))

inline fun ExpandableContainerModel.bookingTicketDetailsPointDirectionsListModel(
    block: BookingTicketDetailsPointDirectionsListModel.() -> Unit,
) {
    asCollector().bookingTicketDetailsPointDirectionsListModel(block)
}

/** The container as a ModelCollector, for the builders written for one. */
fun ExpandableContainerModel.asCollector(): ModelCollector = object : ModelCollector {
    override fun add(model: EpoxyModel<*>) {
        this@asCollector.add(model)
    }
}

// BookingTextItem's setters (its margins are its own members).
fun BookingTextItem.text(text: String?) { this.text = text }
fun BookingTextItem.textResId(@StringRes textResId: Int) { this.textResId = textResId }
fun BookingTextItem.textAppearanceResId(attrResId: Int) { textAppearanceResId = attrResId }
fun BookingTextItem.textColorResId(attrResId: Int) { textColorResId = attrResId }
fun BookingTextItem.centerAlign() { gravity = Gravity.CENTER_HORIZONTAL }

// BookingTicketsInfoModel
fun BookingTicketsInfoModel.saveToWalletEnabled(enabled: Boolean) { saveToWalletEnabled = enabled }
fun BookingTicketsInfoModel.clickListener(listener: () -> Unit) { clickListener = listener }

// ContactTourOperatorCtaView
fun ContactTourOperatorCtaView.ctaText(text: String?) { ctaText = text }
fun ContactTourOperatorCtaView.clickListener(listener: () -> Unit) { clickListener = listener }
fun ContactTourOperatorCtaView.topMarginResId(@DimenRes resId: Int) { topMargin = resId }

// ExpandableHeaderModel
fun ExpandableHeaderModel.titleResId(@StringRes resId: Int) { textResId = resId }
fun ExpandableHeaderModel.isExpanded(isExpanded: Boolean) { expanded = isExpanded }
fun ExpandableHeaderModel.iconResId(resId: Int) { iconResId = resId }
fun ExpandableHeaderModel.topMarginResId(@DimenRes resId: Int) { topMargin = resId }
fun ExpandableHeaderModel.onToggleClick(onToggle: () -> Unit) {
    listener = ExpandableToggleListener { onToggle() }
}

// MapSnapshotModel and MapSnapshotPlaceholderModel: their setters, which the departure details screen
// shares, are in BookingDepartureModelBuilders.kt.

// BookingTicketDetailsPointDirectionsListModel
fun BookingTicketDetailsPointDirectionsListModel.topMarginResId(@DimenRes resId: Int) { topMargin = resId }
fun BookingTicketDetailsPointDirectionsListModel.elementsList(elements: List<PointDirections>) {
    elementsList = ArrayList<Any>(elements)
}
fun BookingTicketDetailsPointDirectionsListModel.mainTitleResId(@StringRes resId: Int) { mainTitleResId = resId }
fun BookingTicketDetailsPointDirectionsListModel.elementClickListener(listener: (PointDirections) -> Unit) {
    elementClickListener = { element -> (element as? PointDirections)?.let(listener) }
}

// BookingTicketVoucherCardItem
fun BookingTicketVoucherCardItem.bookingData(data: BookingTicketData?) { bookingData = data }
fun BookingTicketVoucherCardItem.horizontalPadding(@DimenRes resId: Int?) { horizontalPadding = resId }

/**
 * A horizontal carousel of [models] (Epoxy's own Carousel, which snaps to one card at a time) under
 * the model id [id]. [onSnapToPosition] hears the position of the card the carousel comes to rest
 * on. The [theme] styles the pagination dots of the app's own carousel; this plain carousel shows
 * none, so both themes draw the same.
 */
@Suppress("UNUSED_PARAMETER")
fun buildCarousel(
    context: Context,
    id: Int,
    models: List<EpoxyModel<*>>,
    theme: CarouselTheme,
    onSnapToPosition: ((Int) -> Unit)? = null,
): CarouselModel_ = CarouselModel_()
    .id(id.toLong())
    .models(models)
    .onBind { _, carousel, _ ->
        (carousel.tag as? RecyclerView.OnScrollListener)?.let { carousel.removeOnScrollListener(it) }
        carousel.tag = null
        if (onSnapToPosition != null) {
            val snapListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                        .takeIf { it != RecyclerView.NO_POSITION } ?: layoutManager.findFirstVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION) onSnapToPosition(position)
                }
            }
            carousel.tag = snapListener
            carousel.addOnScrollListener(snapListener)
        }
    }
