/*
 * Builds a plain-text summary of a booking. Labelled values go into a map keyed by string resource
 * id, and each section is added only when its data is present. Every entry is then written as its
 * resolved title, its value and a blank line.
 */
package unnamed

import android.content.Context
import com.velvizo.android.viatorql.dtos.booking.TourLanguageOption
import com.velvizo.mobile.android.R

class BookingDetailsFormatter(val context: Context) {
  fun buildBookingDetails(bookingItem: BookingItem): String {

    val whenLabel = R.string.velvizo_when_title
    val whoLabel = R.string.velvizo_who_title
    val whatLabel = R.string.velvizo_what_title
    // mutableMapOf keeps insertion order, and that order is the output order, so the booking
    // reference always comes first.
    val details = mutableMapOf(
        Pair(R.string.velvizo_bookings_ticket_detail_booking_reference_title, bookingItem.bookingId),
    )

    (bookingItem as? DetailedBookingItem)?.itineraryId?.let {
      details[R.string.booking_details_confirmation_number] = it
    }

    (bookingItem as? DetailedBookingItem)?.travellersSummary?.joinToString("\n") { AgeGroupText.toPluralText(it).resolve(context) }?.let {
      // Only a DetailedBookingItem gets this entry, with one line of plural age-group text for
      // each travellersSummary entry.
      details[whoLabel] = it
    }

    details[whenLabel] = bookingItem.travelInfo.let {
      BookingUiUtils.formatDateTime(it.startTime, it.timeZone, it.noStartTimeProvided)
    }
    details[whatLabel] = bookingItem.productName

    // meeting point

    bookingItem.travelInfo.apply {
      val startTime = this.startTime
      val noStartTimeProvided = this.noStartTimeProvided
      val onlyMeetingPoint = this.onlyMeetingPoint
      val dropOffMeetingPoint = this.dropOffMeetingPoint
      val sameDropOffMeetingPoint = this.sameDropOffMeetingPoint
      val tripPoints = this.tripPoints
      val startTimeDisplayValue = if (noStartTimeProvided) null else startTime.toTimeDisplay(timeZone)
      val startPointAdjustableType = tripPoints.firstOrNull { it.type.isStartPointAdjustable() }
      val startPointAdjustable = startPointAdjustableType?.name.orEmpty()

      // No meeting point is shown when onlyMeetingPoint is set or when the drop-off differs from
      // the start. Otherwise the name of an adjustable start point is used first.
      var meetingPointDisplayValue = if (onlyMeetingPoint || (dropOffMeetingPoint && !sameDropOffMeetingPoint)) {
            null
        } else if (startPointAdjustable.isNotEmpty()) {
            startPointAdjustable
        } else if (tripPoints.size == 1) {
            // A single point counts only if it has a coordinate. Without a coordinate, or with
            // neither an address nor a name, the text falls back to meetingPoint and then to the
            // start time.
            tripPoints.getOrNull(0)?.let { point ->
                point.coordinate?.let {
                    point.getPointAddressText() ?: point.name
                }
            } ?: meetingPoint ?: startTimeDisplayValue
        } else {
            // With zero or several points, any point that has a coordinate removes the entry. Only
            // when no point has one are meetingPoint and then the start time used.
            tripPoints.mapNotNull { it.coordinate?.toLatLng() }
                    .let {
                        if (it.isNotEmpty()) {
                            null
                        } else {
                            meetingPoint ?: startTimeDisplayValue
                        }
                    }
        }
      meetingPointDisplayValue?.let {
        details[R.string.orion_product_meeting_point_singular_subtitle] = meetingPointDisplayValue.toString()
      }

    }

    bookingItem.tourLanguage?.let {
      val option = it.languageOption
      val option1 = when (option) {
        TourLanguageOption.WRITTEN -> context.getString(R.string.orion_booking_language_services_service_written, it.language.displayLanguage)
        TourLanguageOption.AUDIO -> context.getString(R.string.orion_booking_language_services_service_audio, it.language.displayLanguage)
        TourLanguageOption.GUIDE -> context.getString(R.string.orion_booking_language_services_service_guide, it.language.displayLanguage)
        // UNKNOWN shows the bare language name with no service wording around it.
        TourLanguageOption.UNKNOWN -> it.language.displayLanguage
      }
      details[R.string.booking_details_tour_language] = option1
    }


    // inclusions
    bookingItem.inclusions.takeIf { it.isNotEmpty() }?.let {
      val sb = StringBuilder()
      it.forEach {
        // Each item becomes an en-dash bullet on its own line, e.g. "– Lunch".
        sb.append("\u2013 $it\n")
      }
      details[R.string.booking_details_inclusions] = sb.toString()
    }

    // exclusions
    bookingItem.exclusions.takeIf { it.isNotEmpty() }?.let {
      val sb = StringBuilder()
      it.forEach {
        sb.append("\u2013 $it\n")
      }
      details[R.string.booking_details_exclusions] = sb.toString()
    }

    // The standard cancellation policy is added only when a DetailedBookingItem allows cancelling,
    // so a plain BookingItem never gets it.
    if ((bookingItem as? DetailedBookingItem)?.allowedActions?.canCancelBooking == true) {
      val cancelPolicy = context.resources.getString(R.string.attractions_booking_section_standard_cancellation_policy_description)
      details[R.string.booking_details_cancellation_policy] = cancelPolicy
    }

    val stringBuilder = StringBuilder()
    for (key in details.keys) {
      stringBuilder.append(context.resources.getString(key)).append("\n").append(details[key]).append("\n\n")
    }

    return stringBuilder.toString()
  }
}
