package unnamed

import kotlin.Lazy

/**
 * The profile editors' store (even kind) and creation-extras (odd kind) producers over a lazy owner
 * (ViewModelStoreLambda2's), typed as the ViewModelLazy parameter they are passed to.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ScreenLazyAccessor(owner: Lazy<*>, kind: Int): () -> T = { ViewModelStoreLambda2(owner, kind)() as T }
