/*
 * Converts AmountPlusExtraCharges to and from JSON. Writing emits __typename, then lets
 * MoneyAdapter7 write the money fields into the same object. Reading collects __typename, rewinds,
 * and lets MoneyAdapter7 read the same object again for the money attributes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.checkFieldNotMissing
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object FieldsWithTypenameAdapter : Adapter<AmountPlusExtraCharges> {
    val FIELD_NAMES = listOf(
        "__typename"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AmountPlusExtraCharges
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        MoneyAdapter7.toJson(writer, customScalarAdapters, value.moneyAttributes)

    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AmountPlusExtraCharges {
        var `t__typename`: String? = null
        loop@ while (true) {
            // Only "__typename" is matched; any other name ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    `t__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break@loop
            }
        }
        // Returns the reader to the start of the object so MoneyAdapter7 sees every field,
        // including those already passed.
        reader.rewind()

        val moneyAttributes = MoneyAdapter7.fromJson(reader, customScalarAdapters)
        return AmountPlusExtraCharges(
            __typename = `t__typename`.also { checkFieldNotMissing(it, "__typename") }!!,
            moneyAttributes = moneyAttributes
        )
    }

}
