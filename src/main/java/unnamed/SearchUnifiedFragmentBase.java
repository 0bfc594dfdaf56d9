/*
 * Injection base for the unified search fragment. It builds its component manager lazily under a
 * lock, keeps one context wrapper tied to the fragment and clones the layout inflater onto a fresh
 * wrapper. On attach, it sets the subclass's navigator from the singleton component's provider,
 * and it does this only once.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.search.ui.SearchUnifiedFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SearchUnifiedFragmentBase extends ComposeFragment3 implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;
    public boolean wrapperDisabled =  false;
    public final Object componentLock = new Object();
    public boolean injected = false;


    @Override
    public final Object generatedComponent() {
        // The volatile read plus the re-check inside the synchronized block let concurrent callers
        // share one manager without taking the lock after it exists.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before initContextWrapper runs, the flag is false, so a fragment with no host context
        // gets null.
        if (super.getContext() == null && !wrapperDisabled) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The wrapper and the fix flag are computed on first use only, and that flag then governs
        // the null check in getContext.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = new FragmentContextWrapper(parentContext, this);
            wrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The navigator is fetched from the provider only on the first attach. This object must be
        // a SearchUnifiedFragment, or the cast fails.
        if (!injected) {
            injected = true;
            SearchComponentHolder instance = (SearchComponentHolder) this.generatedComponent();
            ((SearchUnifiedFragment)this).setNavigator((DeeplinkNavigator)((ApplicationComponent) instance).singletonComponent.navigatorProvider.get());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when the fragment is hosted
        // in an activity. Both overrides can therefore run for one attach, and the injected flag
        // keeps injection to a single pass.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentContext;

        // If a retained fragment is re-attached to a different activity, this check fails, because
        // the existing wrapper unwraps to the earlier context.
        boolean predicate = componentContext == null || FragmentComponentManager.unwrapContext(componentContext) == activity;

        dagger.hilt.internal.Preconditions.checkArgument(predicate, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
