package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyModel
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.maps.ui.models.PointDirections

/*
 * The builder setters that Epoxy's annotation processor writes for the booking departure details
 * screen's models (BookingDepartureDetailsEpoxyController), written by hand as for the tickets
 * screen (BookingTicketsModelBuilders.kt; the map snapshot setters here serve both screens), and
 * the names that controller and its models read.
 */

/** The departure screen's fixed model ids are entries of the booking screens' id list. */
typealias DepartureModelType = BookingModelId

/** The show-more link's holder: the binding holder all these models use. */
typealias DepartureShowMoreHolder = ItemHolder

/** What a tap on the departure list's show-more link hands its handler. */
object LandingPage

/** Hears the show-more link's taps (BookingDepartureShowMoreItem). */
fun interface ShowMoreClickHandler {
    fun dispatchAction(action: LandingPage)
}

/** The view id a booking CTA's menu item carries (CtaIcon), or null when it has none. */
object ActionIconResolver {
    fun resolve(type: BookingCtaType): CtaIcon? = type.actionIcon

    fun iconFor(type: BookingCtaType): CtaIcon? = resolve(type)
}

/** A booking CTA as a row of a CTA list card: its icon and label, its view id, and its tap. */
fun BookingCtaType.toMenuItem(context: Context, iconResId: Int?, onClick: (BookingCtaType) -> Unit): CtaItemData =
    CtaItemData(
        icon = icon,
        title = context.getString(textResId),
        automationId = iconResId,
        onItemClick = { onClick(this) },
    )

fun BookingComposables.toMenuItem(
    type: BookingCtaType,
    context: Context,
    iconResId: Int?,
    onClick: (BookingCtaType) -> Unit,
): CtaItemData = type.toMenuItem(context, iconResId, onClick)

/** The header a CTA list card shows above its rows (hidden when there is none). */
data class CtaListCardDetails(val title: CharSequence?, val imageUrl: UrlSource2?)

/** What a CTA list card (VtrCtaListCard) shows: its rows and an optional header. */
data class CtaListCardData(val ctas: List<CtaItemData>, val details: CtaListCardDetails?)

/**
 * An empty row [DimenSpacer.dimen] high under the model id [id]: the space a list leaves below its
 * last section.
 */
class DimenSpacerModel(id: Int, private val spacer: DimenSpacer) : EpoxyModel<View>() {
    init {
        id(id)
    }

    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup): View = View(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            parent.resources.getDimensionPixelSize(spacer.dimen),
        )
    }

    override fun equals(other: Any?): Boolean =
        other is DimenSpacerModel && super.equals(other) && spacer == other.spacer

    override fun hashCode(): Int = 31 * super.hashCode() + spacer.hashCode()
}

// RedemptionLocationPointModel
fun RedemptionLocationPointModel.point(point: PointDirections?) { this.point = point }
fun RedemptionLocationPointModel.onClick(listener: (PointDirections) -> Unit) { onClick = listener }

// BookingDepartureShowMoreItem
fun BookingDepartureShowMoreItem.expanded(expanded: Boolean) { this.expanded = expanded }
fun BookingDepartureShowMoreItem.collapsedRes(@StringRes resId: Int) { collapsedRes = resId }
fun BookingDepartureShowMoreItem.expandedRes(@StringRes resId: Int) { expandedRes = resId }
fun BookingDepartureShowMoreItem.showUnderline(show: Boolean) { showUnderline = show }
fun BookingDepartureShowMoreItem.textAppearanceRes(attrResId: Int) { textAppearanceRes = attrResId }
fun BookingDepartureShowMoreItem.topMargin(@DimenRes resId: Int) { topMargin = resId }
fun BookingDepartureShowMoreItem.clickHandler(onClick: () -> Unit) {
    clickHandler = ShowMoreClickHandler { onClick() }
}

// BookingCtaListCardModel
fun BookingCtaListCardModel.topMargin(@DimenRes resId: Int) { topMargin = resId }
fun BookingCtaListCardModel.ctaListCardData(data: CtaListCardData?) { ctaListCardData = data }

// BookingTitleDescriptionItem
fun BookingTitleDescriptionItem.withNumbers(id: Int?) { id(id) }
fun BookingTitleDescriptionItem.titleResId(@StringRes resId: Int?) { setTitleResId(resId) }
fun BookingTitleDescriptionItem.description(description: String?) { setDescription(description) }
fun BookingTitleDescriptionItem.onClickListener(listener: () -> Unit) { onClickListener = listener }

// MapSnapshotModel (the tickets screen names its margins ...ResId, the departure screen without)
fun MapSnapshotModel.center(center: LatLng) { this.center = center }
fun MapSnapshotModel.markers(markers: List<PrimaryPin>) { this.markers = markers }
fun MapSnapshotModel.clickListener(listener: () -> Unit) { clickListener = listener }
fun MapSnapshotModel.topMarginResId(@DimenRes resId: Int) { topMargin = resId }
fun MapSnapshotModel.startMarginResId(@DimenRes resId: Int) { startMargin = resId }
fun MapSnapshotModel.endMarginResId(@DimenRes resId: Int) { endMargin = resId }
fun MapSnapshotModel.startPoint(startPoint: Boolean) { this.startPoint = startPoint }
fun MapSnapshotModel.topMargin(@DimenRes resId: Int) { topMargin = resId }
fun MapSnapshotModel.startMargin(@DimenRes resId: Int) { startMargin = resId }
fun MapSnapshotModel.endMargin(@DimenRes resId: Int) { endMargin = resId }

// MapSnapshotPlaceholderModel
fun MapSnapshotPlaceholderModel.topMarginResId(@DimenRes resId: Int) { topMargin = resId }
fun MapSnapshotPlaceholderModel.startMarginResId(@DimenRes resId: Int) { startMargin = resId }
fun MapSnapshotPlaceholderModel.endMarginResId(@DimenRes resId: Int) { endMargin = resId }
fun MapSnapshotPlaceholderModel.topMargin(@DimenRes resId: Int) { topMargin = resId }
fun MapSnapshotPlaceholderModel.startMargin(@DimenRes resId: Int) { startMargin = resId }
fun MapSnapshotPlaceholderModel.endMargin(@DimenRes resId: Int) { endMargin = resId }
