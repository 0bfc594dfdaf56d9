/*
 * Fragment base that must be a PdpFragment: it lazily creates one FragmentComponentManager and
 * wraps its context in a FragmentContextWrapper for getContext and inflation. On first attach it
 * hands the fragment a navigator. Both onAttach overloads set up the wrapper first and then call
 * injectFragment, which does its work once.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.pdp.ui.screen.PdpFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PdpFragmentBase extends ComposeFragment3 implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext;
    public final Object componentLock;
    public FragmentContextWrapper contextWrapper;
    public boolean injected;

    public PdpFragmentBase() {
        this.componentLock = new Object();
        this.disableGetContext = false;
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile and re-checked under componentLock, so only one manager is
        // ever made.
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the base context is null, unless the fix flag read during wrapper
        // setup is set.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails with this message when the fragment is attached to an activity other than the one
        // its wrapper holds.
        dagger.hilt.internal.Preconditions.checkArgument(fragmentContextWrapper == null || FragmentComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // Injection runs after the wrapper exists, so the component is created from an already
        // wrapped context.
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built around the inflater on every call.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void injectFragment() {
        // The cast of this to PdpFragment makes any other subclass fail with ClassCastException.
        // The navigator comes from the singleton component's navigatorProvider and is cast to
        // DeeplinkNavigator before setPendingCallback.
        if (!this.injected) {
            this.injected = true;
            ((PdpFragment) this).setPendingCallback((DeeplinkNavigator) ((FragmentComponentImpl) ((PdpComponent) generatedComponent())).singletonComponent.navigatorProvider.get());
        }
    }

    public final void initializeContextWrapper() {
        // The wrapper and the fix flag are set once, from the base context seen at the first call.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
