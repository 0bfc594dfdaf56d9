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
