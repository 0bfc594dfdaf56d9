package unnamed

/**
 * A one-shot action of the reviews screens (open a report screen or a web view, show the report
 * sheet ...); ReviewEventHandler handles each.
 */
abstract class ReviewAction

/** ReviewEventHandler's name for the same actions. */
typealias ReviewsAction = ReviewAction
