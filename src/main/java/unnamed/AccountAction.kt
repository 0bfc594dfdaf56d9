package unnamed

/**
 * An event the account info screen sends to its fragment (MultiActionLambda3 handles them; e.g.
 * OpenDeleteAccount opens the deletion page in the browser).
 */
abstract class AccountAction

/** MultiActionLambda3 and OpenDeleteAccount2 name the same base these ways. */
typealias AccountViewEvent = AccountAction
typealias AccountNavigationEvent = AccountAction
