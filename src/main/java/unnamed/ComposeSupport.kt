@file:Suppress("UNCHECKED_CAST")
package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import dagger.hilt.android.internal.Contexts

// Helpers the lowered Compose code shares (R8 outlined them into one holder), called with the
// code's explicit composer: resources, padding with the lowered `$default` mask, and Hilt's
// application lookup.
object ComposeSupport {
    @JvmStatic
    fun string(composer: Composer, id: Int): String = composer.callValue { stringResource(id) }

    @JvmStatic
    fun textResource(composer: Composer, id: Int): String = string(composer, id)

    @JvmStatic
    fun formattedString(id: Int, args: Array<*>, composer: Composer): String =
        composer.callValue { stringResource(id, *(args as Array<Any>)) }

    @JvmStatic
    fun formattedStringResource(id: Int, args: Array<*>, composer: Composer): String = formattedString(id, args, composer)

    /** painterResource(id) in its own replace group [key]. */
    @JvmStatic
    fun painterGroup(composer: Composer, key: Int, id: Int, sameComposer: Composer, isNode: Boolean): Painter {
        composer.startReplaceGroup(key)
        val painter = composer.callValue { painterResource(id) }
        composer.endReplaceGroup()
        return painter
    }

    /** `modifier.padding(start, top, end, bottom)`; a bit set in [defaults] (1 start, 2 top, 4 end, 8 bottom) leaves that side 0. */
    @JvmStatic
    fun paddingWithDefaults(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier!!.padding(
            Dp(if (defaults and 1 != 0) 0f else start),
            Dp(if (defaults and 2 != 0) 0f else top),
            Dp(if (defaults and 4 != 0) 0f else end),
            Dp(if (defaults and 8 != 0) 0f else bottom),
        )

    /** `local provides Color(color)`. */
    @JvmStatic
    fun provideColor(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> = local provides Color(color.toULong())

    /** A `when` with no matching branch: closes the group [key] it opened and gives the exception to throw. */
    @JvmStatic
    fun unmatchedBranch(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /** rememberSaveable(*keys, saver = saver) { init() }. */
    @JvmStatic
    fun rememberSaved(keys: Array<*>, saver: Saver<*, *>, init: Function0<*>, composer: Composer, changed: Int): Any =
        composer.callValue {
            rememberSaveable(*keys as Array<Any?>, saver = saver as Saver<Any, out Any>, init = init as () -> Any)
        }

    /** Hilt's application for a context (what EntryPoints.get takes). */
    @JvmStatic
    fun getApplication(context: Context): Application = Contexts.getApplication(context)
}

/** The lowered code's other name for these helpers (`UiSupport.string(composer, id)`). */
typealias UiSupport = ComposeSupport
