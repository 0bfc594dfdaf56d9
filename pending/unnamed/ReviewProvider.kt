package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's review provider of a review (the `provider` field the review adapters read and
 * write by raw value; OperationHolder maps the app's Provider onto it). A raw value the app
 * doesn't know reads as UNKNOWN__. Not the domain enum of the same name in
 * com.velvizo.android.reviews.domain.models.
 */
enum class ReviewProvider(val rawValue: String) {
    VELVIZO("VELVIZO"),
    TRIPADVISOR("TRIPADVISOR"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ReviewProvider", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
