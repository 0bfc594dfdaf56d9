package unnamed

/** The payment details' totalAmountDue ({ __typename ...PriceAttributes }), read as its PriceAttributes money (amount, currency) by TotalAmount.toMoney(). */
typealias TotalAmount = PriceAttributes

/** The names RnplPaymentDetailsAdapter reads totalAmountDue under: its Money object is PriceAttributes (MoneyAdapter8). */
typealias PaymentAmount = PriceAttributes

internal val PaymentAmountAdapter: com.apollographql.apollo.api.Adapter<PriceAttributes> = MoneyAdapter8
