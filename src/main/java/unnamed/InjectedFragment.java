/*
 * Fragment base that builds one FragmentComponentManager on demand and returns its component. It
 * wraps its context in a FragmentContextWrapper for getContext and for layout inflation, and runs
 * a one-time injection step on attach. initializeContextWrapper sets the wrapper and the
 * getContext-fix flag together, once, and both onAttach overloads call it before injecting.
 * Injection here only fetches the component as a FragmentComponent and requests nothing from it.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.components.FragmentComponent;

public abstract class InjectedFragment extends ComposeFragment3 implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext;
    public final Object componentLock;
    public FragmentContextWrapper contextWrapper;
    public boolean injected;

    public InjectedFragment() {
        this.componentLock = new Object();
        this.disableGetContext = false;
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile and re-checked under componentLock, so concurrent callers
        // share one manager.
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
        // Before the first attach, disableGetContext is still false, so a null base context gives
        // null. The wrapper is built without a base context only when the fix flag is set.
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
        // A second attach to a different activity fails here with this message, because the
        // wrapper still holds the first activity.
        dagger.hilt.internal.Preconditions.checkArgument(fragmentContextWrapper == null || FragmentComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // injected limits the component lookup to one time, even when both onAttach overloads run
        // for the same attach.
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new FragmentContextWrapper, so inflated views see the
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeContextWrapper() {
        // Runs only while no wrapper exists, so the flag is read from the first base context and
        // kept afterwards.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
