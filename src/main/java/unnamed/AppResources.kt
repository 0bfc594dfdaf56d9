package unnamed

import androidx.compose.runtime.Composer

/**
 * The lowered stringResource(id) in its own replace group [key], as DispatchLambda's text lambdas call it (the
 * string twin of ComposeSupport.painterGroup): the group is closed again before the text is returned.
 */
object AppResources {
    @JvmStatic
    fun getString(composer: Composer, key: Int, id: Int, sameComposer: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = ComposeSupport.string(sameComposer, id)
        composer.endReplaceGroup()
        return text
    }
}
