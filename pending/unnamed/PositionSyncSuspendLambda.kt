/*
 * Builds a pointer-input block that moves one of two thumbs when a press starts and follows it
 * through the drag. It takes the x position of the first press, mirrors it against the track width
 * in right-to-left layouts, and picks the nearer thumb. If both thumbs are within the touch
 * threshold of the press, the direction of the first movement decides instead. It then moves that
 * thumb, launches a job in scope with the shared drag event, keeps isDragging true while the drag
 * runs, and launches a final job with a removed or cancelled event.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun positionSync(source: ScrollConfig, logic: DragLogic, scope: CoroutineScope): suspend Session.() -> Unit = {
  val state = logic.state as ScrollConfig
  val awaited = awaitFirstDown(this, null)
  val dragChange = DragAddedEvent()
  val startPosition = Ref.FloatRef()
  val downPosition = Float.intBitsToFloat((awaited.position shr 32).toInt())
  startPosition.element = if (source.rtlState.value as Boolean) source.track.width() - downPosition else downPosition
  val distToMin = abs(state.startThumbOffset() - startPosition.element)
  val distToMax = abs(state.endThumbOffset() - startPosition.element)
  val compareResult = distToMin.compareTo(distToMax)
  val isMaxMode = Ref.BooleanRef()
  isMaxMode.element = if (compareResult != 0) compareResult < 0 else source.startThumbOffset() > startPosition.element
  val flingResult = computeFling(this, awaited.id, awaited.type)
  if (flingResult != null) {
    val viewportSize = this.owner.viewportMetrics()
    // For pointer type 2 the threshold is the touch slop scaled by FlingAnimation.flingFactor.
    val thresholdSize = if (awaited.type == 2) viewportSize.touchSlop() * FlingAnimation.flingFactor else viewportSize.touchSlop()
    // Both thumbs are within the threshold, so nearness cannot decide. Movement toward lower
    // values in left-to-right layouts, or toward higher values in right-to-left ones, picks the
    // start thumb. The x part of that first change is added to the press position.
    if (abs(source.endThumbOffset() - startPosition.element) < thresholdSize && abs(source.startThumbOffset() - startPosition.element) < thresholdSize) {
      val flingVelocity = (flingResult.second as Number).toFloat()
      isMaxMode.element = if (source.rtlState.value as Boolean) flingVelocity >= 0.0f else flingVelocity < 0.0f
      startPosition.element = Float.intBitsToFloat((toFloatOffset(flingResult.first as PointerChange, false) shr 32).toInt()) + startPosition.element
    }
  }
  val isStart = isMaxMode.element
  state.moveThumb(startPosition.element - if (isStart) state.startThumbOffset() else state.endThumbOffset(), isStart)
  val consumerJob = MultiStateSuspendLambda2(logic, isStart, dragChange, null, 11)
  scope.launch(block = consumerJob as suspend CoroutineScope.() -> Unit)
  val dragProgress = source.isDragging
  val dragEnd = try {
    // The finally block resets this flag whether the drag ends normally, is cancelled or throws.
    dragProgress.value = true
    val dragEvent = animateOffset(this, awaited.id, EventHandlerLambda(13, source, isMaxMode))
    // A true result from animateOffset yields a removed event; anything else yields a cancel
    // event.
    if (dragEvent) DragRemovedEvent(dragChange) else DragCancelEvent(dragChange)
  } catch (cancel: CancellationException) {
    // The cancellation is caught and not rethrown, so the code below still runs and reports a
    // cancel event.
    DragCancelEvent(dragChange)
  } finally {
    dragProgress.value = false
  }
  source.onDragEnd(isMaxMode.element)
  val resetJob = ConsentToggleSuspendLambda(logic, isMaxMode, dragEnd, null)
  scope.launch(block = resetJob as suspend CoroutineScope.() -> Unit)
}
