package unnamed

/*
 * MiscUtils2's member that nothing calls and that needs ValueConverter (pending until ValueConverter came in),
 * moved out unchanged as an extension so MiscUtils2 and the selections that use it can come in.
 */

/**
 * The list is changed in place. The returned value is count plus delta and does not depend on
 * what was added.
 */
fun MiscUtils2.addWrappedToList(converter: ValueConverter, value: Long, list: ArrayList<Any?>, count: Int, delta: Int): Int {
    list.add(converter.invoke(value))
    return count + delta
}
