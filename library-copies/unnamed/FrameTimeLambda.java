// Library copy of Compose animation-core SeekableTransitionState's frame lambdas (first frame time; advance the initial value animations by the scaled frame delta); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

/**
 * Frame callback over one AnimationState. Kind 0 only records the frame time, and any other kind
 * advances animations by the elapsed time since the last recorded frame.
 */
public final class FrameTimeLambda implements Function1 {

    public final AnimationState animator;
    public final int kind;
    public FrameTimeLambda(AnimationState animator, int kind) {
        this.kind = kind;
        this.animator = animator;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                long it = ((Number) o).longValue();
                // Seeds lastFrameTimeNanos so the first advancing frame measures its delta from
                // this time and not from zero.
                animator.lastFrameTimeNanos = it;
                return Unit.INSTANCE;
            }
            default: {
                long frameTime = ((Number)o).longValue();
                // Elapsed nanoseconds since the previous frame; lastFrameTimeNanos is overwritten
                // right after, so each frame measures from the one before.
                long deltaT = frameTime - animator.lastFrameTimeNanos;
                animator.lastFrameTimeNanos = frameTime;
                // Divides by timeScale and rounds to whole nanoseconds. For example, 16,000,000 ns
                // at timeScale 2.0 advances animations by 8,000,000 ns.
                long delta = MathKt.roundToLong((double)deltaT / (double)animator.timeScale);
                ObjectList animationsToChange = animator.activeAnimations;
                int numiter;
                int i;
                if (animationsToChange.isNotEmpty()) {
                    Object[] content = animationsToChange.elements;

                    int size = animationsToChange.size;
                    int deletions = 0;
                    for (i = 0; i < size; ++i) {
                        AnimationState4 anim = (AnimationState4) content[i];
                        AnimationState.advance(anim, delta);
                        // Each active animation is marked complete after being advanced by delta,
                        // before listeners are notified.
                        anim.isComplete = true;
                    }

                    AnimationScope listener = animator.scope;
                    if (listener != null) {
                        listener.notifyListeners();
                    }

                    // Compact the list, shifting entries left over completed animations
                    int numiter2 = animationsToChange.size;
                    // Re-reads elements after the listener call so the compaction works on the
                    // list's current array.
                    content = animationsToChange.elements;
                    numiter = 0;
                    IntProgression unpack = RangesKt.until(numiter, numiter2);
                    int first = unpack.getFirst();
                    i = unpack.getLast();
                    if (first <= i) {
                        do {
                            // Each entry is copied to its index minus the completed entries seen
                            // so far, so a completed entry's slot is overwritten by the next one.
                            // For example, [A done, B, C done] becomes [B, null, null] with size
                            // 1.
                            content[first - deletions] = content[first];
                            if (((AnimationState4) content[first]).isComplete) {
                                ++deletions;
                            }

                        } while (first++ != i);
                    }

                    // Nulls the now-unused tail so removed animations are not kept reachable, then
                    // shrinks size by the count removed.
                    ArraysKt.fill(content, (Object) null, numiter2 - deletions, numiter2);
                    animationsToChange.size -= deletions;
                }

                AnimationState4 pendingAnimation = animator.pending;
                if (pendingAnimation != null) {
                    // The pending animation always runs with the state's default duration, reset
                    // every frame before it is advanced.
                    pendingAnimation.durationNanos = animator.defaultDuration;
                    AnimationState.advance(pendingAnimation, delta);
                    animator.updateValue(pendingAnimation.value);
                    // Pending is cleared only when its value reaches exactly 1.0; until then
                    // refresh runs on every frame.
                    if (pendingAnimation.value == 1.0F) {
                        animator.pending = (AnimationState4) null;
                    }

                    animator.refresh();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
