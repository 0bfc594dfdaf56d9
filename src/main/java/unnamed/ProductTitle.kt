package unnamed

/** The product `title { text }` objects of the operations; their adapters (TextFieldAdapter, TextObjectAdapter) read TextData. */
typealias ProductTitle = TextData
