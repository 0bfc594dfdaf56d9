/*
 * Handles a one-argument callback by tag: tag 0 adds the view model's current query to the recent
 * search history and reports the entry's id, while any other tag sends the option item as a reply
 * and reports null. Each path ends in updateConversationState.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

internal class EntryOptionHandler(
  private val viewModel: ConversationViewModel,
  private val updateConversationState: (String?) -> Unit,
  private val tag: Int
) : Function1<Any?, Unit> {
  public override fun invoke(p0: Any?) {
    when (this.tag) {
      0 -> {
        val entryModel: ConversationEntryModel = p0 as ConversationEntryModel
        val repository = this.viewModel.recentSearchHistoryRepository
        val query: String = this.viewModel.queryFlow.flow.value
        val history = repository.stateFlow
        // A blank query such as "  " becomes null and is not added to the history.
        val nonBlankQuery: String?
        if (query.isBlank()) {
          nonBlankQuery = null
        } else {
          nonBlankQuery = query
        }
        if (nonBlankQuery != null) {
          history.value = history.value + nonBlankQuery
        }

        this.updateConversationState(entryModel.entry.entryId)
      }
      else -> {
        val item: OptionItem = p0 as OptionItem
        this.viewModel.sendReply(item)
        this.updateConversationState(null)
      }
    }
  }
}
