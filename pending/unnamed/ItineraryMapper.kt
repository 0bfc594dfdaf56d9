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
