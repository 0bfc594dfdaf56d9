package unnamed

/** A review's `title { text }` object (the ReviewAttributes fragment): the { text } shape TextData holds. */
typealias ReviewTitle = TextData
