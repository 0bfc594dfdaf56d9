package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers

public class ExternalEventsCoordinator(
  
  val trackingUseCase: MultiRoleHolder,
  private val pushNotificationsFlowUseCase: TaggedHolder4,
  private val externalEventsExecutor: TaggedHolder2,
  externalEventsMapper: ExternalEventsMapper,
  dispatchersProvider: DispatchersProvider,
) {
  /**
   * Pairs a new job from JobFactory with the main dispatcher.
   */
  val coroutineScope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)

  val eventChannel = Channel<Any?>()

  /** The push-notifications flow use case, whose push data the collector follows. */
  val settings: TaggedHolder4 get() = pushNotificationsFlowUseCase

  /** Runs the commands that external events give (EntitySyncLambda kind 0). */
  val commandExecutor: TaggedHolder2 get() = externalEventsExecutor

}
