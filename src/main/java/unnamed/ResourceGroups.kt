package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** String resources read by the lowered Compose code in a group of their own (as ComposeSupport.painterGroup does for painters). */
object ResourceGroups {
    /** stringResource(id) in its own replace group [key], which is closed as a replace group whatever [isNode] is. */
    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, id: Int, sameComposer: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = composer.callValue { stringResource(id) }
        composer.endReplaceGroup()
        return text
    }
}
