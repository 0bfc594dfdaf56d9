/*
 * Immutable result of an animation run, pairing the final AnimatedValue with its
 * AnimationEndReason; toString prints the reason first, as AnimationResult(endReason=...,
 * endState=...).
 */
package unnamed;

import androidx.compose.animation.core.AnimationEndReason;

public final class AnimationResult {
    public final AnimatedValue endState;
    public final AnimationEndReason endReason;

    public AnimationResult(AnimatedValue endState, AnimationEndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}
