/*
 * A base class whose equality and hash are based only on getValue(). Both equals and hashCode are
 * final, but getValue stays open, so a subclass can change what is compared only by overriding
 * getValue.
 */
package unnamed

import java.util.LinkedHashMap

abstract class ValueHolder3(@JvmField val value: Any) {
    init {
        LinkedHashMap<Any, Any>()
    }

    final override fun equals(arg: Any?): Boolean {
        if (this === arg) {
            return true
        }
        var valueHolder: ValueHolder3? = arg as? ValueHolder3
        if (valueHolder == null) {
            return false
        }
        // Holders of different subclasses count as equal when their values are equal.
        if (getValue() != valueHolder.getValue()) {
            return false
        }
        return true
    }

    final override fun hashCode(): Int {
        return getValue().hashCode()
    }

    open fun getValue(): Any {
        return value
    }
}
