package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Implementations receive an event, two Float values, a callback and a continuation.
 */
public interface AnimationSource {
    Object animateTo(Event event, Float f, Float f2, Function1 function1, StateMachineContinuation3 stateMachineContinuation3);
}
