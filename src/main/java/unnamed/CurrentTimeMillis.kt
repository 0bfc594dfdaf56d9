/*
 * A no-argument function reference standing for System.currentTimeMillis. Each invoke on the
 * shared instance returns the current time in epoch milliseconds, boxed as Any?.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class CurrentTimeMillis(owner: Int, t: Class<*>, name: String, throwsSpec: String, implId: Int) : FunctionReferenceImpl(owner, t, name, throwsSpec, implId), Function0<Any?> {

    companion object {
        val instance: CurrentTimeMillis = CurrentTimeMillis(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0);
    }
    override fun invoke(): Any? {
        return System.currentTimeMillis()
    }
}
