package unnamed

/** A pricing disclaimer's text selection is a `{ text }` object (TextAdapter12 reads it): TextData. */
typealias DisclaimerText = TextData
