// Library copy of the Salesforce in-app messaging SDK's citation links and option items composable bodies; nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.Citation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/**
 * Acts as a three-argument function whose behaviour is picked by kind: 0 draws a chip for each
 * link citation, 1 draws a menu row for each option item, and any other value passes only the
 * title option items to OptionItemsRow.
 */
class ContentLambdaDispatcher(
    @JvmField val items: List<Any?>,
    @JvmField val kind: Int,
    @JvmField val onItemClick: (Any?) -> Unit
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Scope is never read; changed must be an Int and, for kinds 0 and 1, composer must be a
     * ComposerHandleImpl, or the casts throw.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val lk = composer as ComposerHandle
                val flags = changed as Int
                // Only the 0x11 bits decide: flags 16 masks to 16, so rendering is not requested,
                // while 17 or 0 mask to other values and request it.
                val shouldRender = (flags and 0x11) != 16
                val skipBit = flags and 1
                val sk = lk as ComposerHandleImpl
                // When the composer reports nothing to do, the whole body is skipped and the
                // composer jumps to the group end.
                if (sk.shouldExecute(skipBit, shouldRender)) {
                    val size = items.size
                    for (index in 0 until size) {
                        val citedReference = (items.get(index) as Citation).citedReference
                        val reference = citedReference as? CitedReference.LinkCitedReference
                        // Citations that are not links still open and close a group, under a
                        // different key, so every index keeps a matching group pair without
                        // drawing anything.
                        if (reference == null) {
                            sk.startReplaceGroup(1781890599)
                        } else {
                            sk.startReplaceGroup(1781890600)
                            // The chip gets the citation's position in items, not a count of link
                            // citations seen so far.
                            CitedReferenceChip(index, reference.link.uri, reference.label, onItemClick, sk, 0)
                        }
                        sk.endGroup(false)
                    }
                } else {
                    sk.skipToGroupEnd()
                }
            }
            1 -> {
                val lk = composer as ComposerHandle
                val flags = changed as Int
                val shouldRender = (flags and 0x11) != 16
                val skipBit = flags and 1
                val sk = lk as ComposerHandleImpl
                if (sk.shouldExecute(skipBit, shouldRender)) {
                    items.forEachIndexed { index, element ->
                        val next = index + 1
                        val item = element as OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
                        val title = item.title
                        // The click lambda is rebuilt only when onItemClick or the item changed,
                        // or nothing was stored yet; otherwise the remembered one is reused.
                        val invalid = sk.changed(onItemClick) or sk.changedInstance(item)
                        var remembered = sk.rememberedValue()
                        if (invalid || remembered === ComposerSlots.EMPTY) {
                            remembered = InvokeWithItem(22, onItemClick, item)
                            sk.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = remembered as () -> Unit
                        // With three items, only the third (index 2, next 3) is passed as last.
                        val isLast = next == items.size
                        val style = TextStyleSpec.copy(AppTypography.current(sk).body, 0L, 0L, FontWeights.EMPHASIS, null, 0L, 0L, null, null, 0, 0L, null, null,
                            16777211)
                        // Text and icon colors come from the theme's menu colors, and the divider
                        // color is passed separately.
                        MenuItems.menuItem(null, title, null, null, onClick, isLast, 5, style,
                            MenuItemColorDefaults.colors(AppTheme.colors(sk).menu.text, AppTheme.colors(sk).menu.icon, 0L, 0L, sk, 12), AppTheme.colors(sk).menu.divider, sk, 0, 13)
                    }
                } else {
                    sk.skipToGroupEnd()
                }
            }
            else -> { val lk = composer as ComposerHandle; OptionItemsRow(items.filterIsInstance<OptionItem.TypedOptionItem.TitleOptionItem>(), onItemClick, lk, 0) }
        }
        return Unit
    }
}
