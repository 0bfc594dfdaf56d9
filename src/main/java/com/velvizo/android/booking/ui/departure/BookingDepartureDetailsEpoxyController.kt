/*
 * Turns a BookingDepartureDetailsViewData into Epoxy models. Each section goes by its concrete
 * type to one builder, and a fixed bottom spacer always closes the list. Clicks are not handled
 * here but passed to the owner's onCtaClick and infoIconClick lambdas. The directions show-more
 * toggle flips a flag stored on the section object itself and then rebuilds from the current data,
 * so the expansion state lives only as long as that data instance. Divider ids depend on
 * dividerCount, which buildModels resets before each pass.
 */
package com.velvizo.android.booking.ui.departure

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.mobile.android.R
import unnamed.ActionIconResolver
import unnamed.BookingComposables
import unnamed.BookingCtaListCardModel
import unnamed.BookingCtaType
import unnamed.BookingDepartureDetailsViewData
import unnamed.BookingDepartureShowMoreItem
import unnamed.BookingDividerModel
import unnamed.BookingTitleDescriptionItem
import unnamed.CtaList
import unnamed.CtaListCardData
import unnamed.DepartureDescriptionItem
import unnamed.DepartureModelType
import unnamed.Directions
import unnamed.DimenSpacer
import unnamed.DividerItem
import unnamed.Info
import unnamed.LocalAddress
import unnamed.MapItem
import unnamed.MapSnapshotModel
import unnamed.MapSnapshotPlaceholderModel
import unnamed.RedemptionLocationPointModel
import unnamed.SpacerModelFactory
import unnamed.TimeItem2
import unnamed.TitleDescriptionPoint
import unnamed.DimenSpacerModel
import unnamed.toMenuItem
import unnamed.point
import unnamed.onClick
import unnamed.expanded
import unnamed.collapsedRes
import unnamed.expandedRes
import unnamed.showUnderline
import unnamed.textAppearanceRes
import unnamed.topMargin
import unnamed.clickHandler
import unnamed.ctaListCardData
import unnamed.withNumbers
import unnamed.titleResId
import unnamed.description
import unnamed.onClickListener
import unnamed.center
import unnamed.markers
import unnamed.startPoint
import unnamed.startMargin
import unnamed.endMargin
import unnamed.clickListener

class BookingDepartureDetailsEpoxyController(
    val context: Context,
    val onCtaClick: (BookingCtaType, Int?, PointDirections?) -> Unit,
    val infoIconClick: () -> Unit,
) : TypedEpoxyController<BookingDepartureDetailsViewData>() {

    override fun buildModels(data: BookingDepartureDetailsViewData) {
        // Epoxy runs buildModels again on every setData, so the counter must restart here or
        // divider ids would keep growing from one rebuild to the next.
        dividerCount = 0
        data.sections.forEach { buildDescriptionModel(it) }
        bottomSpacing()
    }

    /**
     * Used as an expression body, this when must cover every DepartureDescriptionItem subtype, so
     * a new subtype needs a branch here.
     */
    private fun buildDescriptionModel(item: DepartureDescriptionItem) = when (item) {
        is Info -> buildInfoModel(item)
        is LocalAddress -> buildLocalAddress(item)
        is MapItem -> buildMapModel(item)
        is TitleDescriptionPoint -> buildPointModel(item)
        is TimeItem2 -> buildTimeModel(item)
        is DividerItem -> buildDividerModel(item)
        is CtaList -> buildCtaListModel(item)
        is Directions -> buildDirectionsModel(item)
    }

    private fun buildDirectionsModel(directions: Directions) {
        val isExpanded = directions.isExpanded

        // Keeps the Pair entries; the first element is the location and the second its index,
        // which is handed back on click.
        val model = directions.points.filterIsInstance<Pair<PointDirections, Int>>()
        // collapsed lists only show the first points, the rest is behind the show more toggle
        val pointsShown = if (isExpanded) model else model.take(MIN_NUMBER_POINTS_SHOW_MORE)

        // Each point model takes its address as id, so addresses are expected to differ within one
        // directions list.
        pointsShown.forEach {
            add(
                RedemptionLocationPointModel().apply {
                    id(it.first.address)
                    point(it.first)
                    onClick { _ ->
                        onCtaClick.invoke(BookingCtaType.GET_DIRECTIONS, it.second, it.first)
                    }
                },
            )
        }

        // Example: with 6 points and the list collapsed, 4 point rows plus this toggle are added;
        // with exactly 4 points every point shows and no toggle appears.
        if (model.size > MIN_NUMBER_POINTS_SHOW_MORE) {
            add(
                BookingDepartureShowMoreItem().apply {
                    id(hashCode())
                    expanded(isExpanded)
                    collapsedRes(directions.collapsedResId)
                    expandedRes(directions.expandedResId)
                    showUnderline(false)
                    textAppearanceRes(R.attr.velvizoTextAppearanceMedium16)
                    topMargin(R.dimen.space300)
                    // The flag is changed on the section object, then updateData feeds the same
                    // data back in so buildDirectionsModel runs again with the new state.
                    clickHandler {
                        directions.isExpanded = !directions.isExpanded
                        updateData()
                    }
                },
            )
        }
    }

    private fun buildCtaListModel(item: CtaList) {
        // Null entries are dropped; in each triple the first element is the CTA type, the second
        // an optional index, and the third is cast to PointDirections? before reaching onCtaClick.
        val items = item.ctaList.filterNotNull().map {
            with(context) {
                BookingComposables.toMenuItem(it.first, context, ActionIconResolver.resolve(it.first)?.idRes) { ctaType ->
                    onCtaClick.invoke(ctaType, it.second, it.third as PointDirections?)
                }
            }
        }
        val data = CtaListCardData(items, null)
        add(
            BookingCtaListCardModel().apply {
                id(item.ctaList.hashCode())
                topMargin(R.dimen.space300)
                ctaListCardData(data)
            },
        )
    }

    private var dividerCount = 0

    private fun buildDividerModel(divider: DividerItem) {
        add(
            BookingDividerModel().apply {
                // Example: the first divider keeps the bare ordinal as its id, the second is given
                // (ordinal, 1), and the third (ordinal, 2).
                id(DepartureModelType.BOOKING_DEPARTURE_DETAILS_DIVIDER.ordinal)
                // Epoxy ids must be unique, so each later divider adds its count to the id.
                if (dividerCount > 0) id(DepartureModelType.BOOKING_DEPARTURE_DETAILS_DIVIDER.ordinal, dividerCount)
                dividerCount++
                withLargeTopMargin()
            },
        )
    }

    /**
     * Does nothing if no data has been set yet; otherwise the full buildModels pass runs again.
     */
    private fun updateData() {
        // rebuild the data through set data
        currentData?.let { setData(it) }
    }

    private fun buildPointModel(point: TitleDescriptionPoint) {
        // A non-null descriptionResId wins over the plain description text, which is only the
        // fallback.
        val pointDescription = point.descriptionResId?.let { context.getString(it) } ?: point.description

        add(
            BookingTitleDescriptionItem().apply {
                withNumbers(point.titleResId)
                titleResId(point.titleResId)
                description(pointDescription)
            },
        )
    }

    private fun buildMapModel(map: MapItem) {
        if (map.showSnapshot) {
            add(
                MapSnapshotModel().apply {
                    id(hashCode())
                    center(map.center)
                    markers(map.markers)
                    startPoint(map.showStartPoint)
                    topMargin(R.dimen.space300)
                    startMargin(R.dimen.screen_margin)
                    endMargin(R.dimen.screen_margin)
                    // Tapping the map acts only when a marker is selected; its second value
                    // becomes the index and its first the destination for GET_DIRECTIONS.
                    clickListener {
                        map.selectedMarker?.let { markerId ->
                            onCtaClick.invoke(BookingCtaType.GET_DIRECTIONS, markerId.second, markerId.first)
                        }
                    }
                },
            )
        } else {
            add(
                MapSnapshotPlaceholderModel().apply {
                    id(hashCode())
                    topMargin(R.dimen.space300)
                    startMargin(R.dimen.screen_margin)
                    endMargin(R.dimen.screen_margin)
                },
            )
        }
    }

    private fun buildInfoModel(info: Info) {
        add(
            BookingTitleDescriptionItem().apply {
                withNumbers(info.titleResId)
                titleResId(info.titleResId)
                description(info.description)
            },
        )
    }

    private fun buildLocalAddress(local: LocalAddress) {
        add(
            BookingTitleDescriptionItem().apply {
                // Local addresses carry no title of their own, so the fixed localised-address
                // string is used for both calls.
                withNumbers(R.string.velvizo_booking_details_localised_address)
                titleResId(R.string.velvizo_booking_details_localised_address)
                description(local.description)
            },
        )
    }

    private fun buildTimeModel(time: TimeItem2) {
        add(
            BookingTitleDescriptionItem().apply {
                withNumbers(time.titleResId)
                titleResId(time.titleResId)
                description(time.description)
                // Only the start-time row gets a click handler, routed to infoIconClick; other
                // time rows stay unclickable.
                if (time.isStartTime) {
                    onClickListener(infoIconClick)
                }
            },
        )
    }

    private fun bottomSpacing() {
        // Added after all sections, with an id fixed to the bottom-spacing ordinal so it stays
        // stable across rebuilds.
        add(
            DimenSpacerModel(
                DepartureModelType.BOOKING_DEPARTURE_DETAILS_BOTTOM_SPACING.ordinal,
                DimenSpacer(R.dimen.screen_margin),
            ),
        )
    }

    companion object {
        /**
         * Number of points shown while collapsed, and the count that must be exceeded before the
         * show-more toggle appears.
         */
        private const val MIN_NUMBER_POINTS_SHOW_MORE = 4
    }
}
