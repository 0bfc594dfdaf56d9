package unnamed

/** The filters fragment's price group ({ header value { from to increment } special { header values } }) is Price; SpecialValueAdapter and FilterAttributes name it this way. */
typealias PriceInfo = Price
