/*
 * Key type for looking up one element in a CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineKey implements CoroutineContext.Key {}
