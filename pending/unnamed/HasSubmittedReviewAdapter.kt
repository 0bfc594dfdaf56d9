package unnamed

object HasSubmittedReviewAdapter : mc<ReviewState3> {

  /**
   * The position in this list is the index reader.A returns. It must match the when branches
   * below.
   */
  val responseFieldNames = listOf(
    "hasSubmittedReview",
  )

  override fun q(writer: qda, customScalarAdapters: el5, value: ReviewState3) {
    writer.p("hasSubmittedReview")
    wc.d.toJson(writer, customScalarAdapters, value.hasSubmittedReview)
  }

  override fun r(reader: pca, customScalarAdapters: el5): ReviewState3 {
    var hasSubmittedReview_: Boolean? = null

    while (true) {
      when (reader.A(responseFieldNames)) {
        0 -> hasSubmittedReview_ = wc.d.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never arrived, f23.s is called with the field name.
    return ReviewState3(
      hasSubmittedReview = hasSubmittedReview_ ?: f23.s(reader, "hasSubmittedReview")
    )
  }

}
