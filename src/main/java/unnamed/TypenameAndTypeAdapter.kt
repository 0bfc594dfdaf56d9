/*
 * Adapter for ExtraCharges, whose money fields are read from the same JSON object by
 * MoneyAdapter7. fromJson first collects __typename, then rewinds the reader so MoneyAdapter7
 * reads the object again from its start. toJson writes __typename and then the money fields, with
 * no key of their own.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAndTypeAdapter : Adapter<ExtraCharges> {
    @JvmField
    val responseNames = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExtraCharges,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyAdapter7.toJson(writer, customScalarAdapters, value.moneyAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraCharges {
        var __typename: String? = null
        // Loops while selectName matches __typename; a repeated key overwrites the earlier value.
        while (reader.selectName(responseNames) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Without the rewind, MoneyAdapter7 would start after the keys already consumed here and
        // miss them.
        reader.rewind()
        val money = MoneyAdapter7.fromJson(reader, customScalarAdapters)
        // This check runs after the money read, so a missing __typename throws only after
        // MoneyAdapter7 has parsed the object.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return ExtraCharges(__typename, money)
    }
}
