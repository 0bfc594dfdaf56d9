package unnamed

/** A review's `title { text }` (ReviewTitle = TextData) is read by the build's TextData adapter. */
typealias ReviewTitleAdapter = TextAdapter2
