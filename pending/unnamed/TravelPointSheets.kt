/*
 * Renders bottom-sheet contents for a booking's travel points and for product points of interest.
 * TravelPointSheet and PoiTypeSheet each pick only a heading string resource and a test tag from
 * their type argument, then delegate to BottomSheetContent. BottomSheetContent shows the dialog
 * header, then a scrolling column with the address, description and directions button.
 */
@file:JvmName("TravelPointSheets")
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.mobile.android.R
import kotlin.NoWhenBranchMatchedException

/**
 * For End, SAME_AS_START is the only case that changes the tag: it gets the end-point heading but
 * the START_END tag.
 */
@Composable
fun TravelPointSheet(
    title: String,
    subtitle: String,
    pointType: BookingTravelInfo.TravelPoint.PointType,
    onClose: UiAction,
    onGetDirections: UiAction,
) {
    val isEndPoint = pointType is BookingTravelInfo.TravelPoint.PointType.End
    BottomSheetContent(
        heading = when (pointType) {
            is BookingTravelInfo.TravelPoint.PointType.Start -> UiText.StringResource(
                when (pointType.c) {
                    // All five pickup variants share one heading; HOTEL_PICKUP, for example, gives
                    // the pickup-point title and, further down, the plain START tag.
                    BookingTravelInfo.TravelPoint.StartPointType.AIRPORT_PICKUP,
                    BookingTravelInfo.TravelPoint.StartPointType.HOTEL_PICKUP,
                    BookingTravelInfo.TravelPoint.StartPointType.PICKUP,
                    BookingTravelInfo.TravelPoint.StartPointType.PORT_PICKUP,
                    BookingTravelInfo.TravelPoint.StartPointType.TRAIN_PICKUP -> R.string.booking_details_action_item_pickup_point_title
                    // REDEMPTION gets the collection-point heading and, below, the collection tag,
                    // matching COLLECTION in PoiTypeSheet.
                    BookingTravelInfo.TravelPoint.StartPointType.REDEMPTION -> R.string.velvizo_pdp_collection_point
                    // OTHER, START and PRIMARY_DESTINATION all fall back to the meeting-point
                    // heading.
                    BookingTravelInfo.TravelPoint.StartPointType.OTHER -> R.string.booking_details_action_item_meeting_point_title
                    BookingTravelInfo.TravelPoint.StartPointType.START -> R.string.booking_details_action_item_meeting_point_title
                    BookingTravelInfo.TravelPoint.StartPointType.PRIMARY_DESTINATION -> R.string.booking_details_action_item_meeting_point_title
                },
            )
            is BookingTravelInfo.TravelPoint.PointType.End -> UiText.StringResource(
                when (pointType.c) {
                    BookingTravelInfo.TravelPoint.EndPointType.DROP_OFF -> R.string.booking_details_action_item_dropoff_point_title
                    BookingTravelInfo.TravelPoint.EndPointType.END -> R.string.booking_details_action_item_end_point_title
                    BookingTravelInfo.TravelPoint.EndPointType.SAME_AS_START -> R.string.booking_details_action_item_end_point_title
                    BookingTravelInfo.TravelPoint.EndPointType.OTHER -> R.string.booking_details_action_item_end_point_title
                },
            )
        },
        tagName = when {
            // isEndPoint is true only for End, so the cast matches; SAME_AS_START yields START_END
            // and every other end type yields END.
            isEndPoint -> if ((pointType as BookingTravelInfo.TravelPoint.PointType.End).c == BookingTravelInfo.TravelPoint.EndPointType.SAME_AS_START) {
                BottomSheetTag.BOTTOM_SHEET_START_END.getId()
            } else {
                BottomSheetTag.BOTTOM_SHEET_END.getId()
            }
            // Among start types only REDEMPTION gets the collection tag; if pointType were neither
            // End nor Start, the when throws NoWhenBranchMatchedException.
            pointType is BookingTravelInfo.TravelPoint.PointType.Start ->
                when (pointType.c) {
                    BookingTravelInfo.TravelPoint.StartPointType.REDEMPTION -> BottomSheetTag.BOTTOM_SHEET_COLLECTION.getId()
                    else -> BottomSheetTag.BOTTOM_SHEET_START.getId()
                }
            else -> throw NoWhenBranchMatchedException()
        },
        title = title,
        subtitle = subtitle,
        onClose = onClose,
        onGetDirections = onGetDirections,
    )
}

/**
 * Maps each PoiType one to one onto a heading and a tag; unlike TravelPointSheet, START here uses
 * the velvizo_pdp meeting-point string rather than the booking-details one.
 */
@Composable
fun PoiTypeSheet(
    title: String,
    subtitle: String,
    poiType: PoiType,
    onClose: UiAction,
    onGetDirections: UiAction,
) {
    BottomSheetContent(
        heading = UiText.StringResource(
            when (poiType) {
                PoiType.START -> R.string.velvizo_pdp_meeting_point
                PoiType.END -> R.string.velvizo_pdp_end_point
                PoiType.START_END -> R.string.velvizo_pdp_start_end_point
                PoiType.COLLECTION -> R.string.velvizo_pdp_collection_point
            },
        ),
        tagName = when (poiType) {
            PoiType.START -> BottomSheetTag.BOTTOM_SHEET_START.getId()
            PoiType.END -> BottomSheetTag.BOTTOM_SHEET_END.getId()
            PoiType.START_END -> BottomSheetTag.BOTTOM_SHEET_START_END.getId()
            PoiType.COLLECTION -> BottomSheetTag.BOTTOM_SHEET_COLLECTION.getId()
        },
        title = title,
        subtitle = subtitle,
        onClose = onClose,
        onGetDirections = onGetDirections,
    )
}

/**
 * Shared body of both sheets; title and subtitle count as absent when empty, so either may be
 * passed as "" to hide its block.
 */
@Composable
fun BottomSheetContent(
    heading: UiText.StringResource,
    tagName: String,
    title: String,
    subtitle: String,
    onClose: UiAction,
    onGetDirections: UiAction,
) {
    // takeIf turns an empty title into null, which skips the address text below.
    val source = title.takeIf { it.isNotEmpty() }
    // Likewise, an empty subtitle skips both the description and the medium spacer placed before
    // it.
    val description = subtitle.takeIf { subtitle.isNotEmpty() }
    // The tagName chosen by the caller tags the whole dialog, while the title and close button get
    // fixed tags so tests can find them in any sheet.
    DismissableDialog(
        heading = heading.resolveComposable(),
        onDismissRequest = onClose,
        modifier = Modifier.withTestSemantics().withTestTag(tagName),
        hasFullScreenDefaultSize = true,
        titleTestTag = BottomSheetTag.BOTTOM_SHEET_TITLE.getId(),
        closeButtonTestTag = BottomSheetTag.BOTTOM_SHEET_CLOSE.getId(),
    )
    // verticalScroll lets a long description scroll within the sheet.
    Column(
        modifier = Modifier.fillMaxWidth().withTestSemantics().verticalScroll(rememberScrollState()),
    ) {
        source?.let {
            text(
                modifier = Modifier.withTestTag(BottomSheetTag.BOTTOM_SHEET_ADDRESS.getId()),
                source = it,
                style = LocalAppTypography.current.primaryBody,
            )
        }
        description?.let {
            Spacer(Modifier.height(LocalAppDimensions.current.spacing.medium))
            // The description is trimmed only for display and starts expanded because
            // expandedByDefault is true.
            expandableText(
                ExpandableTextData(
                    source = UiText.DynamicString(it.trim()),
                    style = LocalAppTypography.current.secondaryBody,
                    titleTestTag = BottomSheetTag.BOTTOM_SHEET_DESCRIPTION.getId(),
                    toggleTestTag = BottomSheetTag.BOTTOM_SHEET_TOGGLE_DESCRIPTION.getId(),
                    expandedByDefault = true,
                ),
            )
        }
        // The large spacer and the directions button are shown even when both title and subtitle
        // are empty.
        Spacer(Modifier.height(LocalAppDimensions.current.spacing.large))
        actionButton(
            onClick = onGetDirections,
            text = stringResource(R.string.velvizo_get_directions_title),
            modifier = Modifier.fillMaxWidth().withTestTag(BottomSheetTag.BOTTOM_SHEET_DIRECTIONS.getId()),
        )
    }
}
