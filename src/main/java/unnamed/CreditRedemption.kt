/*
 * A credit amount as Money, serialized by CreditRedemptionSerializer.
 */
package unnamed

import com.velvizo.android.common.Money
import kotlinx.serialization.Serializable

@Serializable(with = CreditRedemptionSerializer::class)
data class CreditRedemption(
    val amount: Money,
) {
    companion object
}
