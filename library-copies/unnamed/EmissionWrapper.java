// Library copy of Compose foundation-layout (androidx.compose.foundation.layout) PaddingValuesConsumingModifier (consumeWindowInsets(PaddingValues)), out of the build: the build uses the library itself.
package unnamed;

public final class EmissionWrapper extends SourceTransformer {
    public Paddings scheduler;

    @Override
    public final ColorSet wrapSource(ColorSet source) {
        Paddings scheduler = this.scheduler;
        PaddingValuesInsets insets = new PaddingValuesInsets(scheduler);
        return new WrappedColorSet(source, insets);
    }
}
