package unnamed

/** A DisposableEffect's receiver: the effect blocks return its onDispose result. */
typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
