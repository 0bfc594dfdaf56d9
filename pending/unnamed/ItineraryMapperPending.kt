/*
 * Converts two tour-information shapes into an Itinerary. The multi-day shape becomes an
 * ItineraryMultiDayTour with one ItineraryDay per day. The single-activity shape becomes an
 * ItinerarySingleDayTour, or null when it has no stops. Both walk their stops in order and buffer
 * the names of combined POIs in a local list. That list is flushed into one joined
 * PointsOfInterest before each plain stop and once more after the loop.
 * buildCombinedPointsOfInterest empties the list, so each group of names appears only once.
 */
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

// ItineraryMapper's members written for another shape of the itinerary data (PdpOverviewTourInformationAttributes,
// ProductSingleActivityTourInformationAttributes and PointsOfInterestStop are declared nowhere; the Itinerary,
// ItineraryDay and PointsOfInterest they build take other parameters), moved here unchanged so that ItineraryMapper
// and its callers compile. ItineraryMapper.map reads the booking's itinerary through the overloads written there.
internal object ItineraryMapperPending {

  fun toItinerary(pdpOverviewTourInformationAttributes: PdpOverviewTourInformationAttributes): Itinerary {
    with(pdpOverviewTourInformationAttributes) {
      // The same duration goes both on the Itinerary itself and inside the multi-day tour; a null
      // totalDuration leaves both null.
      val itineraryDuration = totalDuration?.let { toItineraryDuration(it.duration) }
      val itineraryMultiDayTour: ItineraryMultiDayTour = ItineraryMultiDayTour(
        numberOfDays,
        totalDuration?.let { toItineraryDuration(it.duration) },
        startsAt?.let { ItineraryStartPoint(variation = it.variation?.let { toVariation(it) } ?: Variation.UNKNOWN, meetingPointName = it.meetingPointName.orEmpty()) }
          ?: ItineraryStartPoint(Variation.UNKNOWN, meetingPointName = ""),
        this.multiDayItinerary?.map { multiDayItem ->
          val itineraryThingy = multiDayItem.itineraryDay
          // A day with no title gets an empty dayOfTrip, and a day with no stops gets an empty
          // pointsOfInterest list.
          ItineraryDay(
            dayOfTrip = itineraryThingy.title.orEmpty(),
            description = itineraryThingy.description,
            location = itineraryThingy.location?.name,
            pointsOfInterest = itineraryThingy.stops?.let { stops ->
              // Consecutive attractions are merged into one combined entry before the next stop
              val tourStops = mutableListOf<String>()
              // Example: stops [combined A, combined B, stop S, combined C] give the entries "A,
              // B", S, "C". A stop that has neither combinedPoi nor stop is skipped.
              mutableListOf<PointsOfInterest>().apply {
                for (poiUnion in stops) {
                  val poi = poiUnion.poi
                  val combinedPoi = poi.combinedPoi
                  val stop = poi.stop
                  when {
                    combinedPoi != null -> tourStops.add(combinedPoi.name.orEmpty())
                    stop != null -> {
                      // The flush comes before the stop is added, so the buffered names stay ahead
                      // of the stop. The call also clears tourStops, so the next group starts
                      // empty.
                      if (tourStops.isNotEmpty()) add(buildCombinedPointsOfInterest(tourStops))
                      add(toPointsOfInterest(stop))
                    }
                  }
                }
                // Flushes a group of combined names that had no plain stop after it.
                if (tourStops.isNotEmpty()) add(buildCombinedPointsOfInterest(tourStops))
              }
            }.orEmpty()
          )
        }.orEmpty(),
        endsAt?.name
      )
      return Itinerary(duration = itineraryDuration, multiDayItinerary = itineraryMultiDayTour)
    }
  }

  /**
   * Returns null when activityStops is null or empty. Here a missing meeting point gives a null
   * startingPoint, where the multi-day path gives an UNKNOWN start point with an empty name.
   */
  fun toItinerary(productSingleActivityTourInformationAttributes: ProductSingleActivityTourInformationAttributes): Itinerary? {
    with(productSingleActivityTourInformationAttributes) {
      val activityStops: List<ProductSingleActivityStop>? = activityStops
      if (activityStops.isNullOrEmpty()) return null
      val itineraryDuration = totalDuration?.let { toItineraryDuration(it.duration) }
      val singleDayItinerary = ItinerarySingleDayTour(
        duration = totalDuration?.let { toItineraryDuration(it.duration) },
        startingPoint = startsAt?.meetingPoint?.let { ItineraryStartPoint(variation = it.variation?.let { toVariation(it) } ?: Variation.UNKNOWN, meetingPointName = it.meetingPointName ?: "") },
        pointsOfInterest = activityStops.run {
          val tourStops = mutableListOf<String>()
          mutableListOf<PointsOfInterest>().apply {
            for (item in activityStops) {
              val combinedPoi = item.poi.combinedPoi
              val stop = item.poi.stop
              when {
                combinedPoi != null -> {
                  tourStops.add(combinedPoi.name ?: "")
                  // Each combined POI is also added at once as its own entry that keeps its
                  // description. So [combined A, stop S] gives A (with its description), then "A"
                  // from the flush, then S.
                  add(PointsOfInterest(attractions = combinedPoi.name.orEmpty(), description = combinedPoi.description, duration = null, admission = null))
                }
                stop != null -> {
                  if (tourStops.isNotEmpty()) add(buildCombinedPointsOfInterest(tourStops))
                  add(toPointsOfInterest(stop))
                }
              }
            }
            if (tourStops.isNotEmpty()) add(buildCombinedPointsOfInterest(tourStops))
          }
        },
        endPoint = this.endPoint?.name?.let { ItineraryEndPoint(it) }
      )
      return Itinerary(duration = itineraryDuration, singleDayItinerary = singleDayItinerary)
    }
  }

  /**
   * Joins the names with ", " in the order they were added. The list passed in is the caller's
   * buffer and is cleared after the entry is built.
   */
  private fun buildCombinedPointsOfInterest(list: MutableList<String>): PointsOfInterest = PointsOfInterest(
    attractions = list.joinToString(", "),
    description = null,
    duration = null,
    admission = null
  ).also { list.clear() }

  /**
   * A missing name becomes empty, and the duration is converted only when present.
   */
  fun toPointsOfInterest(stop: PointsOfInterestStop): PointsOfInterest = PointsOfInterest(
    attractions = stop.name.orEmpty(),
    description = stop.description,
    duration = stop.duration?.let { toItineraryDuration(it.duration) },
    admission = when (stop.admission) {
      // Any other admission value, including null, maps to a null admission.
      AdmissionType.INCLUDED -> Admission.INCLUDED
      AdmissionType.NOT_INCLUDED -> Admission.NOT_INCLUDED
      AdmissionType.FREE -> Admission.FREE
      else -> null
    }
  )
}
