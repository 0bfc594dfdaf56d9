package unnamed

/** An itinerary's endPoint selection is a `{ text }` object (TextAdapter7 reads it): TextData. */
typealias ClipEndPoint = TextData
