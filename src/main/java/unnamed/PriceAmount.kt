package unnamed

/**
 * A price's money (amount, currency) as the price-breakdown's amount, PriceAmount.toMoney() and
 * ComposeScreens' toMoney(price) read it: the tree's Money fragment, MoneyAttributes (as the price
 * breakdown's amount holds it in ProductPriceWithExtraChargesAttributes' Amount).
 */
typealias PriceAmount = MoneyAttributes
