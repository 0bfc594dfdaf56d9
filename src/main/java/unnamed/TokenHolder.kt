/*
 * Wraps a single token string as a TokenBase subclass.
 */
package unnamed

class TokenHolder(val token: String) : TokenBase()
