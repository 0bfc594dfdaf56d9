package unnamed;

/**
 * Lifecycle owner that always returns the same shared lifecycle.
 */
public final class ConstantLifecycleOwner implements HasLifecycle {

    @Override
    public final LifecycleModel getLifecycle() {
        // Every call returns the same shared lifecycle, so all callers observe one state.
        return FixedLifecycle.instance;
    }
}
