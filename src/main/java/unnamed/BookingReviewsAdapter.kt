/*
 * Converts a booking group's reviews object between JSON and its Kotlin type. toJson writes the
 * two fields in a fixed order, and fromJson accepts them in any order by matching each name
 * against RESPONSE_NAMES. Both fields are required, so a missing one stops parsing through
 * missingField.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object BookingReviewsAdapter : Adapter<_allbookings_find_and_filter_allBookings_bookingGroups_BookedProgramActualGroup_bookedGroupReviewable_on_BookedProductReviewable_reviews> {
  /**
   * selectName returns an index into this list, so 0 means reviews and 1 means totalReviewCount;
   * reordering it requires changing the when branches in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("reviews", "totalReviewCount")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: _allbookings_find_and_filter_allBookings_bookingGroups_BookedProgramActualGroup_bookedGroupReviewable_on_BookedProductReviewable_reviews,
  ) {
    writer.name("reviews")
    // obj(true) adapts each review object, and list() applies that adapter to every entry;
    // fromJson reads with the same adapter chain.
    ResponseTypenameAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.reviews as List<ReviewRecord>)
    writer.name("totalReviewCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalReviewCount)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      _allbookings_find_and_filter_allBookings_bookingGroups_BookedProgramActualGroup_bookedGroupReviewable_on_BookedProductReviewable_reviews {
    var reviews: List<_allbookings_find_and_filter_allBookings_bookingGroups_BookedProgramActualGroup_bookedGroupReviewable_on_BookedProductReviewable_reviews_reviews>?
        = null
    var totalReviewCount: Int? = null
    while(true) {
      // Any result other than 0 or 1 ends the loop, so fields can arrive in either order.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> reviews = ResponseTypenameAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
        1 -> totalReviewCount = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so the constructor never receives null; for example, JSON holding only
    // "reviews" fails on totalReviewCount.
    return _allbookings_find_and_filter_allBookings_bookingGroups_BookedProgramActualGroup_bookedGroupReviewable_on_BookedProductReviewable_reviews(
      reviews = reviews ?: missingField(reader, "reviews"),
      totalReviewCount = totalReviewCount ?: missingField(reader, "totalReviewCount")
    )
  }
}
