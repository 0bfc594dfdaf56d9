package unnamed

/**
 * Common base of the login flow's events (the web booker's login, launching a login intent).
 */
abstract class AuthEvent
