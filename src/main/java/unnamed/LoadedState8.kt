/*
 * Holds a loaded list of codes as a CodesState with value equality. Two instances are equal, and
 * hash alike, when their codes lists are equal, and toString renders Loaded(codes=…).
 */
package unnamed

import java.util.ArrayList

class LoadedState8(codes: ArrayList<*>) : CodesState() {
    val codes: List<*> = codes

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoadedState8) {
            return false
        }
        if (codes != other.codes) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return codes.hashCode()
    }

    override fun toString(): String {
        return MiscUtils5.appendListChar(StringBuilder("Loaded(codes="), codes, ')')
    }
}
