/*
 * Holds one shared SnapshotStateAdapter, built once at class initialization from new
 * DefaultValueFactory(4).
 */
package unnamed;

public abstract class DefaultSettings {
    public static final SnapshotStateAdapter DEFAULTS;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(4);
        DEFAULTS = new SnapshotStateAdapter(factory);
    }
}
