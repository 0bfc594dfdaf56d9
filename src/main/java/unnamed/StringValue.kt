/*
 * Holds one immutable String as value; equality stays by reference.
 */
package unnamed

class StringValue(val value: String)
