/*
 * Supplies the explore fragment's injection wiring. On attach, initComponentManager wraps the host
 * context once, and inject sets the navigator from a component that is built lazily under a lock
 * the first time any thread asks for it. getContext and the layout inflater hand out wrappers that
 * reach that component. View models come from Hilt's factory.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the explore fragment: a component-aware context, the fragment component made once
 * (which injects the app navigator), and the component's view model factory as the default one (the
 * explore, calendar and Braze view models are built by it).
 */
public abstract class ExploreFragmentBase extends ComposeFragment3 implements GeneratedComponentManager {

    /**
     * Built once around the first base context and reused on later attaches.
     */
    public FragmentContextWrapper componentManager;

    /**
     * When true, getContext keeps returning the wrapper after the base context is gone, rather
     * than null.
     */
    public boolean contextAttachCheckDisabled = false;

    /**
     * volatile so that the unlocked check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from building two managers.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            contextAttachCheckDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentManager;
        // The wrapper is kept across attaches. A later attach to a different activity would leave
        // it pointing at the old one, so this check fails at once.
        dagger.hilt.internal.Preconditions.checkArgument(
                wrapper == null || FragmentComponentManager.unwrapContext(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    /** Made on first attach, the component fills the fragment's app navigator from the singleton component. */
    private void inject() {
        // The Context overload of onAttach calls the Activity overload, so one attach can reach
        // inject twice. The flag sets the navigator only once.
        if (!injected) {
            injected = true;
            ((com.velvizo.android.explore.ui.screen.ExploreFragment) this).setAppNavigator(
                    ((FragmentComponentImpl) generatedComponent()).singletonComponent.navigatorProvider.get());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context that can reach this fragment's component.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextAttachCheckDisabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the view models it knows, and the superclass factory is passed on as the
        // fallback for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
