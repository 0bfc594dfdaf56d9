/*
 * Reads and writes PendingBalance as JSON, taking __typename as a named string and the credit
 * money attributes through MoneyAdapter2 from the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PendingBalanceResponseAdapter : Adapter<PendingBalance> {
   @JvmField
   val responseNames: List<String> = listOf("__typename")

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PendingBalance) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyAdapter2.toJson(writer, customScalarAdapters, value.creditMoneyAttributes)
   }

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PendingBalance {
      var typename: String? = null

      // selectName returns 0 only for __typename; the loop stops at the first other name, then
      // rewind lets MoneyAdapter2 read the object again.
      while (reader.selectName(responseNames) == 0) {
         typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      reader.rewind()
      val creditMoneyAttributes = MoneyAdapter2.fromJson(reader, customScalarAdapters)
      // A missing __typename fails through missingField.
      return PendingBalance(
         typename ?: missingField(reader, "__typename"),
         creditMoneyAttributes
      )
   }
}
