/*
 * Turns a Composer and a changed-flags value, passed in as two untyped arguments, into one of
 * three composable calls chosen by kind. The three stored values become that call's inputs. Kind 0
 * wraps content in the view locals for an AndroidComposeView and an AndroidUrlOpener. Kind 1
 * provides the owner locals. Any other kind runs layoutContent with a Modifier, a ComposableLambda
 * and a LayoutMeasurePolicy. The secondary constructor always builds kind 0.
 */
package unnamed

import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

class ComposeContentLambda3(tag: Int, private val kind: Int, private val owner: Any?, private val state: Any?, private val content: Any?) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    constructor(view: AndroidComposeView, uriHandler: AndroidUrlOpener, function: Function2<*, *, *>) : this(0, 0, view, uriHandler, function)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val composerImpl = composer as Composer
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer is skipping. For example, changed = 6 gives 6 and 3 = 2 and can skip,
                // while changed = 1 gives 1 and always runs the body.
                if (((changed and 3) != 2 || !composerImpl.skipping)) {
                    CompositionLocalsProvider.provideAndroidViewLocals(
                        owner as AndroidComposeView,
                        state as AndroidUrlOpener,
                        content as Function2<Composer, Int, Unit>,
                        composerImpl,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                CompositionLocalsProvider.provideOwnerLocals(
                    owner as Owner,
                    state as UrlOpener,
                    content as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(1),
                )
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                layoutContent(
                    owner as Modifier,
                    state as ComposableLambda,
                    content as LayoutMeasurePolicy,
                    composer,
                    updateChangedFlags(49),
                )
            }
        }
    }
}
