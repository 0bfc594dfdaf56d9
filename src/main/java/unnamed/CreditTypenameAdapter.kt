/*
 * Reads and writes CreditsLedgerEntry, a polymorphic value whose JSON object is keyed by
 * __typename. fromJson first reads the type name. Then, for each of three inline fragments whose
 * type condition matches that name, it rewinds the reader and parses the same object again with
 * that fragment's adapter. The match also depends on the adapters' falseVariables and
 * deferredFragmentIdentifiers. toJson writes __typename and then the fields of whichever fragments
 * are non-null, all into one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object CreditTypenameAdapter : Adapter<CreditsLedgerEntry> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditsLedgerEntry) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onUserCreditExpiry?.let { CreditEntryDetailAdapter.toJson(writer, customScalarAdapters, it) }
        value.onUserCreditRedemption?.let { RedemptionAdapter.toJson(writer, customScalarAdapters, it) }
        value.creditAwardAttributes?.let { AwardAdapter.toJson(writer, customScalarAdapters, it) }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditsLedgerEntry {
        var typenameValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws instead of defaulting, because every fragment choice below
        // depends on it.
        val typename =
            typenameValue ?: throw IllegalStateException("__typename was not found")
        var onUserCreditExpiry: CreditEntryDetail? = null
        val creditExpiryCondition = AppUtils2.fromTypeNames("UserCreditExpiry")
        // These are read once and reused for all three type-condition checks.
        val typeNames = customScalarAdapters.falseVariables
        val supertypeNames = customScalarAdapters.deferredFragmentIdentifiers
        if (AppUtils2.matchesTypeName(
                creditExpiryCondition,
                typeNames, typename, supertypeNames
            )
        ) {
            // Each matching fragment rereads the object from its start, so several fragments can
            // fill from the same fields. A fragment that does not match stays null in the result.
            reader.rewind()
            onUserCreditExpiry = CreditEntryDetailAdapter.fromJson(reader, customScalarAdapters)
        }
        var onUserCreditRedemption: CreditEntryAmount? = null
        if (AppUtils2.matchesTypeName(
                AppUtils2.fromTypeNames("UserCreditRedemption"),
                typeNames,
                typename,
                supertypeNames
            )
        ) {
            reader.rewind()
            onUserCreditRedemption = RedemptionAdapter.fromJson(reader, customScalarAdapters)
        }
        var creditAwardAttributes: CreditAwardAttributes? = null
        if (AppUtils2.matchesTypeName(
                AppUtils2.fromTypeNames("UserCreditAward"),
                typeNames,
                typename,
                supertypeNames
            )
        ) {
            reader.rewind()
            creditAwardAttributes = AwardAdapter.fromJson(reader, customScalarAdapters)
        }
        return CreditsLedgerEntry(typename, onUserCreditExpiry, onUserCreditRedemption, creditAwardAttributes)
    }
}
