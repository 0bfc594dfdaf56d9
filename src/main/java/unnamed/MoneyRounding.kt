/*
 * Rounds to the nearest hundred in the same currency, e.g. 1250.0 to 1300.0.
 */
package unnamed

import com.velvizo.android.common.Money
import kotlin.math.roundToInt

fun Money.roundToNearestHundred(): Money =
  Money(amount = (amount / 100.0).roundToInt() * 100.0, currency = currency)
