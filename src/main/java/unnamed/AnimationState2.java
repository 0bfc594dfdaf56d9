/*
 * Holds a fixed float start value, a mutable dirty flag and a timestamp that starts at 0.
 */
package unnamed;

public final class AnimationState2 {
    public boolean dirty;
    public final float initialValue;
    public long timestamp;

    public AnimationState2(float initialValue) {
        this.initialValue = initialValue;
        this.timestamp = 0L;
    }
}
