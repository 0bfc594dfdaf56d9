package unnamed

/** A value animated by coroutines (sizes, offsets, alpha, colours): Compose's Animatable. */
typealias Animatable3<T, V> = androidx.compose.animation.core.Animatable<T, V>
