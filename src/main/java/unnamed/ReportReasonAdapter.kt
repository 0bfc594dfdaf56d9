/*
 * Reads and writes a WishlistUserAttributes object in GraphQL response JSON with Apollo's
 * streaming reader and writer. fromJson loops over the object's keys, matching each against
 * RESPONSE_NAMES by index, and builds the result once the reader reports no further matching name.
 * toJson emits the same two keys.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

abstract class ReportReasonAdapter {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "type")

        @JvmStatic
        fun fromJson(
            reader: JsonReader, customScalarAdapters: CustomScalarAdapters
        ): WishlistUserAttributes {
            var id: String? = null
            var type: UserType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null is replaced here, so id is still null at the end only when the
                    // key never appeared.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""

                    1 -> {
                        val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Values this client does not know map to UNKNOWN__.
                        type = UserType.entries.firstOrNull { it.rawValue == rawValue } ?: UserType.UNKNOWN__
                    }

                    else -> {
                        // missingField does not return, which lets both variables be passed as
                        // non-null below.
                        if (id == null) missingField(reader, "id")
                        if (type == null) missingField(reader, "type")
                        return WishlistUserAttributes(id, type)
                    }
                }
            }
        }

        /**
         * Writes the fields in RESPONSE_NAMES order, the type as its raw value, so fromJson reads
         * the same value back.
         */
        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistUserAttributes) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("type")
            writer.value(value.type.rawValue)
        }
    }
}
