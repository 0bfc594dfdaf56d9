/*
 * Holds one ScreenState, fixed at construction because the field is final.
 */
package unnamed;

public final class StateHolder {
    public final ScreenState state;

    public StateHolder(ScreenState state) {
        this.state = state;
    }
}
