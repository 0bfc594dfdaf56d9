package unnamed

/** The `{ text }` response objects' adapters (TextAdapter6, TextValueAdapter ...) name TextData this way. */
typealias TextValue = TextData
