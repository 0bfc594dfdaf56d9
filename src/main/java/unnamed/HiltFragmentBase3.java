/*
 * Base for SetCurrencyFragment on top of ComposeFragment3. It builds the fragment's component
 * manager lazily, wraps the host context and layout inflaters in FragmentContextWrapper, and
 * supplies Hilt's default view-model factory. Either onAttach overload creates the wrapper once.
 * The first attach only fetches the generated component as a FragmentEntryPoint.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.profile.ui.setcurrency.SetCurrencyFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;

public abstract class HiltFragmentBase3 extends ComposeFragment3 implements GeneratedComponentManager {
    /**
     * Double-checked under lock; volatile lets threads read the built manager without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public FragmentContextWrapper contextWrapper;
    /**
     * Copied from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is made.
     * While true, getContext returns a wrapper even when the host context is null.
     */
    public boolean injected = false;
    /**
     * Ensures the entry-point lookup happens only on the first attach, whichever onAttach overload
     * runs.
     */
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment re-attached to another activity fails this check, because the
        // existing wrapper still wraps the old one.
        boolean wrapped = contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkArgument(wrapped,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            // The cast throws ClassCastException unless this instance is a SetCurrencyFragment.
            SetCurrencyFragment fragment = (SetCurrencyFragment) this;
            entryPoint.getClass();
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            SetCurrencyFragment fragment = (SetCurrencyFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per inflater request, distinct from the cached contextWrapper.
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless injected is true; otherwise the wrapper is created on
        // demand and returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
