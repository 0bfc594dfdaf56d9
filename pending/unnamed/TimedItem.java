/*
 * Mutable pairing of an Animator2 payload with a long timestamp.
 */
package unnamed;

public final class TimedItem extends BookingComposables2
{
    public Animator2 payload;
    public long timestamp;
}
