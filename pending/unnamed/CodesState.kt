package unnamed

/**
 * The country codes picker's state; the loaded state holds the codes.
 */
abstract class CodesState
