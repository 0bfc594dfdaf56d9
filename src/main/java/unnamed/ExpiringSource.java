/*
 * Time-indexed value source. By default a time counts as expired once it reaches the duration, so
 * time 300 is expired at duration 300.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface ExpiringSource {
    default boolean isExpiredAt(long time) {
        return time >= getDuration();
    }

    boolean isEndless();

    AnimationVector getVectorAt(long time);

    long getDuration();

    ValueConverter getConverter();

    Object getValueAt(long time);

    Object getEndValue();
}
