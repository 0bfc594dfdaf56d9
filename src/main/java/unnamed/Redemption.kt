/*
 * A credit state carrying the redeemed Money amount, compared by value.
 */
package unnamed

import com.velvizo.android.common.Money

data class Redemption(
    val amount: Money
) : CreditState()
