/*
 * An Apollo adapter for a response with one string field, recogniseVisitor. fromJson reads field
 * names in a loop and keeps the value whenever the name matches. toJson writes the name and the
 * string value.
 */
package unnamed

import com.velvizo.android.travelprefs.data.dtos.RecogniseVisitorResponse
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object RecogniseVisitorAdapter : Adapter<RecogniseVisitorResponse> {
    @JvmField
    public val fieldNames: List<String> = listOf("recogniseVisitor")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecogniseVisitorResponse {
        var recogniseVisitor: String? = null
        // The loop ends as soon as selectName returns anything other than 0.
        loop@while (true) {
            when(reader.selectName(fieldNames)) {
                // A null string value becomes an empty string, so the check below fails only when
                // the field never appeared.
                0 -> recogniseVisitor = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                else ->                 break@loop
            }
        }
        // missingField throws, so after this line recogniseVisitor is non-null.
        recogniseVisitor ?: missingField(reader, "recogniseVisitor")
        return RecogniseVisitorResponse(
                recogniseVisitor = recogniseVisitor
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RecogniseVisitorResponse,
    ) {
        // Only the name and value are written here, and the enclosing object is opened and closed
        // by the caller.
        writer.name("recogniseVisitor")
        writer.value(value.recogniseVisitor)
    }
}
