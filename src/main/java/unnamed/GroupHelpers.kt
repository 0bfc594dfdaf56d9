package unnamed

import androidx.compose.runtime.Composer

// The lowered code's outlined group step (R8 shared it between many call sites): close the
// current group (a node when [isNode], else a replace group), open the replace group [key] and
// read its first remembered value.
object GroupHelpers {
    @JvmStatic
    fun switchGroupAndRemembered(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic fun nextGroupRememberedValue(key: Int, composer: Composer, isNode: Boolean) = switchGroupAndRemembered(key, composer, isNode)
    @JvmStatic fun nextRememberedValue(key: Int, composer: Composer, isNode: Boolean) = switchGroupAndRemembered(key, composer, isNode)
    @JvmStatic fun nextRemembered(key: Int, composer: Composer, isNode: Boolean) = switchGroupAndRemembered(key, composer, isNode)
    @JvmStatic fun endThenStartRemembered(key: Int, composer: Composer, isNode: Boolean) = switchGroupAndRemembered(key, composer, isNode)
    @JvmStatic fun startAndRemembered(key: Int, composer: Composer, isNode: Boolean) = switchGroupAndRemembered(key, composer, isNode)
    @JvmStatic fun startAndRemember(key: Int, composer: Composer, isNode: Boolean) = switchGroupAndRemembered(key, composer, isNode)
    @JvmStatic fun restartReplaceGroup(key: Int, composer: Composer, isNode: Boolean) = switchGroupAndRemembered(key, composer, isNode)
    @JvmStatic fun closeAndStartReplace(key: Int, composer: Composer, isNode: Boolean) = switchGroupAndRemembered(key, composer, isNode)
}
