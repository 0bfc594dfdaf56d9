package unnamed

/** The payment details' totalAmountDue ({ __typename ...PriceAttributes }), read as its PriceAttributes money (amount, currency) by TotalAmount.toMoney(). */
typealias TotalAmount = PriceAttributes
