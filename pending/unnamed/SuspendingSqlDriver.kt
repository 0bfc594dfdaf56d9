/*
 * B0 runs a suspending block against a connection. It first reuses the b found in the coroutine
 * context under cld.c. Otherwise it takes the lazily created lvg, wraps it with d in an ald, and
 * runs the block with withContext under a new cld that holds it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.FunctionReferenceImpl

class dld(driver: mvg, fileName: String, function: Function2<*, *, *>) : hp4 {
    @JvmField val b: mvg
    @JvmField val c: String
    @JvmField val d: FunctionReferenceImpl
    @JvmField val e: Lazy<*>

    init {
        b = driver
        c = fileName
        d = function as FunctionReferenceImpl
        e = lazy(a6d(this, 4))
    }

    override fun B0(flag: Boolean, function: Function2<Any?, Any?, Any?>, impl: ContinuationImpl): Any? {
        val element = impl.context.get(cld.c) as cld?
        val b = if (element != null) element.b else null
        // Reuse the connection already bound to this coroutine
        if (b != null) {
            return function.invoke(b, impl)
        }
        val value = e.value as lvg
        val d = this.d
        val holder = ald(d as Function2<*, *, *>, value)
        return CoroutineLauncher.withContext(cld(holder), hrb(function, holder, null), impl)
    }

    override fun close() {
        val e = this.e
        // Checking isInitialized avoids creating an lvg only to close it.
        if (e.isInitialized()) {
            (e.value as lvg).close()
        }
    }
}
