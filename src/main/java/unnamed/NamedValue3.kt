/*
 * Holds one name; the internal constructor keeps creation within this module.
 */
package unnamed

class NamedValue3 internal constructor(val name: String)
