package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** String resources read by the lowered Compose code in a group of their own (as ComposeSupport.painterGroup does for painters). */
object ResourceGroups {
    /** stringResource(id) in its own replace group [key]; [isNode] closes it as a node. */
    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, id: Int, sameComposer: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = composer.callValue { stringResource(id) }
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return text
    }
}
