/*
 * Currency view data whose label joins code and symbol with a dash, for example EUR and € give
 * EUR-€. Both values are null without a currency.
 */
package unnamed

import java.util.Currency

data class ProfilePreferenceViewData(
    val currency: Currency?,
) {
    val currencyLabel: String? = currency?.let { "${it.currencyCode}-${currency.symbol}" }
    val currencyDisplayName: String? = currency?.displayName
}
