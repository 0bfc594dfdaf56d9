package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object ReviewAdapter : Adapter<Review> {

    /**
     * selectName returns the position in this list, and fromJson's when branches use those
     * positions. Reordering or inserting names requires renumbering the branches.
     */
    val RESPONSE_NAMES = listOf(
        "reviewer",
        "reviewBody",
        "machineTranslated",
        "machineTranslationProvider",
        "title",
        "published",
        "provider",
        "rating",
        "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Review {
        var reviewer: Reviewer? = null
        var reviewBody: ReviewBody? = null
        var machineTranslated: Boolean? = null
        var machineTranslationProvider: String? = null
        var title: ReviewTitle? = null
        var published: Any? = null
        var provider: ReviewProvider? = null
        var rating: Int? = null
        var id: String? = null
        
        // Any result other than 0–8 ends the loop. Fields never read stay null when passed to
        // Review.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> reviewer = ReviewerAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> reviewBody = ReviewBodyAdapter.obj(false).fromJson(reader, customScalarAdapters)
                2 -> machineTranslated = GraphQlAdapters.boolean.fromJson(reader, customScalarAdapters)
                3 -> machineTranslationProvider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> title = ReviewTitleAdapter.obj(false).fromJson(reader, customScalarAdapters)
                5 -> published = GraphQlAdapters.any.fromJson(reader, customScalarAdapters)
                6 -> {
                    val rawValue = reader.nextString()
                    // An unrecognised provider string becomes UNKNOWN__ instead of failing the
                    // parse.
                    provider = ReviewProvider.values().find { it.rawValue == rawValue } ?: ReviewProvider.UNKNOWN__
                }
                7 -> rating = GraphQlAdapters.int.fromJson(reader, customScalarAdapters)
                8 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Review(reviewer, reviewBody, machineTranslated, machineTranslationProvider, title, published, provider, rating, id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Review) {
        // All nine fields are written in a fixed order, including null values, through the same
        // adapters used for reading.
        writer.name("reviewer")
        ReviewerAdapter.obj(false).toJson(writer, customScalarAdapters, value.reviewer)
        writer.name("reviewBody")
        ReviewBodyAdapter.obj(false).toJson(writer, customScalarAdapters, value.reviewBody)
        writer.name("machineTranslated")
        GraphQlAdapters.boolean.toJson(writer, customScalarAdapters, value.machineTranslated)
        writer.name("machineTranslationProvider")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.machineTranslationProvider)
        writer.name("title")
        ReviewTitleAdapter.obj(false).toJson(writer, customScalarAdapters, value.title)
        writer.name("published")
        GraphQlAdapters.any.toJson(writer, customScalarAdapters, value.published)
        writer.name("provider")
        // Provider is written as its raw string, so UNKNOWN__ is written with its own rawValue,
        // not the string that was originally read.
        writer.value(value.provider.rawValue)
        writer.name("rating")
        GraphQlAdapters.int.toJson(writer, customScalarAdapters, value.rating)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
