package unnamed

/*
 * MiscUtils2's member that nothing calls, as an extension.
 */

/**
 * The list is changed in place. The returned value is count plus delta and does not depend on
 * what was added.
 */
fun MiscUtils2.addWrappedToList(converter: ValueConverter, value: Long, list: ArrayList<Any?>, count: Int, delta: Int): Int {
    list.add(converter.invoke(value))
    return count + delta
}
