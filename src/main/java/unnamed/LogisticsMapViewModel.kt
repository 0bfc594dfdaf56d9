/*
 * Turns map data read from saved state into one list of map pins held in a state flow. It answers
 * the screen's pin picks by updating which pin is selected, logging a tap and sending one-off
 * events. The init block builds the list once: meeting points first, then end points, then
 * collection points. Every index the screen passes back refers to that combined order. Events go
 * through a shared flow without replay, while mapState holds the latest pins and selection. The
 * three list and bar callbacks all funnel into onPointSelected.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapItem
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapPins
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LogisticsMapViewModel(
    private val trackingUseCase: TrackingUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * A missing "logistics" entry gives a default-constructed LogisticsMapData rather than a
     * failure, so the init block still runs.
     */
    private val initialProductData: LogisticsMapData = savedStateHandle["logistics"]
        ?: LogisticsMapData()  // Fallback to empty map data
    /**
     * A missing product code becomes "", which is then sent as the item id of every pin-tap
     * tracking event.
     */
    val productCode: String = savedStateHandle["productCode"] ?: ""
    /**
     * Picks the collection-points CTA over the product-page one when a pin is tapped; false when
     * the entry is absent.
     */
    val isCollectionPoints: Boolean = savedStateHandle["isCollectionPoints"] ?: false
    val isFromBookings: Boolean = savedStateHandle["isFromBookings"] ?: false

    // Map State
    private val _mapState =
        MutableStateFlow(
            LogisticsViewState(
                MapData(emptyList(), ""),
                MapPin3("", "", LatLng.NULL, MapPinRole.START, null, null, "", false)
            )
        )
    val mapState: StateFlow<LogisticsViewState> = _mapState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until each current collector has taken the event,
     * and nothing is kept for collectors that start later.
     */
    private val _eventsChannel = MutableSharedFlow<Any>()
    val eventsChannel: SharedFlow<Any> = _eventsChannel

    val maxPoints = 100L

    init {
        // Replaces the placeholder pins with the saved data; the placeholder selection, with an
        // empty label and LatLng.NULL, stays until a pin is selected.
        _mapState.value = _mapState.value.copy(
            mapData = MapData(
                automationId = BottomSheetTag.MAP.id,
                pointsOfInterest = initialProductData.meetingPoints.map {
                    MapPin3(
                        label = it.title,
                        subTitle = it.subtitle,
                        latLng = it.latLng,
                        role = MapPinRole.START,
                        poiType = if (it is LogisticsMapItem.PdpLogisticsMapItem) {
                            // For product-page items the pin type depends on isStartEnd: true
                            // gives START_END, while false or null gives START; other items get no
                            // pin type.
                            if (it.isStartEnd == true) PoiType.START_END
                            else PoiType.START
                        } else null,
                        mapPinId = if (it is LogisticsMapItem.PdpLogisticsMapItem) {
                            // Product-page pins use a fixed tag id, START_END or START; other
                            // items ask LogisticsMapPins and fall back to "" when it returns null.
                            if (it.isStartEnd == true) BottomSheetTag.MAP_PIN_START_END.id
                            else BottomSheetTag.MAP_PIN_START.id
                        } else LogisticsMapPins.resolveMapPinId(it) ?: "",
                        pointType = (it as? LogisticsMapItem.BookingLogisticsMapItem)?.pointType,
                        isPreselected = (it as? LogisticsMapItem.BookingLogisticsMapItem)?.isPreselected ?: false,
                    )
                } + initialProductData.endPoints.map {
                    // End points mirror meeting points but start with the END role, and they use
                    // END in place of START for pin type and tag id.
                    MapPin3(
                        label = it.title,
                        subTitle = it.subtitle,
                        latLng = it.latLng,
                        role = MapPinRole.END,
                        poiType = if (it is LogisticsMapItem.PdpLogisticsMapItem) {
                            if (it.isStartEnd == true) PoiType.START_END
                            else PoiType.END
                        } else null,
                        mapPinId = if (it is LogisticsMapItem.PdpLogisticsMapItem) {
                            if (it.isStartEnd == true) BottomSheetTag.MAP_PIN_START_END.id
                            else BottomSheetTag.MAP_PIN_END.id
                        } else LogisticsMapPins.resolveMapPinId(it) ?: "",
                        pointType = (it as? LogisticsMapItem.BookingLogisticsMapItem)?.pointType,
                        isPreselected = (it as? LogisticsMapItem.BookingLogisticsMapItem)?.isPreselected ?: false
                    )
                } + initialProductData.collectionPoints.map {
                    // Collection points get the collection role, type and tag whatever their item
                    // class; only booking items carry a point type and a preselection.
                    MapPin3(
                        label = it.title,
                        subTitle = it.subtitle,
                        latLng = it.latLng,
                        role = MapPinRole.COLLECTION,
                        poiType = PoiType.COLLECTION,
                        mapPinId = BottomSheetTag.MAP_PIN_COLLECTION.id,
                        pointType = (it as? LogisticsMapItem.BookingLogisticsMapItem)?.pointType,
                        isPreselected = (it as? LogisticsMapItem.BookingLogisticsMapItem)?.isPreselected ?: false
                    )
                }
            )
        )

        val pois = _mapState.value.mapData.pointsOfInterest
        // Checked in order: a single pin wins, so a lone preselected pin is shown as a single
        // location. With several pins, any preselected one shows them all. Otherwise, including an
        // empty list, nothing is sent.
        when {
            pois.size == 1 -> {
                viewModelScope.launch {
                    // The shared flow has no replay, so an event emitted while nothing collects is
                    // dropped. Only this branch waits 50 ms before emitting.
                    // Instead, both branches wait 50 ms, so the screen's collector has started.
                    delay(50)
                    _eventsChannel.emit(ShowSingleLocationOnMap(_mapState.value.mapData.pointsOfInterest.first()))
                }
            }

            pois.any { it.isPreselected } -> {
                viewModelScope.launch {
                    delay(50)
                    viewModelScope.launch { _eventsChannel.emit(ShowSelectedLocationsOnMap(pois)) }
                }
            }
        }
    }

    /**
     * The index is into the combined pin list; an index outside it throws before any state
     * changes. Example: tapping a collection pin gives it COLLECTION_SELECTED, while every other
     * pin drops back to its plain role, so an earlier selection is undone.
     */
    fun onPointSelected(index: Int) {
        val selectedPoi = mapState.value.mapData.pointsOfInterest[index]
        _mapState.value = _mapState.value.copy(
            mapData = mapState.value.mapData.copy(
                pointsOfInterest = mapState.value.mapData.pointsOfInterest.mapIndexed { i, pin ->
                    pin.copy(
                        role = when {
                            // The collection check comes first, so a selected collection pin never
                            // takes the END or START selected role; only the pin at index gets a
                            // selected role.
                            i == index && pin.poiType == PoiType.COLLECTION -> MapPinRole.COLLECTION_SELECTED
                            i == index && pin.isEnd() -> MapPinRole.END_SELECTED
                            i == index -> MapPinRole.START_SELECTED
                            pin.poiType == PoiType.COLLECTION -> MapPinRole.COLLECTION
                            pin.isEnd() -> MapPinRole.END
                            else -> MapPinRole.START
                        }
                    )
                }
            ),
            selectedPointOfInterest = selectedPoi
        )
        // Read after the update, so this is the pin with its selected role; its poiType and
        // pointType, the only parts tracking uses, are unchanged.
        val clickedMapPin = mapState.value.mapData.pointsOfInterest[index]
        val trackingCta =
            if (isCollectionPoints) AnalyticsCta.COLLECTION_POINTS_MAP_PIN else AnalyticsCta.PDP_MAP_PIN
        // Pins without a pin type fall back to the point type, which only booking items carry;
        // with neither, the event goes out with a null tracking name.
        val trackingPoint = clickedMapPin.poiType?.toTrackingPoint()
            ?: clickedMapPin.pointType?.toTrackingPointForType()
        trackMapPinTap(trackingCta, trackingPoint)
        // Sent after tracking; launch does not block the caller, and the event is dropped if the
        // screen is not collecting.
        viewModelScope.launch { _eventsChannel.emit(ShowMapsBottomSheet) }
    }

    /** A meeting point picked in the screen's list: selected as a tapped pin. */
    fun onMeetingPlaceSelect(index: Int) = onPointSelected(index)

    /** A drop-off (end) point picked in the screen's list: selected as a tapped pin. */
    fun onDropOffSelect(index: Int) = onPointSelected(index)

    /** The screen's point bar switched to the pin at [index]: selected as a tapped pin. */
    fun onBarMeetingPointSwitched(index: Int) = onPointSelected(index)

    /**
     * The pin at [index] shown as selected from the start (the only pin, or a preselected booking
     * point): the selection only, without a tap's tracking or bottom sheet.
     */
    fun onPreselectMeetingPoint(index: Int) {
        // Pin roles are left unchanged, so the pin is not redrawn with a selected role here.
        _mapState.value = _mapState.value.copy(selectedPointOfInterest = mapState.value.mapData.pointsOfInterest[index])
    }

    /** Directions to the selected pin: the screen is asked to offer the ways to get there. */
    fun onDirectionsPressed() {
        // Before any selection this is the initial placeholder pin, so the dialog gets an empty
        // label and LatLng.NULL.
        val pin = mapState.value.selectedPointOfInterest
        viewModelScope.launch { _eventsChannel.emit(OpenDirectionsDialog(PointDirections(pin.label, pin.latLng))) }
    }

    private fun trackMapPinTap(
        cta: AnalyticsCta,
        point: TrackingPoint?,
    ) {
        // itemId is the saved product code; details carry only the tracking point's name, or null
        // when no point was found.
        trackingUseCase.trackEvent(
            AnalyticsCtaTapEvent(
                cta,
                itemId = productCode,
                details = TrackingParams(point?.trackingName)
            )
        )
    }

    companion object {
        /**
         * Maps each pin type one to one, with END tracked as FINISH.
         */
        fun PoiType.toTrackingPoint(): TrackingPoint =
            when (this) {
                PoiType.START -> TrackingPoint.START
                PoiType.END -> TrackingPoint.FINISH
                PoiType.START_END -> TrackingPoint.START_END
                PoiType.COLLECTION -> TrackingPoint.COLLECTION
            }

        /**
         * Like [toTrackingPoint] but for [BookingTravelInfo.TravelPoint.PointType]
         */
        fun BookingTravelInfo.TravelPoint.PointType.toTrackingPointForType(): TrackingPoint =
            when (this) {
                is BookingTravelInfo.TravelPoint.PointType.End ->
                    when (endPointType) {
                        // Every end kind except SAME_AS_START is tracked as FINISH; an end that is
                        // the same as the start is tracked as START_END.
                        BookingTravelInfo.TravelPoint.EndPointType.DROP_OFF -> TrackingPoint.FINISH
                        BookingTravelInfo.TravelPoint.EndPointType.END -> TrackingPoint.FINISH
                        BookingTravelInfo.TravelPoint.EndPointType.OTHER -> TrackingPoint.FINISH
                        BookingTravelInfo.TravelPoint.EndPointType.SAME_AS_START -> TrackingPoint.START_END
                    }
                is BookingTravelInfo.TravelPoint.PointType.Start ->
                    when (startPointType) {
                        // Only a redemption start counts as a collection point; every other start
                        // kind is tracked as START_END, not START.
                        BookingTravelInfo.TravelPoint.StartPointType.REDEMPTION -> TrackingPoint.COLLECTION
                        else -> TrackingPoint.START_END
                    }
            }
    }
}
