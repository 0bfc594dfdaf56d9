/*
 * When flag b is on, a(o, e) adds o to a weak-keyed set and, if h7k.c() holds, reports e; b(o)
 * checks membership regardless of the flag.
 */
package unnamed

import java.util.Collections
import java.util.WeakHashMap

object gb5 {
    @JvmField
    var b: Boolean = false

    @JvmField
    val a: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun a(o: Any, e: Throwable?) {
        if (b) {
            a.add(o)
            if (h7k.c()) {
                ix6.r(e)
                pz6.w(e, dy9.CrashShield).b()
            }
        }
    }

    @JvmStatic
    fun b(o: Any): Boolean {
        return a.contains(o)
    }
}
