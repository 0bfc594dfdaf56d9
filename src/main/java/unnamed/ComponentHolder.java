package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager under the member name InjectedFragmentBase gives it (getComponentManager): the
 * fragment component that Hilt's lookups (view-model factories, entry points) take from generatedComponent().
 */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
    Object getComponentManager();

    @Override
    default Object generatedComponent() {
        return getComponentManager();
    }
}
