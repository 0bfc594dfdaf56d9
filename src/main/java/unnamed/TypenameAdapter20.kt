/*
 * Reads and writes ReviewData2 JSON for Apollo. Reading captures __typename, then rewinds so
 * ReviewAdapter2 parses the same object again for the review attributes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter20 : Adapter<ReviewData2> {
    val typenameList: List<String> = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReviewData2 {
        var __typename: String? = null
        // The scan stops at the first name other than __typename, so it only finds the field while
        // that field is read first.
        while (true) {
            when ( reader.selectName(typenameList)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind lets the second adapter see every field, including those already skipped.
        reader.rewind()
        val reviewAttributes = ReviewAdapter2.fromJson(reader, customScalarAdapters)
        // missingField does not return, so a result without __typename never reaches the
        // constructor.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return ReviewData2(
            reviewAttributes = reviewAttributes,
            __typename = __typename
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReviewData2
    ) {
        // Writes __typename first and then the review fields into the same object, in the same
        // order as the read.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ReviewAdapter2.toJson(writer, customScalarAdapters, value.reviewAttributes)
    }
}
