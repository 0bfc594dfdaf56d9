/*
 * Immutable holder of nullable first and last name, email and available balance.
 */
package unnamed

import com.velvizo.android.common.Money

data class ProfileUserViewData(val firstName: CharSequence?, val lastName: CharSequence?, val email: CharSequence?,
                               val availableBalance: Money?)
