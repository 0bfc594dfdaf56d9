/*
 * Holds, in its companion, the JSON conversion for TourOptionAttributes: product code, tour grade
 * code, title and an optional description. Reading collects values by name in any order, then
 * requires the first three; writing emits the four fields in list order, with
 * MiscUtils5.writeNamedString handling the two codes and receiving the names that follow them.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

abstract class TourProductAdapter : Adapter<TourOptionAttributes> {
    companion object {
        /**
         * selectName returns positions in this list, which the branches of fromJson match by
         * number.
         */
        val responseNames = listOf(
            "productCode",
            "tourGradeCode",
            "title",
            "description"
        )

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourOptionAttributes) {
            writer.name("productCode")
            // Each writeNamedString call is handed the next field's name, tourGradeCode and then
            // title, before that field's value is written.
            MiscUtils5.writeNamedString(value.productCode, "value", writer, value.productCode, "tourGradeCode")
            MiscUtils5.writeNamedString(value.tourGradeCode, "value", writer, value.tourGradeCode, "title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourOptionAttributes {
            var productCode: String? = null
            var tourGradeCode: String? = null
            var title: String? = null
            var description: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> productCode = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                    1 -> tourGradeCode = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                    2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // description is the only field that may be absent or null.
                    3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Checks run in the order productCode, tourGradeCode, title, so only the
                        // first absent one is reported: JSON holding just a title reports
                        // productCode.
                        if (productCode == null) {
                            missingField(reader, "productCode")
                            throw NullPointerException()
                        } else {
                            if (tourGradeCode == null) {
                                missingField(reader, "tourGradeCode")
                                throw NullPointerException()
                            } else {
                                if (title == null) {
                                    missingField(reader, "title")
                                    throw NullPointerException()
                                } else {
                                    // All three required values were seen; description stays null
                                    // if it never appeared.
                                    return TourOptionAttributes(productCode, tourGradeCode, title, description)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
