/*
 * Adds a state holder, a timestamp and an active flag to ScreenDataBase; all three are mutable.
 */
package unnamed;

public final class ScreenData extends ScreenDataBase {
    public StateHolder2 stateHolder;
    public long timestamp;
    public boolean active;
}
