package unnamed

/**
 * The login option a user picked, by its call-to-action (LOGIN_EMAIL, LOGIN_GOOGLE,
 * LOGIN_MAGICLINK ...): MultiActionLambda2 tracks LoginMethod.LOGIN_MAGICLINK through
 * StringHelpers.registerListener, which takes an AnalyticsCta, and LoginViewModel2 keeps the last
 * one picked.
 */
typealias LoginMethod = AnalyticsCta
