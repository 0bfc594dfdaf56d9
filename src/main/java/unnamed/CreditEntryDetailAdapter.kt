/*
 * Reads and writes CreditEntryDetail as Apollo JSON with the single field expiredAmount. The
 * nested object is handed to ExpiredAmountAdapter, wrapped as nullable.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CreditEntryDetailAdapter {
    val responseNames = listOf("expiredAmount")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditEntryDetail {
        var expiredAmount: ExpiredAmount? = null

        while (true) {
            // selectName yields 0 for expiredAmount, and any other result ends the loop, so an
            // absent field leaves expiredAmount null.
            when (reader.selectName(responseNames)) {
                0 -> {
                    expiredAmount = ExpiredAmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        return CreditEntryDetail(expiredAmount)
    }

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditEntryDetail) {
        // The name is always written, and the nullable wrapper handles a null value.
        writer.name("expiredAmount")
        ExpiredAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.expiredAmount)
    }
}
