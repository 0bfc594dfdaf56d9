package unnamed

/** A logistics point's `address { readableFormat }` object: the one-line address ReadableFormat holds. */
typealias ZoneAddress = ReadableFormat
