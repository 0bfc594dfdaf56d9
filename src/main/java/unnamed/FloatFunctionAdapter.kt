/*
 * Presents a no-argument property reference as a FloatSupplier2, and equals and hashCode go
 * through that reference, so two adapters over equal references compare equal.
 */
package unnamed

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.PropertyReference0Impl

class FloatFunctionAdapter(private val delegate: PropertyReference0Impl): FloatSupplier2, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return delegate
    }

    override fun equals(other: Any?): Boolean {
        if (other is FloatSupplier2 && other is FunctionAdapter) {
            return delegate == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun invoke(): Float {
        // Int and Double values both convert; a value that is not a Number throws
        // ClassCastException.
        return (delegate.invoke() as Number).toFloat()
    }

}
