package unnamed

/** A one-shot event of the search results screen (open the dates, a destination tag, a product). */
abstract class OpenAction
