/*
 * Declares a BaseSection subclass that adds no members or behavior of its own.
 */
package unnamed

class EmptyServerUrlSection : BaseSection()
