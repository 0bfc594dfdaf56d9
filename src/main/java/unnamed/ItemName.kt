package unnamed

/** A nearby item's or attraction's name as ReferenceAdapter selects it (`name { text }`): the shared `{ text }` model, like CategoryName. */
typealias ItemName = TextData
