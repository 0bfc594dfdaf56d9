/*
 * Converts TotalCreditRedeemed to and from Apollo JSON. The adapter handles __typename itself and
 * delegates the credit money fields of the same object to MoneyAdapter2.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

object XdcTypenameAdapter : Adapter<Any> {
    val typenameKeys = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val v = value as TotalCreditRedeemed
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, v.__typename)
        // The money fields go into the same object right after __typename, not under a nested key.
        MoneyAdapter2.toJson(writer, customScalarAdapters, v.creditMoneyAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var typename: String? = null
        // Only a leading __typename is consumed here; the loop stops at the first other field
        // name.
        while (reader.selectName(typenameKeys) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        // After the rewind MoneyAdapter2 sees the whole object again, so field order in the JSON
        // does not matter to it.
        reader.rewind()
        val creditMoneyAttributes = MoneyAdapter2.fromJson(reader, customScalarAdapters)
        // missingField throws, so a response without __typename fails here instead of building the
        // result.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return TotalCreditRedeemed(typename, creditMoneyAttributes)
    }
}
