/*
 * Converts ReviewState to and from Apollo JSON, with a required hasSubmittedReview boolean and an
 * optional review object handled by the fragment adapter. fromJson loops over the names it meets
 * and stores each field by its index in RESPONSE_NAMES. The loop stops when selectName returns any
 * other index.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapter for the review submission status.
 */
object SubmitReviewStatusAdapter : Adapter<ReviewState> {
    /**
     * The list order matters: selectName returns 0 for hasSubmittedReview and 1 for review,
     * matching the branches in fromJson.
     */
    @JvmField
    val RESPONSE_NAMES = listOf(
        "hasSubmittedReview",
        "review"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReviewState,
    ) {
        writer.name("hasSubmittedReview")
        val booleanAdapter = BooleanAdapter
        StaticHelpers.setupStream(value.hasSubmittedReview, booleanAdapter, writer, customScalarAdapters, "review")
        FragmentObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.review)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReviewState {
        var hasSubmittedReview: Boolean? = null
        var review: ReviewData3? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hasSubmittedReview = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                1 -> review = FragmentObjectAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters) as ReviewData3?
                else -> break
            }
        }

        // A missing hasSubmittedReview makes missingField throw, while a missing review simply
        // stays null.
        return ReviewState(
            hasSubmittedReview = hasSubmittedReview ?: missingField(reader, "hasSubmittedReview"),
            review = review,
        )
    }
}
