/*
 * Reads and writes a MyCreditsResult as a JSON object with a nullable summary and a nullable list
 * of nullable ledger entries. Each field is handed to CreditBalanceAdapter or
 * CreditTypenameAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PhotosAdapter2 : Adapter<MyCreditsResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCreditsResult {
    var _summary: CreditSummary? = null
    var _creditsLedgerEntries: List<CreditsLedgerEntry?>? = null
    while (true) {
      // Any index other than 0 or 1 ends the loop, so a field that is never read stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _summary = CreditBalanceAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        1 -> _creditsLedgerEntries = CreditTypenameAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MyCreditsResult(
      summary = _summary,
      creditsLedgerEntries = _creditsLedgerEntries
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCreditsResult) {
    writer.name("summary")
    CreditBalanceAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.summary)
    writer.name("creditsLedgerEntries")
    // The cast only changes the element type the list adapter sees, and the same list is written.
    CreditTypenameAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.creditsLedgerEntries as List<CreditsLedgerEntry>?)
  }

  val RESPONSE_NAMES: List<String> = listOf("summary", "creditsLedgerEntries")
}
