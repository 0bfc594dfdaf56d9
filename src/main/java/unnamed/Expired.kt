package unnamed

import com.velvizo.android.common.Money

/**
 * Credit state that carries an expired amount as Money (ResponseMapper6 kind 3 maps a ledger's
 * expiry entry to it), beside Redemption and CreditAward2.
 */
data class Expired(
    val amount: Money
) : CreditState()
