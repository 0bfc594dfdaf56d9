/*
 * Wraps a token string in a TokenBase subclass.
 */
package unnamed

class TokenHolder2(val token: String) : TokenBase()
