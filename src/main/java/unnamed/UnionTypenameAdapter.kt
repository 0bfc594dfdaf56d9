/*
 * Apollo adapter for the RedemptionAmount union member. fromJson reads __typename, rewinds the
 * reader, and lets MoneyAdapter2 read the credit money fields from the same object, then joins
 * both into RedemptionAmount. toJson writes the typename first and then the money fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UnionTypenameAdapter : Adapter<Any?> {
    private val TYPENAME_FIELDS = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        val value = value as RedemptionAmount
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val fieldNames = MoneyAdapter2.fieldNames
        MoneyAdapter2.toJson(writer, customScalarAdapters, value.creditMoneyAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var typename_: String? = null
        while (true) {
            // Only a leading __typename is picked up, because the first other name breaks the
            // loop. A missing or later __typename leaves typename_ null, so missingField throws.
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets MoneyAdapter2 read every field of the object from the start.
        reader.rewind()
        val creditMoneyAttributes = MoneyAdapter2.fromJson(reader, customScalarAdapters)
        return RedemptionAmount(
            __typename = typename_ ?: missingField(reader, "__typename"),
                creditMoneyAttributes = creditMoneyAttributes
        )
    }
}
