/*
 * Exposes one shared CoroutineContext, read from a lazy value when this class initializes.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class DefaultCoroutineContextHolder
{
    public static final CoroutineContext DEFAULT_CONTEXT = (CoroutineContext) CoroutineContexts.lazyDefaultContext.getValue();
}
