package unnamed

/** A product FAQ's answer selection, `{ text }`: the FAQ fragment and adapter name [TextData] this way. */
typealias FaqAnswer = TextData
