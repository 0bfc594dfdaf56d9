package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

public class ConversationViewModel(
  conversation: StateStream,
  pagedItems: StateStream,
  public val sendReply: ReplySender,
) : ViewModel() {
  public val recentSearchHistoryRepository: RecentSearchHistoryRepository =
      RecentSearchHistoryRepository.instanceHolder.getInstance(Unit) as RecentSearchHistoryRepository

  /**
   * Holds an empty list until the repository emits, and is shared in this view model's scope.
   */
  public val recentSearches: StateStream =
      CommonExtensions.stateIn(
          recentSearchHistoryRepository.recentSearches,
          this.viewModelScope,
          SharingStrategies.defaultStrategy,
          emptyList(),
      )

  public val conversationItems: StateStream =
      CommonExtensions.stateIn(
          FlowTransform(FlowStage(conversation, 20), 11),
          this.viewModelScope,
          SharingStrategies.defaultStrategy,
          emptyList(),
      )

  init {
    StringDefaults.empty(String.Companion)
  }

  /**
   * The query starts empty, so the first search uses an empty query.
   */
  public val queryState: MutableStateStream = StateStreams.mutable("")

  public val queryFlow: StateStream = StateStream(queryState)

  /**
   * Recomputed whenever the query or the paged items change, starting as an empty list.
   */
  public val searchResults: StateStream =
      CommonExtensions.stateIn(
          CombinedFlow(queryFlow, pagedItems, SuspendBlock(3, null, 5), 1),
          this.viewModelScope,
          SharingStrategies.defaultStrategy,
          emptyList(),
      )
}
