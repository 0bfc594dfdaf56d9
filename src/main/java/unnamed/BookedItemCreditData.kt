package unnamed

import com.apollographql.apollo.api.Query
import java.time.OffsetDateTime

/** The data of BookedItemCreditQuery: the booked item's credit issuance, if the backend gives one. */
data class BookedItemCreditData(
    val bookedItemCredit: CreditIssuance?,
) : Query.Data

/** Whether the booked item is eligible for credit, and the credit issued for it, if any. */
data class CreditIssuance(
    val eligibleForIssuance: Boolean,
    val issuedCredit: AwardDetails?,
)

/** The credit issued for a booked item: when it is active from and expires, its amount, and whether it is available at once. */
data class AwardDetails(
    val activeFrom: OffsetDateTime?,
    val expiresAt: OffsetDateTime?,
    val awardAmount: AwardAmount2,
    val immediatelyAvailable: Boolean,
)
