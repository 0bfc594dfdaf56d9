// Library copy of Compose UI's ViewTranslationCallback for AndroidComposeView (show, hide and clear translation through its content capture manager); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.view.View
import android.view.translation.ViewTranslationCallback

import androidx.compose.ui.platform.AndroidComposeView

/**
 * Handles the three translation callbacks of an AndroidComposeView. Each one sets the content
 * capture manager's translation mode, then walks its current semantics nodes and fires an action
 * on the nodes whose ShowingTranslation state calls for it. The three walks are copies of one
 * another, so a change to the walk belongs in all three.
 */
object ComposeTranslationCallback : ViewTranslationCallback {

    /**
     * Sets SHOW_TRANSLATED and invokes ShowTranslation with true only where ShowingTranslation is
     * false; a node without that property or without the action is left alone. Every path returns
     * true.
     */
    override fun onShowTranslation(view: View): Boolean {
        view as AndroidComposeView
        val manager = view.contentCaptureManager
        manager.translationMode = TranslationMode.SHOW_TRANSLATED

        // Walks the node map's metadata words; each word holds 8 control bytes, a byte below 0x80 marks a filled slot.
        val nodes = manager.currentNodes()
        val values = nodes.values
        val metadata = nodes.metadata
        // The walk covers words 0 through lastIndex, so the final metadata word is never read;
        // with fewer than two words nothing is visited.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                var slot = metadata[index]
                // The mask sets the top bit of each byte, and the test fails only when every byte
                // of the word has its top bit set and its low bit clear, so such a word is skipped
                // whole, for example one made of eight 0x80 bytes.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Yields 8 for every word before lastIndex and 7 for the word at lastIndex:
                    // there index minus lastIndex is 0, its inverse is -1, and the unsigned shift
                    // by 31 gives 1.
                    val slotCount = 8 - (index - lastIndex).inv().ushr(31)
                    for (slotIndex in 0 until slotCount) {
                        if ((slot and 0xffL) < 0x80L) {
                            // Slot j of word i maps to value i*8+j, so word 2, slot 5 reads value
                            // 21; each value is cast to SemanticsNodeEntry.
                            val config = (values[(index shl 3) + slotIndex] as SemanticsNodeEntry).state.config
                            if (config.getOrNull(SemanticsPropertyKeys.ShowingTranslation) == false) {
                                config.getOrNull(SemanticsActionKeys.ShowTranslation)?.action?.invoke(true)
                            }
                        }
                        slot = slot shr 8
                    }
                    // Only the last word yields fewer than eight slots, so this ends the walk
                    // right after it.
                    if (slotCount != 8) {
                        return true
                    }
                }
                if (index == lastIndex) {
                    return true
                }
                index++
            }
        }

        return true
    }

    /**
     * Sets SHOW_ORIGINAL and invokes ShowTranslation with false on nodes whose ShowingTranslation
     * is true, reversing onShowTranslation.
     */
    override fun onHideTranslation(view: View): Boolean {
        view as AndroidComposeView
        val manager = view.contentCaptureManager
        manager.translationMode = TranslationMode.SHOW_ORIGINAL

        val nodes = manager.currentNodes()
        val values = nodes.values
        val metadata = nodes.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                var slot = metadata[index]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val slotCount = 8 - (index - lastIndex).inv().ushr(31)
                    for (slotIndex in 0 until slotCount) {
                        if ((slot and 0xffL) < 0x80L) {
                            val config = (values[(index shl 3) + slotIndex] as SemanticsNodeEntry).state.config
                            if (config.getOrNull(SemanticsPropertyKeys.ShowingTranslation) == true) {
                                config.getOrNull(SemanticsActionKeys.ShowTranslation)?.action?.invoke(false)
                            }
                        }
                        slot = slot shr 8
                    }
                    if (slotCount != 8) {
                        return true
                    }
                }
                if (index == lastIndex) {
                    return true
                }
                index++
            }
        }

        return true
    }

    /**
     * Also sets SHOW_ORIGINAL, but invokes ClearTranslation on any node where ShowingTranslation
     * is set at all, whether true or false.
     */
    override fun onClearTranslation(view: View): Boolean {
        view as AndroidComposeView
        val manager = view.contentCaptureManager
        manager.translationMode = TranslationMode.SHOW_ORIGINAL

        val nodes = manager.currentNodes()
        val values = nodes.values
        val metadata = nodes.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                var slot = metadata[index]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val slotCount = 8 - (index - lastIndex).inv().ushr(31)
                    for (slotIndex in 0 until slotCount) {
                        if ((slot and 0xffL) < 0x80L) {
                            val config = (values[(index shl 3) + slotIndex] as SemanticsNodeEntry).state.config
                            if (config.getOrNull(SemanticsPropertyKeys.ShowingTranslation) != null) {
                                config.getOrNull(SemanticsActionKeys.ClearTranslation)?.action?.invoke()
                            }
                        }
                        slot = slot shr 8
                    }
                    if (slotCount != 8) {
                        return true
                    }
                }
                if (index == lastIndex) {
                    return true
                }
                index++
            }
        }

        return true
    }
}
