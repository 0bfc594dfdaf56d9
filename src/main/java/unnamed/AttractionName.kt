package unnamed

/**
 * An attraction's name, { text }; the text may be absent. The same `{ text }` object as TextData,
 * which IdNameAdapter4 reads through TextValueAdapter.
 */
typealias AttractionName = TextData
