package unnamed

/** A tag category's name as the filter queries select it (`tagCategory { name { text } }`): the shared `{ text }` model. */
typealias CategoryName = TextData
