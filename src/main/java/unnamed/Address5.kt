package unnamed

/** GenericLogisticsPointAttributes' `address { readableFormat }` object (LogisticsPointAttributes) is the same ReadableFormat. */
typealias Address5 = ReadableFormat
