/*
 * Wraps a raw String as a distinct Email type through an inline class.
 */
package unnamed

@JvmInline
value class Email(val value: String)
