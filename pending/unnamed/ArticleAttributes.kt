package unnamed

/** The fragment data classes' marker, under the name these fragments give it. */
typealias ArticleAttributes = AmendmentAttributes
