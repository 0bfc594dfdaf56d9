package unnamed

object BookingReviewsAdapter : mc<_allbookings_find_and_filter_allBookings_bookingGroups_BookedProgramActualGroup_bookedGroupReviewable_on_BookedProductReviewable_reviews> {
  /**
   * The when in r maps index 0 to reviews and 1 to totalReviewCount, so this list's order must
   * stay in step.
   */
  val RESPONSE_NAMES: List<String> = listOf("reviews", "totalReviewCount")

  override fun q(
    writer: qda,
    customScalarAdapters: el5,
    `value`: _allbookings_find_and_filter_allBookings_bookingGroups_BookedProgramActualGroup_bookedGroupReviewable_on_BookedProductReviewable_reviews,
  ) {
    writer.p("reviews")
    // Write and read must use the same adapter chain, or written reviews will not read back.
    wc.a(wc.c(ReviewAdapter, true)).toJson(writer, customScalarAdapters, value.reviews)
    writer.p("totalReviewCount")
    wc.b.toJson(writer, customScalarAdapters, value.totalReviewCount)
  }

  override fun r(reader: pca, customScalarAdapters: el5):
      _allbookings_find_and_filter_allBookings_bookingGroups_BookedProgramActualGroup_bookedGroupReviewable_on_BookedProductReviewable_reviews {
    var reviews: List<_allbookings_find_and_filter_allBookings_bookingGroups_BookedProgramActualGroup_bookedGroupReviewable_on_BookedProductReviewable_reviews_reviews>?
        = null
    var totalReviewCount: Int? = null
    while(true) {
      // Runs until an index other than 0 or 1 comes back; a repeated field overwrites the earlier
      // value.
      when (reader.A(RESPONSE_NAMES)) {
        0 -> reviews = wc.a(wc.c(ReviewAdapter, true)).fromJson(reader, customScalarAdapters)
        1 -> totalReviewCount = wc.b.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field never seen stays null, and f23.s is then called with its name.
    return _allbookings_find_and_filter_allBookings_bookingGroups_BookedProgramActualGroup_bookedGroupReviewable_on_BookedProductReviewable_reviews(
      reviews = reviews ?: f23.s(reader, "reviews"),
      totalReviewCount = totalReviewCount ?: f23.s(reader, "totalReviewCount")
    )
  }
}
