package unnamed

/** An event of the account screens; DeactivateAccount (which logins stay enabled) is one. */
abstract class AccountEvent
