/*
 * Mutable holder for one SelectedSearchItem2, which is null until assigned.
 */
package unnamed;

public final class StateHolder4 {
    public SelectedSearchItem2 state;
}
