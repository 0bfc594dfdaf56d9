/*
 * Exposes a property reference as a LongSupplier that returns field a of the ColorValue the
 * reference yields. Equality and hashing depend only on the delegate. As a result, adapters
 * wrapping equal references are interchangeable.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.PropertyReference0Impl

// Two merged adapters; variant 0 expects the delegate to be a ColorReference
internal class FunctionDelegateAdapter2(private val delegate: PropertyReference0Impl, private val variant: Int) :
    LongSupplier,
    FunctionAdapter {
    /**
     * Both branches call invoke on the delegate and cast the result to ColorValue, so any other
     * result type throws ClassCastException.
     */
    override fun readMark(): Long {
        return when (variant) {
            0 -> ((delegate as ColorReference).invoke() as ColorValue).a
            else -> (delegate.invoke() as ColorValue).a
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (variant) {
            0 -> delegate as ColorReference
            else -> delegate
        }
    }

    /**
     * Accepts any object that is both a LongSupplier and a FunctionAdapter whose function delegate
     * equals this one, even if it is not this class.
     */
    override fun equals(other: Any?): Boolean {
        return when (variant) {
            0 -> other is LongSupplier
                    && other is FunctionAdapter
                    && (delegate as ColorReference) == other.functionDelegate
            else -> other is LongSupplier
                    && other is FunctionAdapter
                    && delegate == other.functionDelegate
        }
    }

    /**
     * Hashes only the delegate, matching equals, so equal adapters get equal hashes.
     */
    override fun hashCode(): Int {
        return when (variant) {
            0 -> (delegate as ColorReference).hashCode()
            else -> delegate.hashCode()
        }
    }
}
