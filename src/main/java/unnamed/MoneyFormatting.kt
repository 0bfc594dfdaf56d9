package unnamed

import com.velvizo.android.common.Money

/**
 * The money formatting the screens call as MoneyFormatting.format(money, hideDecimals, mask):
 * PriceFormatter's Money.formatMoney with the same defaults mask.
 */
object MoneyFormatting {
    fun format(money: Money, hideDecimals: Boolean, defaultsMask: Int): String? =
        money.formatMoney(hideDecimals, defaultsMask)

    fun formatMoney(money: Money, hideDecimals: Boolean, defaultsMask: Int): String? =
        money.formatMoney(hideDecimals, defaultsMask)
}
