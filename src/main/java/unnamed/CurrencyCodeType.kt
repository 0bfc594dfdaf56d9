package unnamed

/** A cancellation quote's currencyCode (a String?, BookingCancellationQuote.currencyCode): the String scalar. */
typealias CurrencyCodeType = GraphQLString
