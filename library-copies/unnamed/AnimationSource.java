// Library copy: the lowered suspend animateTo interface of Compose foundation's SnapFlingBehavior copy (takes StateMachineContinuation3); nothing in the app names it (only the other copies of that cluster: FloatAnimationRunner, DragValueHandler, their continuations, AnimationSource, and FlingAnimation.rememberFlingState, which nothing calls), out of the build: the build uses the library itself.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Implementations receive an event, two Float values, a callback and a continuation.
 */
public interface AnimationSource {
    Object animateTo(Event event, Float f, Float f2, Function1 function1, StateMachineContinuation3 stateMachineContinuation3);
}
