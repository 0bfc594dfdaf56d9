/*
 * Holds the ExclusiveRunner given at construction in its final source field.
 */
package unnamed;

public final class InsetsHolder {
    public final ExclusiveRunner source;

    public InsetsHolder(DrawerStateHolder drawerStateHolder, ExclusiveRunner exclusiveRunner) {
        this.source = exclusiveRunner;
    }
}
