/*
 * Adds a mutable long field, elapsedMillis, to BookingComposables2 and contains no logic.
 */
package unnamed;

public final class ElapsedMillisHolder extends BookingComposables2 {
    public long elapsedMillis;
}
