/*
 * Holds one FAQ entry's question, answer and published value, each of which may be null.
 */
package unnamed

public data class ProductFaqDto(val published: String?, val answer: String?, val question: String?)
