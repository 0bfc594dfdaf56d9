/*
 * Provides one shared function reference to Triple's constructor that can be called as a suspend
 * function of three arguments. invoke builds the triple from the first three arguments, each cast
 * to Boolean, so a non-Boolean argument throws ClassCastException. Building it never suspends, so
 * the result is returned directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import kotlin.Triple
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.coroutines.jvm.internal.SuspendFunction

class TripleConstructorReference(arity: Int, clazz: Class<*>, name: String, desc: String, flags: Int) :
    AdaptedFunctionReference(arity, clazz, name, desc, flags),
    Function4<Any?, Any?, Any?, Any?, Any?>,
    SuspendFunction {

    // p4 is the continuation; building the triple never suspends.
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        return Triple(
            p1 as Boolean,
            p2 as Boolean,
            p3 as Boolean
        )
    }

    companion object {
        /**
         * Arity 4 counts the continuation as a parameter, and the descriptor names Triple's
         * three-Object constructor.
         */
        val tripleConstructor: TripleConstructorReference =
            TripleConstructorReference(
                4,
                Triple::class.java,
                "<init>",
                "<init>(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)V",
                4
            )
    }
}
