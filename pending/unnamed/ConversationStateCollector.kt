package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Counts interactions by kind and refreshes the state holder when one of its flags changes
class ConversationStateCollector(
    val messageCount: Ref.IntRef,
    val conversationCount: Ref.IntRef,
    val bookingCount: Ref.IntRef,
    val stateHolder: ConversationStateHolder
) : FlowCollector<AnimationSpec2> {
    
    /**
     * Each known action type moves one counter by one; other types leave all counters alone. A
     * flag is true only while its counter is above zero, so a counter at zero or below reads as
     * false. For example, messageCount going from 0 to 1 flips hasMessages and refreshes, but
     * going from 1 to 2 does not.
     */
    override suspend fun emit(action: AnimationSpec2) {
        when (action) {
            is CompactSize -> messageCount.element += 1
            is ProductErrorEvent -> messageCount.element -= 1
            is ProductEventWrapper -> messageCount.element -= 1
            is LinearSpec -> conversationCount.element += 1
            is DelegatingSource -> conversationCount.element -= 1
            is EaseSpec -> bookingCount.element += 1
            is FocusRemovedEvent -> bookingCount.element -= 1
        }
        
        val hasMessages = messageCount.element > 0
        val hasConversations = conversationCount.element > 0
        val hasBookings = bookingCount.element > 0
        
        // All three flags are stored before refreshing, so the refresh sees the new values. It
        // runs at most once per action.
        var shouldUpdateUnreadStates = hasMessages != stateHolder.hasMessages
        stateHolder.hasMessages = hasMessages
        
        val hasConversationsChanged = hasConversations != stateHolder.hasConversations
        stateHolder.hasConversations = hasConversations
        if (hasConversationsChanged) {
            shouldUpdateUnreadStates = true
        }
        
        val hasBookingsChanged = hasBookings != stateHolder.hasBookings
        stateHolder.hasBookings = hasBookings
        if (hasBookingsChanged) {
            shouldUpdateUnreadStates = true
        }
        
        if (shouldUpdateUnreadStates) {
            refreshUnreadStates(stateHolder)
        }
    }
}
