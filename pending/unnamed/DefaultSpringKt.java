package unnamed;

/**
 * A single shared spring instance, built once when the class loads.
 */
public abstract class DefaultSpringKt {
    // The visibility threshold packs 1 into both 32-bit halves
    public static final AnimationListener DefaultSpring = AnimationFactory.springSpec(0.0F, 400.0f, new OffsetValue(1L & 0xffffffffL | 1L << 32), 1);
}
