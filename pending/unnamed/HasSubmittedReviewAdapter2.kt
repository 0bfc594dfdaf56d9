package unnamed

object HasSubmittedReviewAdapter2 : ResponseAdapter2<ReviewState4> {
  private val RESPONSE_NAMES = listOf("hasSubmittedReview")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ReviewState4 {
    var hasSubmittedReview: Boolean? = null
    // Any index other than 0 ends the loop, so only hasSubmittedReview is ever read.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasSubmittedReview = CommonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ReviewState4(
      hasSubmittedReview = hasSubmittedReview ?: missingField(reader, "hasSubmittedReview"),
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ReviewState4) {
    writer.name("hasSubmittedReview")
    CommonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.hasSubmittedReview)
  }
}
