package unnamed

import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.Callback

/**
 * The call that a service method returns when the call adapter has a callback executor: it runs
 * like [delegate], but the callback of [enqueue] is called on [executor].
 */
class ExecutorHolder(val executor: Executor, val delegate: Call<Any?>) : Call<Any?> by delegate {
    override fun enqueue(callback: Callback<Any?>) {
        delegate.enqueue(TaggedHolder2(callback, this, false, 23))
    }

    override fun clone(): Call<Any?> = ExecutorHolder(executor, delegate.clone())
}
