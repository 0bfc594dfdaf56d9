/*
 * Key-value pair with an optional comment; equality compares all three.
 */
package unnamed

data class Field(val key: String, val value: String, val comment: String?, )
