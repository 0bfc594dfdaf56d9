package unnamed

import kotlin.jvm.internal.Ref

/**
 * Hands every value event in [state] to the callback and pulls the next event from the
 * stream's source, until a finished or closed event is reached.
 * It also stops when the stream has no source, as no further event can come.
 */
public class StateUpdateSuspendLambda(
  private val state: Ref.ObjectRef<StreamEvent?>,
  private val stream: EventStream,
) : suspend ((StreamValue) -> Unit) -> Unit {
  override suspend fun invoke(callback: (StreamValue) -> Unit) {
    while (true) {
      // Events other than values, finished or closed are passed over without calling the callback.
      val element = state.element
      if (element is StreamFinished || element is StreamClosed) {
        return
      }
      val value = element as? StreamValue
      if (value != null) {
        callback(value)
      }
      // Without a source the pulled event would stay null and the loop would never end.
      if (stream.source == null) return
      val source = stream.source
      // The next event is pulled only after the current value has been handed over.
      state.element = source?.next()
    }
  }
}
