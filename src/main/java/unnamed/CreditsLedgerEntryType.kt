package unnamed

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.UnionType

/**
 * The type of myCredits' creditsLedgerEntries: an award, an expiry or a redemption, told apart by
 * __typename.
 */
object CreditsLedgerEntryType {
    val type: UnionType = UnionType(
        "CreditsLedgerEntry",
        ObjectType.Builder("UserCreditAward").build(),
        ObjectType.Builder("UserCreditExpiry").build(),
        ObjectType.Builder("UserCreditRedemption").build(),
    )
}
