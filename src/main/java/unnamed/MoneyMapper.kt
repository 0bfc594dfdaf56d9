package unnamed

import com.velvizo.android.common.Money

/** Apollo money fragments as the app's Money (amount and ISO currency code). */
object MoneyMapper {
    fun fromAmount(money: BookingManagementMoneyAttributes): Money = Money(money.amount, money.currency.currencyCode)

    fun fromPrice(price: PriceAttributes): Money = Money(price.amount, price.currency.currencyCode)
}
