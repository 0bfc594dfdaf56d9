package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes an `availableBalance { __typename ...CreditMoneyAttributes }` object: the
 * fragment's fields (MoneyAdapter2) sit in the same JSON object as __typename.
 */
object AvailableBalanceAdapter : Adapter<AvailableBalance> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableBalance {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment reads the object again from its start.
        reader.rewind()
        val creditMoneyAttributes = MoneyAdapter2.fromJson(reader, customScalarAdapters)
        return AvailableBalance(
            __typename = typename ?: missingField(reader, "__typename"),
            creditMoneyAttributes = creditMoneyAttributes,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableBalance) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyAdapter2.toJson(writer, customScalarAdapters, value.creditMoneyAttributes)
    }
}
