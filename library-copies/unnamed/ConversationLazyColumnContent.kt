// Library copy of the Salesforce in-app messaging SDK's chat feed LazyColumn content (typing indicator, entries, section header); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration

class ConversationLazyColumnContent(
    val listState: PagedEntries,
    val section: ConversationSection,
    val primaryAction: ButtonAction?,
    val secondaryAction: ButtonAction?,
    val isEnabled: Boolean,
    val attachmentConfig: AttachmentConfiguration,
    val onOptionClick: (Any?) -> Unit,
    val onDateClick: (Any?) -> Unit,
    val onCancel: (Any?) -> Unit,
    val onRetry: (Any?) -> Unit,
    val onAttach: (Any?) -> Unit,
    val onDismiss: (Any?) -> Unit,
    val theme: ActionContext?,
) : Function1<ListContentScope, Unit> {
    /**
     * Items are registered in a fixed order: the typing indicator first, then one item per entry,
     * then the section header. Moving a call changes the item order.
     */
    override fun invoke(item: ListContentScope) {
        val typingIndicator = TypingIndicatorItem(primaryAction, secondaryAction, isEnabled, 1)
        ListContentScope.addItem(item, "typingIndicator", ComposableBlock(typingIndicator, true, 1208062130), 2)

        val entries = listState
        // The count comes from one snapshot taken here. Entries added later are not included until
        // this runs again.
        val size = entries.snapshot().size
        // Selector 1 produces item keys and selector 2 produces content types, both read from the
        // same entries.
        val keySelector = EntrySelector(1)
        val keyLambda = ItemPropertyLambda(25, keySelector, entries)
        val contentTypeSelector = EntrySelector(2)
        val contentTypeLambda = ItemPropertyLambda(24, contentTypeSelector, entries)
        val rowContent = ConversationItemRow(entries, attachmentConfig, onOptionClick, onDateClick, onCancel, onRetry, onAttach, onDismiss, theme)
        item.addItems(size, keyLambda, contentTypeLambda, ComposableBlock(rowContent, true, 571155337))

        val header = ConversationSectionHeader(1, section, onOptionClick)
        ListContentScope.addItem(item, section.key, ComposableBlock(header, true, -1369665957), 2)
    }
}
