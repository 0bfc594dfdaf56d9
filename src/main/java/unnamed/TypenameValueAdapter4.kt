/*
 * Reads and writes AwardAmount. fromJson first picks out `__typename`, then rewinds so
 * MoneyAdapter2 can parse the same JSON object into the money attributes. toJson writes
 * `__typename` and then the money fields into that one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameValueAdapter4 : Adapter<AwardAmount> {
    val typenameList = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AwardAmount {
        var typename: String? = null
        while (true) {
            // Any result other than 0 ends the scan, so only `__typename` is read in this pass.
            when (reader.selectName(typenameList)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The first pass consumed the object's fields; rewinding lets MoneyAdapter2 read them
        // again from the start.
        reader.rewind()
        val creditMoneyAttributes = MoneyAdapter2.fromJson(reader, customScalarAdapters)
        return typename?.let {
            AwardAmount(it, creditMoneyAttributes)
        } ?: run {
            // A missing `__typename` reaches missingField, which raises the error; the throw after
            // it only satisfies the return type.
            missingField(reader, "__typename")
            throw NullPointerException()
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AwardAmount) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Money fields go into the same object as `__typename`, not a nested one, mirroring the
        // rewind in fromJson.
        MoneyAdapter2.toJson(writer, customScalarAdapters, value.creditMoneyAttributes)
    }
}
