package unnamed

import androidx.compose.runtime.Composer

/**
 * Inline value class: T only tags the type and adds no runtime field.
 */
@JvmInline
value class SkippableUpdater<T>(val composer: Composer)
