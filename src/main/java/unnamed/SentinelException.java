/*
 * Checked exception exposing one shared, preallocated INSTANCE.
 */
package unnamed;

public final class SentinelException extends Exception {
    public static final SentinelException INSTANCE = new SentinelException();
}
