/*
 * Mutable holder for a value and its ErrorInfo; both fields start as null.
 */
package unnamed;

public final class PendingValue {
    public Object value;
    public ErrorInfo pendingState;
}
