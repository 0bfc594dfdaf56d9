package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** Reads and writes a companion booking's booker (`companionBooker: booker { firstName lastNameInitial }`). */
object CompanionBookerAdapter : Adapter<ProductSummary> {
    val RESPONSE_NAMES = listOf("firstName", "lastNameInitial")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSummary {
        var firstName: String? = null
        var lastNameInitial: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastNameInitial = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductSummary(
            firstName = firstName ?: missingField(reader, "firstName"),
            lastNameInitial = lastNameInitial ?: missingField(reader, "lastNameInitial"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSummary) {
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastNameInitial")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastNameInitial)
    }
}
