/*
 * Exposes conversation items, recent searches and search results as StateFlows shared in
 * viewModelScope. Each one starts as an empty list until its source emits. Search results combine
 * the query text with the paged items. Callers change the query by writing queryState and read it
 * through the read-only queryFlow.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public class ConversationViewModel(
  conversation: StateFlow<*>,
  pagedItems: StateFlow<*>,
  public val sendReply: ReplySender,
) : ViewModel() {
  /**
   * Obtained from a shared instance holder when the view model is built. The cast fails if the
   * holder returns any other type.
   */
  public val recentSearchHistoryRepository: RecentSearchHistoryRepository =
      RecentSearchHistoryRepository.instanceHolder.getInstance(Unit) as RecentSearchHistoryRepository

  public val recentSearches: StateFlow<List<String>> =
      CommonExtensions.stateIn(
          recentSearchHistoryRepository.recentSearches,
          this.viewModelScope,
          SharingStrategies.defaultStrategy,
          emptyList(),
      )

  public val conversationItems: StateFlow<List<Any>> =
      CommonExtensions.stateIn(
          FlowTransform(FlowStage(conversation, 20), 11),
          this.viewModelScope,
          SharingStrategies.defaultStrategy,
          emptyList(),
      )

  init {
    String.empty()
  }

  /**
   * queryState must stay declared above searchResults. Property initializers run in order, and
   * searchResults reads queryFlow while the view model is being constructed.
   */
  public val queryState: MutableStateFlow<String> = MutableStateFlow("")

  public val queryFlow: StateFlow<String> = queryState.asStateFlow()

  /**
   * PairedFlow pairs the current query with the paged items, and the result is cast to a list of
   * strings before sharing.
   */
  public val searchResults: StateFlow<List<String>> =
      CommonExtensions.stateIn(
          PairedFlow(queryFlow, pagedItems, SuspendBlock(3, null, 5), 1) as Flow<List<String>>,
          this.viewModelScope,
          SharingStrategies.defaultStrategy,
          emptyList(),
      )
}
