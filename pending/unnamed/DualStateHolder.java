/*
 * Holds two CommandBuffer instances, both created in the constructor and never replaced.
 */
package unnamed;

public final class DualStateHolder extends UiUtilsKt {
    public final CommandBuffer first;
    public final CommandBuffer second;

    public DualStateHolder() {
        this.first = new CommandBuffer();
        this.second = new CommandBuffer();
    }
}
