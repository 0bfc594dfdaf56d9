package unnamed

/**
 * The signed-in user's profile that MeData5 holds; its callers use no members.
 */
interface MeProfile
