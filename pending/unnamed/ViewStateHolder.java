/*
 * A mutable holder for one WrappedValue, null until it is assigned.
 */
package unnamed;

public final class ViewStateHolder {
    public WrappedValue state;
}
