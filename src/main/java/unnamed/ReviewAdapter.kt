/*
 * Reads and writes review objects in Apollo's JSON form. RESPONSE_NAMES gives the names that
 * selectName matches, and toJson writes fields in that same order. fromJson collects each field
 * into a nullable local as it appears, in any order, then builds ReviewAttributes, calling
 * missingField for each required field that never appeared. Nested objects go through their own
 * adapters wrapped by obj, scalars through Apollo's built-in adapters, and provider is handled by
 * hand as a raw string.
 */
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

object ReviewAdapter : Adapter<ReviewAttributes> {

    /**
     * Each name's position is the index selectName returns, so reordering this list means
     * reordering the branches in fromJson to match.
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewAttributes {
        var reviewer: UserIdentifier? = null
        var reviewBody: ReviewBody? = null
        var machineTranslated: Boolean? = null
        var machineTranslationProvider: String? = null
        var title: ReviewTitle? = null
        var published: OffsetDateTime? = null
        var provider: ReviewProvider? = null
        var rating: Int? = null
        var id: String? = null
        
        // Any result other than 0–8 ends the loop. A required field never read fails the read
        // (missingField); machineTranslated and machineTranslationProvider may stay null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only reviewer's adapter is wrapped with obj(true), which buffers the nested
                // object before reading it; the other nested objects use obj(false).
                0 -> reviewer = UserIdentifierAdapter.obj(true).fromJson(reader, customScalarAdapters)
                1 -> reviewBody = ReviewBodyAdapter.obj(false).fromJson(reader, customScalarAdapters)
                2 -> machineTranslated = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> machineTranslationProvider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> title = ReviewTitleAdapter.obj(false).fromJson(reader, customScalarAdapters)
                5 -> published = OffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                6 -> {
                    val rawValue = reader.nextString()
                    // A provider string with no matching rawValue becomes ReviewProvider.UNKNOWN__
                    // instead of failing the read.
                    provider = ReviewProvider.values().find { it.rawValue == rawValue } ?: ReviewProvider.UNKNOWN__
                }
                7 -> rating = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // reviewer is resolved first because it is used twice: as the reviewer itself and, through
        // reviewerAttributes, as the username argument.
        val reviewerRead = reviewer ?: missingField(reader, "reviewer")
        // The review's own username is not among the names read here: the reviewer's username stands for it
        // (chosen: not shown in the code).
        return ReviewAttributes(reviewerRead, reviewBody ?: missingField(reader, "reviewBody"), machineTranslated, machineTranslationProvider,
            title ?: missingField(reader, "title"), published ?: missingField(reader, "published"), reviewerRead.reviewerAttributes.username,
            provider ?: missingField(reader, "provider"), rating ?: missingField(reader, "rating"), id ?: missingField(reader, "id"))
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
        OffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.published)
        writer.name("provider")
        // provider is written as its rawValue string directly, mirroring the hand-written read in
        // fromJson.
        writer.value(value.provider.rawValue)
        writer.name("rating")
        IntAdapter.toJson(writer, customScalarAdapters, value.rating)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
