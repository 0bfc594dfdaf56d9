package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** Compose's effects as the lowered screens call them. */
object SideEffects {
    /** DisposableEffect([key]) running [effect] (a DisposableEffectScope -> DisposableEffectResult block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) = composer.call {
        DisposableEffect(key) { (effect as (DisposableEffectScope) -> DisposableEffectResult)(this) }
    }
}
