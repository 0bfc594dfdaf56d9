package unnamed

/**
 * What a value is handed to: the first parameter of MiscUtils4's abstract onValue, and the mapper that
 * MultiStateCoroutine (kind 2) casts its second capture to and passes on with each collected value. No caller
 * uses a member of it.
 */
interface ValueTarget
