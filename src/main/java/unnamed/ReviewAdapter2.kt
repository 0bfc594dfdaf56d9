package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime

/**
 * Converts ReviewAttributes to and from Apollo JSON. fromJson accepts fields in any order by
 * matching names against RESPONSE_NAMES, then reports any required field that never appeared.
 * toJson writes every field in one fixed order. Nested objects go through their own adapters, the
 * published timestamp through PayloadUtils, and provider through its raw string.
 */
object ReviewAdapter2 : Adapter<ReviewAttributes> {
    /**
     * Each name's position is the index selectName returns, and the branches in fromJson depend on
     * it. Reordering this list without changing those branches would store values in the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("reviewer", "reviewBody", "machineTranslated", "machineTranslationProvider", "title", "published", "username", "provider", "rating", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewAttributes {
        var reviewer: Reviewer2? = null
        var reviewBody: ReviewBody? = null
        var machineTranslated: Boolean? = null
        var machineTranslationProvider: String? = null
        var title: ReviewTitle? = null
        // received holds the value read under the JSON name published, and it is checked under
        // that name below.
        var received: OffsetDateTime? = null
        var username: String? = null
        var provider: ReviewProvider? = null
        var rating: Int? = null
        var id: String? = null

        while (true) {
            // The loop ends as soon as selectName returns anything other than 0 to 9.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> reviewer = UserIdentifierAdapter.obj(true).fromJson(reader, customScalarAdapters)
                1 -> reviewBody = ReviewBodyAdapter.obj(false).fromJson(reader, customScalarAdapters)
                2 -> machineTranslated = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> machineTranslationProvider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> title = ReviewTitleAdapter.obj(false).fromJson(reader, customScalarAdapters)
                5 -> received = PayloadUtils.fromJson(reader, customScalarAdapters)
                6 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                // Raw values with no matching ReviewProvider entry become UNKNOWN__ rather than
                // failing.
                7 -> provider = StringAdapter.fromJson(reader, customScalarAdapters)
                    .let { text -> ReviewProvider.entries.find { it.rawValue == text } ?: ReviewProvider.UNKNOWN__}
                8 -> rating = IntAdapter.fromJson(reader, customScalarAdapters)
                9 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?:  ""
                else -> break
            }
        }

        // A required field that never appeared stops parsing through missingField.
        // machineTranslated and machineTranslationProvider have no check, so they may stay null in
        // the result.
        if (reviewer == null) missingField(reader, "reviewer")
        if (reviewBody == null) missingField(reader, "reviewBody")
        if (title == null) missingField(reader, "title")
        if (received == null) missingField(reader, "published")
        if (username == null) missingField(reader, "username")
        if (provider == null) missingField(reader, "provider")
        if (rating == null) missingField(reader, "rating")
        if (id == null) missingField(reader, "id")

        // All required variables are known to be non-null at this point, so they can be passed
        // straight to the constructor.
        return ReviewAttributes(reviewer, reviewBody, machineTranslated, machineTranslationProvider, title, received, username, provider, rating, id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewAttributes) {
        writer.name("reviewer")
        UserIdentifierAdapter.obj(true).toJson(writer, customScalarAdapters, value.reviewer)

        writer.name("reviewBody")
        ReviewBodyAdapter.obj(false).toJson(writer, customScalarAdapters, value.reviewBody)

        writer.name("machineTranslated")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.machineTranslated)

        writer.name("machineTranslationProvider")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.machineTranslationProvider)

        writer.name("title")
        ReviewTitleAdapter.obj(false).toJson(writer, customScalarAdapters, value.title)

        writer.name("published")
        val formatter = java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME
        val instant = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        // published is formatted through PayloadUtils with the ISO_OFFSET_DATE_TIME formatter and
        // written as a plain string value, the counterpart of PayloadUtils.fromJson in the reader.
        val dateString = PayloadUtils.formatDateTime(customScalarAdapters, "customScalarAdapters", value.published, "value", formatter)
        writer.value(dateString)


        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, value.username)

        writer.name("provider")
        // provider is written as its rawValue, the same string that fromJson matches against
        // ReviewProvider.entries.
        writer.value(value.provider.rawValue)

        writer.name("rating")
        IntAdapter.toJson(writer, customScalarAdapters, value.rating)

        writer.name("id")
        // id is written directly with writer.value rather than through StringAdapter.
        writer.value(value.id)
    }
}
