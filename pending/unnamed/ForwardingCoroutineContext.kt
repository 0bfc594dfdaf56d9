/*
 * Wraps a CoroutineContext and forwards reads such as fold, get, hashCode and equality to the
 * delegate. minusKey and plus first build the new context from the delegate. If this context's
 * ResettableCoroutineFlags element is not the one in the new context, its state is reset to 0. The
 * new context is returned inside a DelegatingCoroutineContext, never as this wrapper.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

abstract class ForwardingCoroutineContext(@JvmField val delegate: CoroutineContext) : CoroutineContext {
    final override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return delegate.fold(initial, operation)
    }

    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return delegate.get(key)
    }

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val context = delegate.minusKey(key)
        val flags = ContextConfig.flags
        val flagsKey = CoroutineFlags.Key
        // Read from this wrapper, which forwards to the delegate, so this is the flags element
        // from before the key was removed.
        val current = get(flagsKey)
        val updated = context.get(flagsKey)
        // Flags that no longer belong to the resulting context are reset
        if (current is ResettableCoroutineFlags && current != updated) {
            current.state = 0
        }
        // The delegate itself is left unchanged, because CoroutineContext operations return new
        // contexts.
        return DelegatingCoroutineContext(context)
    }

    final override fun plus(context: CoroutineContext): CoroutineContext {
        val combined = delegate.plus(context)
        val flags = ContextConfig.flags
        val flagsKey = CoroutineFlags.Key
        val current = get(flagsKey)
        val updated = combined.get(flagsKey)
        // Same rule as minusKey: the flags element is reset when plus replaces it or drops it.
        if (current is ResettableCoroutineFlags && current != updated) {
            current.state = 0
        }
        return DelegatingCoroutineContext(combined)
    }

    final override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ForwardingCoroutineContext(delegate=")
        sb.append(delegate as Any)
        sb.append(')')
        return sb.toString()
    }

    final override fun hashCode(): Int {
        return delegate.hashCode()
    }

    /**
     * The delegate is compared directly with the other object, so the wrapper equals whatever its
     * delegate equals, and this matches hashCode returning the delegate's hash.
     */
    final override fun equals(other: Any?): Boolean = delegate == other
}
