/*
 * Converts TourGradeQuotation to and from Apollo JSON. fromJson reads fields by their position in
 * RESPONSE_NAMES, then requires both fields to be present. toJson writes the same two fields in
 * the same order. The nested quotation is handled by PriceChangeAdapter through its obj wrapper in
 * both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TourGradeQuotationAdapter : Adapter<TourGradeQuotation> {
    val RESPONSE_NAMES: List<String> = listOf("tourGradeCode", "quotation")

    /**
     * Reads only the fields: the reader must already be inside the object, so opening and closing
     * it is left to whatever wraps this adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourGradeQuotation {
        var tourGradeCode: String? = null
        var quotation: Quotation? = null

        while (true) {
            // Index 0 or 1 stores that field, and any other result ends the loop and builds the
            // value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tourGradeCode = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) wraps PriceChangeAdapter so the nested object is read as a JSON
                // object without buffering it first.
                1 -> quotation = PriceChangeAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> {
                    // missingField never returns, so an object lacking either name fails here
                    // instead of building a TourGradeQuotation with nulls.
                    if (tourGradeCode == null) {
                        missingField(reader, "tourGradeCode")
                    }
                    if (quotation == null) {
                        missingField(reader, "quotation")
                    }
                    return TourGradeQuotation(tourGradeCode, quotation)
                }
            }
        }
    }

    /**
     * Writes only the name and value pairs, leaving beginObject and endObject to the caller,
     * matching how fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourGradeQuotation) {
        writer.name("tourGradeCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.tourGradeCode)
        writer.name("quotation")
        PriceChangeAdapter.obj(false).toJson(writer, customScalarAdapters, value.quotation)
    }
}
