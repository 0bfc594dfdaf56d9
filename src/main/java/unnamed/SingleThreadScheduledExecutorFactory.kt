/*
 * Zero-argument function that creates a new single-thread scheduled executor on every call.
 * INSTANCE is a shared arity-0 instance, and each executor it returns belongs to whoever called
 * it.
 */
package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SingleThreadScheduledExecutorFactory(arity: Int) : Lambda<ScheduledExecutorService>(arity),
        Function0<ScheduledExecutorService> {
    override fun invoke(): ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    companion object {
        val INSTANCE = SingleThreadScheduledExecutorFactory(arity = 0)
    }
}
