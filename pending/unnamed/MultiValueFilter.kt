/*
 * A named filter holding several values; the name goes to NamedValue2.
 */
package unnamed

class MultiValueFilter(name: String, val values: List<Any>) : NamedValue2(name)
