package unnamed

/**
 * Base of the actions a search sheet hands on (ProductDetailsRequest: open a product's details).
 * Written from its one subclass: it adds no members of its own.
 */
abstract class SearchSheetAction
