package unnamed

/**
 * What a debug list entry shows: a map of values or a product list.
 */
abstract class ListContent
