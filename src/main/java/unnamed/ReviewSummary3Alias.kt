package unnamed

/** The review summary of a product fragment (__typename and its ReviewSummaryAttributes): ReviewSummary5. */
typealias ReviewSummary3 = ReviewSummary5
