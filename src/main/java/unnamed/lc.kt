package unnamed

/**
 * The interface SharedUtils names as its supertype (its R8 name); no file declares it, and no caller
 * uses a member of it, so it carries none.
 */
interface lc
