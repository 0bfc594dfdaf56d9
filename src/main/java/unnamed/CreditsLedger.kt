@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The credits ledger of a MyCreditsResponse: its entries (awards, redemptions and expiries, the
 * CreditItem kinds) in the order the myCredits query lists them. "entries" is required.
 */
@Serializable(with = CreditsLedgerSerializer::class)
data class CreditsLedger(
    val entries: List<CreditItem>,
)
{
    // Used by CreditsLedgerSerializer: bit 0 of seen0 marks "entries" as read; without it the
    // constructor throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, entries: List<Any?>?) : this(
        entries = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, CreditsLedgerSerializer.descriptor); entries as List<CreditItem> },
    )

    companion object {
        // Element serializers in descriptor order, as CreditsLedgerSerializer reads them: the entries
        // as a list of the ledger's sealed entry kinds, each written under its own serial name.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                ListSerializer(
                    SealedClassSerializer(
                        "com.velvizo.android.credits.data.dtos.credits.CreditsLedger.Entry",
                        CreditItem::class,
                        arrayOf(Award::class, RedemptionEntry::class, ExpiredEntry::class),
                        arrayOf(Award.serializer(), RedemptionEntrySerializer, ExpiredEntry.serializer()),
                    )
                ) as KSerializer<Any>
            },
        )
    }
}
