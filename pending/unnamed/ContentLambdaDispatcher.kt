package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.Citation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import androidx.compose.runtime.Composer

/**
 * Composable content bodies over items, selected by kind. The changed argument carries the
 * composer's change flags.
 */
class ContentLambdaDispatcher(
    @JvmField val items: List<Any?>,
    @JvmField val kind: Int,
    @JvmField val onItemClick: (Any?) -> Unit
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val lk = composer as Composer
                val flags = changed as Int
                // Rendering is skipped only when the 0x10 bit is set and the 0x01 bit is clear. In
                // that case the group is skipped as a whole.
                val shouldRender = (flags and 0x11) != 16
                val skipBit = flags and 1
                val sk = lk as Composer
                if ((shouldRender || !sk.skipping)) {
                    val size = items.size
                    for (index in 0 until size) {
                        val citedReference = (items.get(index) as Citation).citedReference
                        val reference = citedReference as? CitedReference.LinkCitedReference
                        // Link and non-link references use different group keys, so a change
                        // between them replaces the group rather than reusing its slots. Non-link
                        // references render nothing.
                        if (reference == null) {
                            sk.startReplaceGroup(1781890599)
                        } else {
                            sk.startReplaceGroup(1781890600)
                            CitedReferenceChip(index, reference.link.uri, reference.label, onItemClick, sk, 0)
                        }
                        // Whichever group was started, it is closed here.
                        sk.endReplaceGroup()
                    }
                } else {
                    sk.skipToGroupEnd()
                }
            }
            1 -> {
                val lk = composer as Composer
                val flags = changed as Int
                val shouldRender = (flags and 0x11) != 16
                val skipBit = flags and 1
                val sk = lk as Composer
                if ((shouldRender || !sk.skipping)) {
                    items.forEachIndexed { index, element ->
                        val next = index + 1
                        val item = element as OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
                        val title = item.title
                        // The click lambda is rebuilt when either the callback or the item
                        // changes, or on first composition.
                        val invalid = sk.changed(onItemClick) or sk.changedInstance(item)
                        var remembered = sk.rememberedValue()
                        if (invalid || remembered === Composer.Empty) {
                            remembered = InvokeWithItem(22, onItemClick, item)
                            sk.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = remembered as () -> Unit
                        // This is true only for the final item.
                        val isLast = next == items.size
                        val style = AppTypography.current(sk).body.copy(fontWeight = FontWeights.EMPHASIS)
                        MenuItems.menuItem(null, title, null, null, onClick, isLast, 5, style,
                            MenuItemColorDefaults.colors(AppTheme.colors(sk).menu.text, AppTheme.colors(sk).menu.icon, 0L, 0L, sk, 12), AppTheme.colors(sk).menu.divider, sk, 0, 13)
                    }
                } else {
                    sk.skipToGroupEnd()
                }
            }
            else -> { val lk = composer as Composer; OptionItemsRow(items.filterIsInstance<OptionItem.TypedOptionItem.TitleOptionItem>(), onItemClick, lk, 0) }
        }
        return Unit
    }
}
