/*
 * Mutable state holding an enabled flag, an Animator2 reference and a millisecond timestamp.
 */
package unnamed;

public final class ThrottleState extends BookingComposables2 {
    public boolean enabled;
    public Animator2 holder;
    public long timestampMillis;
}
