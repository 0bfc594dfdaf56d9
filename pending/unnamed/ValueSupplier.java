package unnamed;

/**
 * A single-method interface, so a lambda can implement it.
 */
public interface ValueSupplier {
    AnimationScope provide();
}
