package unnamed

/** A product FAQ's question selection, `{ text }`: the FAQ fragment and adapter name [TextData] this way. */
typealias FaqQuestion = TextData
