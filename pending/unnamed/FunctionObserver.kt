package unnamed

import androidx.lifecycle.Observer as ActivationOwner
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<AnalyticsDestination>(
    val type: Int,
    val function: (AnalyticsDestination) -> Unit
) : ActivationOwner<AnalyticsDestination>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: AnalyticsDestination) {
        function.invoke(value)
    }

    /**
     * Other must be both an ActivationOwner and a FunctionAdapter. Only the wrapped function is
     * compared, and type is ignored.
     */
    override fun equals(other: Any?): Boolean =
        when (other) {
            is ActivationOwner<*> -> {
                when (other) {
                    is FunctionAdapter -> function == other.functionDelegate
                    else -> false
                }
            }
            else -> false
        }

    /**
     * Matches equals: the hash depends on the function alone.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
