package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue

/**
 * Compose's [CompositionLocalProvider] under the name the app's code calls it by. Compose source
 * passes a composable lambda; the lowered code passes its content as a (Composer, Int) function
 * with its composer and changed flags.
 */
object LocalProviders {
    @Composable
    @JvmName("provideContent") // its lowered form would clash with the (value, content, composer, changed) one below
    fun provide(value: ProvidedValue<*>, content: @Composable () -> Unit) =
        CompositionLocalProvider(value, content = content)

    @Suppress("UNCHECKED_CAST")
    fun provide(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        composer.call { CompositionLocalProvider(value, content = content as @Composable () -> Unit) }

    @Suppress("UNCHECKED_CAST")
    fun provide(values: Array<out ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        composer.call { CompositionLocalProvider(*values, content = content as @Composable () -> Unit) }
}

/** The same provider under the name other callers read it by. */
typealias CompositionLocalProviders = LocalProviders
