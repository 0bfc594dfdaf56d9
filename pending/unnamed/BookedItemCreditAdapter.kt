package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object BookedItemCreditAdapter: Adapter<BookedItemCreditData> {
  private val responseNames: List<String> = listOf("bookedItemCredit")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookedItemCreditData {
    var bookedItemCredit: CreditIssuance? = null
    // Keeps reading while the next name is bookedItemCredit; any other index ends the loop, and an
    // absent key leaves the value null.
    while (reader.selectName(BookedItemCreditAdapter.responseNames) == 0) {
      bookedItemCredit = IssuanceCreditAdapter.obj(false).nullable().fromJson(reader,customScalarAdapters)
    }

    return BookedItemCreditData(bookedItemCredit)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BookedItemCreditData,
  ) {
    // The key is always written, even when the value is null.
    writer.name("bookedItemCredit")
    IssuanceCreditAdapter.obj(false).nullable().toJson(writer,customScalarAdapters,value.bookedItemCredit)
  }
}
