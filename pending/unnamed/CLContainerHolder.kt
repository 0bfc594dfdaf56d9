/*
 * Holds a gc3 as its content and hands out nested gc3 values by key through getObject, which
 * raises CLParsingException when the value found under the key is not a gc3. Equality and hashing
 * look at content alone, so position and capacity never affect them.
 */
package unnamed

import androidx.constraintlayout.core.parser.CLParsingException

abstract class CLContainerHolder {
    protected var position: Int = 0
    protected val content: gc3 = gc3(charArrayOf())

    private val maxCapacity: Int = 1000
    protected var capacity: Int = 1000

    init {
        ArrayList<Any?>()
    }

    // Returns the object stored under the reference's key, adding an empty one first if none is there.
    fun getObject(name: ValueHolder3): gc3 {
        // The lookup key is the string form of the reference's value, so holders that render to
        // the same text share one entry.
        val key = name.value.toString()
        var element = content.o(key)
        if (element !is gc3) {
            content.u(key, gc3(charArrayOf()))
        }
        // The value is read again after the insert step, so the check below judges whatever is
        // under the key now.
        element = content.j(key)
        if (element !is gc3) {
            // The message carries the key and the value found there, and content is passed along
            // with it.
            throw CLParsingException(
                "no object found for key <$key>, found [" + element.e() + "] : " + element,
                content,
            )
        }
        return element
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is CLContainerHolder) {
            false
        } else {
            // Position and capacity are left out, so two holders with equal content are equal.
            content == (other as CLContainerHolder).content
        }
    }

    /**
     * Matches equals by hashing content only.
     */
    override fun hashCode(): Int {
        return content.hashCode()
    }
}
