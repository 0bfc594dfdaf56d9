package unnamed

/**
 * Common base of the actions a product card hands on (navigating to the product).
 */
abstract class BaseAction
