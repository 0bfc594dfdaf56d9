/*
 * Value holding only a variant name; equality and hashing compare just that name.
 */
package unnamed

data class OnVariant(val name: String)
