/*
 * Collects entries in a mutable list that f() exposes. addFormat adds a trc as a single entry and
 * spreads an xl4's a into separate entries; any other type throws. e() and isStatic() both read
 * the first entry as an iga, so both need a non-empty list.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class ConverterList(
    val converters: ArrayList<Any?>
) : ib0 {

    // The variant only selects the initial capacity of the list.
    constructor(variant: Int) : this(
        when (variant) {
            2 -> ArrayList()
            3 -> ArrayList()
            else -> ArrayList(5)
        }
    )

    companion object {
        // Walks ContextWrapper layers through baseContext until a LifecycleOwner appears; a null
        // context or a plain Context yields null.
        fun lifecycleOf(context: Context?): Lifecycle? {
            return when (context) {
                is LifecycleOwner -> context.lifecycle
                is ContextWrapper -> lifecycleOf(context.baseContext)
                else -> null
            }
        }
    }

    fun addFormat(format: un8<*>) {
        when (format) {
            is xl4 -> format.a.forEach(converters::add)
            is trc -> converters.add(format)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @Synchronized
    fun collectAssignable(from: Class<*>, to: Class<*>): ArrayList<Class<*>> {
        val assignable = ArrayList<Class<*>>()
        if (to.isAssignableFrom(from)) {
            assignable.add(to)
        } else {
            converters.forEach { con ->
                con as k7j
                // An entry matches when its a accepts from and to accepts its b; each match adds
                // to once more, so to can appear several times.
                if (con.a.isAssignableFrom(from) && to.isAssignableFrom(con.b)) {
                    assignable.add(to)
                }
            }
        }
        return assignable
    }

    override fun e(): fc1 {
        return if ((converters[0] as iga).c()) {
            e49(converters, 1)
        } else {
            cmd(converters)
        }
    }

    override fun isStatic(): Boolean {
        return converters.size == 1 && (converters[0] as iga).c()
    }

    override fun f(): List<*> = converters
}
