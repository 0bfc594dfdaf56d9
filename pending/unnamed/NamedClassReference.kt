/*
 * Builds a NamedValue2 from the given name and also takes a class name.
 */
package unnamed

class NamedClassReference(
    name: String,
    className: String
) : NamedValue2(name)
