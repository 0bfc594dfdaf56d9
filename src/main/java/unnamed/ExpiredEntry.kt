package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A credits ledger entry for expired credit: its data is the CreditExpiry. ResponseMapper3 builds
 * it (as ExpiryEntry) from the myCredits ledger and ResponseMapper6 maps it to the domain Expired.
 */
// chosen: not shown in the code (the serial name follows the Award and Redemption entries' names)
@Serializable
@SerialName("com.velvizo.android.credits.data.dtos.credits.CreditsLedger.Entry.Expired")
data class ExpiredEntry(
    val data: CreditExpiry,
) : CreditItem()

/** ResponseMapper3's name for the same entry. */
typealias ExpiryEntry = ExpiredEntry
