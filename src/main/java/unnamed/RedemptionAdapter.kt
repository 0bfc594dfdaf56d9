/*
 * Reads a credits ledger entry's redemptionAmount field into a CreditEntryAmount and writes it
 * back, handing the amount object to a nullable wrapper around UnionTypenameAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes a credits ledger entry's `... on UserCreditRedemption { redemptionAmount { ... } }`
 * part; the amount object itself goes through UnionTypenameAdapter.
 */
object RedemptionAdapter {
    val responseNames = listOf("redemptionAmount")

    @Suppress("UNCHECKED_CAST")
    private val redemptionAmountAdapter = (UnionTypenameAdapter.obj(true) as Adapter<Any>).nullable()

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditEntryAmount {
        var redemptionAmount: RedemptionAmount? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // The wrapped adapter is typed Any, so its result is cast to RedemptionAmount?; a
                // null amount leaves the field null.
                0 -> redemptionAmount = redemptionAmountAdapter.fromJson(reader, customScalarAdapters) as RedemptionAmount?
                else -> break
            }
        }
        return CreditEntryAmount(redemptionAmount)
    }

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditEntryAmount) {
        writer.name("redemptionAmount")
        // A null amount is written as JSON null through the nullable wrapper.
        redemptionAmountAdapter.toJson(writer, customScalarAdapters, value.redemptionAmount)
    }
}
