@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A credits ledger entry for a redemption ("CreditsLedger.Entry.Redemption"): its data is the
 * redeemed CreditRedemption. ResponseMapper3 builds it from the myCredits ledger and ResponseMapper6
 * maps it to the domain Redemption.
 */
@Serializable(with = RedemptionEntrySerializer::class)
data class RedemptionEntry(
    val data: CreditRedemption,
) : CreditItem()
{
    // Used by RedemptionEntrySerializer: bit 0 of seen0 marks "data" as read; without it the
    // constructor throws MissingFieldException.
    constructor(seen0: Int, data: CreditRedemption?) : this(
        data = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, RedemptionEntrySerializer.descriptor); data!! },
    )
}
