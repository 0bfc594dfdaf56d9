package unnamed

import com.velvizo.android.viatorql.dtos.itinerary.Admission
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryDay
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryEndPoint
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryMultiDayTour
import com.velvizo.android.viatorql.dtos.itinerary.ItinerarySingleDayTour
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryStartPoint
import com.velvizo.android.viatorql.dtos.itinerary.PointsOfInterest
import com.velvizo.android.viatorql.dtos.itinerary.Variation
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration

internal object ItineraryMapper {

  /*region toItinerary*/

  /**
   * The multi-day tour comes first; the single-day tour is used only when there is none. Null when
   * neither is present.
   */
  fun map(itinerary: Itinerary6): Itinerary? =
    itinerary.onProductMultiDayTourItinerary?.let { toItinerary(it.productMultiDayTourItineraryAttributes) }
      ?: itinerary.onProductSingleDayTourItinerary?.let { toItinerary(it.productSingleDayTourItineraryAttributes) }

  /**
   * A multi-day tour. A missing start point becomes an UNKNOWN start with an empty meeting point
   * name, a missing day list an empty list, a missing title an empty one; each day's points of
   * interest are mapped as a single-day tour's are.
   */
  fun toItinerary(attributes: ProductMultiDayTourItineraryAttributes): Itinerary {
    val itineraryDuration = attributes.duration?.let { toItineraryDuration(it.pDPItineraryDurationAttrubutes) }
    val multiDayTour = ItineraryMultiDayTour(
      attributes.numberOfDays ?: attributes.days?.size ?: 0,
      itineraryDuration,
      attributes.startPoint?.let { toStartPoint(it.variation, it.meetingPointName) } ?: ItineraryStartPoint(Variation.UNKNOWN, meetingPointName = ""),
      attributes.days.orEmpty().map { multiDayItem ->
        val day = multiDayItem.productMultiDayTourItineraryDayAttributes
        ItineraryDay(
          title = day.title.orEmpty(),
          foodIncluded = day.localisedFoodIncluded,
          accommodation = day.accommodation?.text,
          pointsOfInterest = day.pointsOfInterest.orEmpty().mapNotNull { toPointsOfInterest(it) },
        )
      },
      attributes.endPoint?.text,
    )
    return Itinerary(itineraryDuration = itineraryDuration, itineraryMultiDayTour = multiDayTour)
  }

  /**
   * A single-day tour; null when it has no points of interest, even if duration or start point are
   * set. A pass-by is marked as such; a stop keeps its fixed duration and its admission.
   */
  fun toItinerary(attributes: ProductSingleDayTourItineraryAttributes): Itinerary? {
    val points = attributes.pointsOfInterest.orEmpty().filterIsInstance<PointsOfInterest3>()
      .mapNotNull { toPointsOfInterest(it) }
    if (points.isEmpty()) return null
    val itineraryDuration = attributes.duration?.let { toItineraryDuration(it.pDPItineraryDurationAttrubutes) }
    val singleDayTour = ItinerarySingleDayTour(
      duration = itineraryDuration,
      startPoint = attributes.startPoint?.startPointAttributes?.let { toStartPoint(it.variation, it.meetingPointName) },
      pointsOfInterest = points,
      endPoint = attributes.endPoint?.text?.let { ItineraryEndPoint(it) },
    )
    return Itinerary(itineraryDuration = itineraryDuration, itinerarySingleDayTour = singleDayTour)
  }

  /**
   * The pdpProduct query's single-day tour (its ProductSingleDayTourItineraryFragment), mapped as
   * the attributes form above: null when it has no points of interest.
   */
  fun toItinerary(fragment: ProductSingleDayTourItineraryFragment): Itinerary? {
    // RouteDataAdapter reads the points as PointsOfInterest4, over the same points fragment.
    val points = fragment.pointsOfInterest.orEmpty().filterIsInstance<PointsOfInterest4>()
      .mapNotNull { toPointsOfInterest(PointsOfInterest3(it.__typename, it.productPointsOfInterestFragment)) }
    if (points.isEmpty()) return null
    val itineraryDuration = fragment.duration?.durationFragment?.let {
      toItineraryDuration(PdpItineraryDurationAttributes(it.__typename, it.onFixedDuration?.let { fixed -> OnFixedDuration(fixed.unit, fixed.duration) }, it.onFlexibleDuration))
    }
    val singleDayTour = ItinerarySingleDayTour(
      duration = itineraryDuration,
      startPoint = fragment.startPoint?.let { toStartPoint(it.variation, it.meetingPointName) },
      pointsOfInterest = points,
      endPoint = fragment.endPoint?.text?.let { ItineraryEndPoint(it) },
    )
    return Itinerary(itineraryDuration = itineraryDuration, itinerarySingleDayTour = singleDayTour)
  }

  /** A pass-by is marked as such; a stop keeps its fixed duration and its admission; null when it is neither. */
  private fun toPointsOfInterest(point: PointsOfInterest3): PointsOfInterest? {
    val poi = point.productPointsOfInterestAttributes
    val passBy = poi.passBy
    val stop = poi.stop
    return when {
      stop != null -> PointsOfInterest(
        title = stop.title.orEmpty(),
        description = stop.description,
        duration = (stop.duration as? FixedDuration)?.let { fixed ->
          DurationMapper.fromUnitAndValue(fixed.unit, fixed.duration)?.let { ItineraryDuration.Fixed(it) }
        },
        admissionIncluded = when (stop.admission) {
          AdmissionType.INCLUDED -> Admission.INCLUDED
          AdmissionType.NOT_INCLUDED -> Admission.NOT_INCLUDED
          AdmissionType.FREE -> Admission.FREE
          else -> null
        },
      )
      passBy != null -> PointsOfInterest(title = passBy.title.orEmpty(), description = passBy.description, isPassBy = true)
      else -> null
    }
  }

  private fun toStartPoint(variation: MeetingPointVariation?, meetingPointName: String?) =
    ItineraryStartPoint(variation = variation?.let { toVariation(it) } ?: Variation.UNKNOWN, meetingPointName = meetingPointName.orEmpty())

  fun toItineraryDuration(itineraryDurationAttributes: PdpItineraryDurationAttributes): ItineraryDuration? {
    return itineraryDurationAttributes.let {
      val fixedDuration = it.fixedDuration
      // A fixed duration of 0 falls back to the flexible duration
      val data = if (fixedDuration != null && fixedDuration.duration != 0) {
        DurationMapper.fromUnitAndValue(fixedDuration.unit, fixedDuration.duration)
      } else null
      // A fixed duration that DurationMapper cannot build also falls back to the flexible one.
      // The result is null when neither resolves.
      if (data == null) {
        toFlexibleDuration(it)
      } else ItineraryDuration.Fixed(data)
    }
  }

  /**
   * Both from and to must resolve. If either comes back null, the whole duration is null.
   */
  private inline fun toFlexibleDuration(it: PdpItineraryDurationAttributes) = when {
    it.flexibleDuration != null -> {
      val fromDuration = DurationMapper.fromUnitAndValue(it.flexibleDuration.unit, it.flexibleDuration.from)
      if (fromDuration == null) {
        null
      } else {
        val toDuration = DurationMapper.fromUnitAndValue(it.flexibleDuration.unit, it.flexibleDuration.to)

        toDuration?.let { ItineraryDuration.Flexible(fromDuration, it) }
      }
    }
    else -> null
  }

  /**
   * Every MeetingPointVariation value is listed, so this when needs no else branch.
   */
  private fun toVariation(type: MeetingPointVariation): Variation = when (type) {
    MeetingPointVariation.MULTIPLE_MEETING_POINT_ONLY -> Variation.MULTIPLE_MEETING_POINT_ONLY
    MeetingPointVariation.SINGLE_MEETING_POINT_ONLY -> Variation.SINGLE_MEETING_POINT_ONLY
    MeetingPointVariation.PICKUP_ONLY -> Variation.PICKUP_ONLY
    MeetingPointVariation.PICKUP_OR_SINGLE_MEETING_POINT -> Variation.PICKUP_OR_SINGLE_MEETING_POINT
    MeetingPointVariation.PICKUP_OR_MULTIPLE_MEETING_POINT_AND_PICKUP -> Variation.PICKUP_OR_MULTIPLE_MEETING_POINT_AND_PICKUP
    MeetingPointVariation.UNKNOWN__ -> Variation.UNKNOWN
  }

  /*endregion*/
}
