/*
 * Holds one shared SnapshotStateAdapter built from StyleOption.DEFAULT.
 */
package unnamed;

public abstract class DefaultStyleHolder {
    public static final SnapshotStateAdapter DEFAULT_PALETTE = new SnapshotStateAdapter(StyleOption.DEFAULT);
}
