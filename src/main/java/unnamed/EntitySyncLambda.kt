/*
 * Implements three suspend functions of ExternalEventsCoordinator behind one type, with kind
 * choosing which. They turn a command into work, report entities to analytics, or group entities
 * into commands. Input is cast without a check to the type the chosen branch expects, so a
 * mismatched input fails at the cast or when list elements are read.
 */
package unnamed

import com.velvizo.android.pushnotifications.domain.models.Entity
import kotlinx.coroutines.launch
import unnamed.PrefetchBase as Command

class EntitySyncLambda(
    // Captures the enclosing ExternalEventsCoordinator.
    private val owner: ExternalEventsCoordinator,
    // `kind` chooses which of its suspend fns this implements.
    private val kind: Int,
) : suspend (Any?) -> Any {

    override suspend fun invoke(input: Any?): Any =
        when (kind) {
            0 ->
                // handleCommand(command)
                handleCommand(command = input as Command)

            1 ->
                // trackEntities(entities)
                trackEntities(entities = input as List<Entity>)

            else ->
                // dispatchEntities(entities)
                dispatchEntities(entities = input as List<Entity>)
        }

    /**
     * ClearCommand clears the unread count in a coroutine on the repository's own scope, so this
     * returns before clearing ends. PrefetchBookings hands its ids to the prefetcher tagged as an
     * external app event, and a command of neither kind does nothing.
     */
    private fun handleCommand(command: Command) {
        val executor = owner.commandExecutor
        when (command) {
            is ClearCommand -> {
                val repository = executor.conversationRepository
                repository.scope.launch {
                    repository.clearUnreadCount()
                }
            }

            is PrefetchBookings ->
                executor.bookingPrefetcher.schedulePrefetch(PrefetchSource.EXTERNAL_APP_EVENT, command.bookingIds)
        }
    }

    /**
     * Each entity's type and event map one to one onto analytics values, giving one tracking event
     * per entity with its uid; an empty list tracks nothing.
     */
    private fun trackEntities(entities: List<Entity>) {
        entities.forEach { entity ->
            val entityType = when (entity.type) {
                Entity.Type.BOOKING_ITEM -> AnalyticsEntityType.BOOKING_ITEM
                Entity.Type.CLC_CONVERSATION_ITEM -> AnalyticsEntityType.CLC_CONVERSATION_ITEM
            }
            val entityEvent = when (entity.event) {
                Entity.Event.CREATED -> AnalyticsEntityEvent.CREATED
                Entity.Event.UPDATED -> AnalyticsEntityEvent.UPDATED
                Entity.Event.CANCELLED -> AnalyticsEntityEvent.CANCELLED
            }
            owner.trackingUseCase.trackEvent(
                AnalyticsExternalAppEvent(entityType, entityEvent, entity.uid),
            )
        }
    }

    /**
     * At most one command is made per entity type. Example: [booking a, conversation c, booking b]
     * groups into BOOKING_ITEM to [a, b] and CLC_CONVERSATION_ITEM to [c], giving
     * [PrefetchBookings([a, b]), ClearCommand], since groupBy keeps the order in which each type
     * first appears.
     */
    private fun dispatchEntities(entities: List<Entity>): PageResult<Command> =
        entities
            .groupBy { it.type }
            .map { (type, items) ->
                when (type) {
                    Entity.Type.CLC_CONVERSATION_ITEM -> ClearCommand
                    Entity.Type.BOOKING_ITEM -> PrefetchBookings(ArrayList(items.map { it.uid }))
                }
            }
            .let { PageResult(it, 16) }
}
