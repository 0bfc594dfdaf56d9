package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The app's content lambda that wraps one captured content block; kind is the number its callers
 * pass. Kind 1 is the animated-visibility content over a () -> Unit (three arguments: scope,
 * composer, changed); kind 2 is the dialog content over a composable lambda (two arguments:
 * composer, changed). Each arity runs the one body its callers use it for, so invoking a kind with
 * the other arity fails with a ClassCastException.
 */
class ContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val content: Any?
) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {

    constructor(kind: Int, content: () -> Unit) : this(kind, content as Any?)

    constructor(content: ComposableLambda, kind: Int) : this(kind, content as Any?)

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Skipped only when the low two bits of changed equal 2 and the composer may skip.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (content as ComposableLambda).invoke(composer, 0)
        }
        return Unit
    }

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The scope is not read; skipped only when changed masked with 0x11 is 16 and the
        // composer may skip.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (content as () -> Unit).invoke()
        }
        return Unit
    }
}
