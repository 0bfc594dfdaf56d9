/*
 * Fragment base that creates one FragmentComponentManager on demand and serves its component. It
 * wraps its context in a FragmentContextWrapper for getContext and for layout inflation. On the
 * first attach it looks the component up as an UpdateDobComponent and requests nothing from it.
 * The wrapper must exist before that lookup, so both onAttach overloads call
 * initializeContextWrapper first.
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

public abstract class UpdateDobFragmentBase extends ComposeFragment3 implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext;
    public final Object componentLock;
    public FragmentContextWrapper contextWrapper;
    public boolean injected;

    public UpdateDobFragmentBase() {
        this.componentLock = new Object();
        this.disableGetContext = false;
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Checked again under componentLock; with componentManager volatile, concurrent first
        // calls still build a single manager.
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
        // A null base context gives null, unless the fix flag read from the first base context
        // turned that check off.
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
        // An attach to a different activity than the wrapped one fails with this message instead
        // of reusing the old wrapper.
        dagger.hilt.internal.Preconditions.checkArgument(fragmentContextWrapper == null || FragmentComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // The flag makes the component lookup happen once, even if both attach overloads run.
        if (!this.injected) {
            this.injected = true;
            ((UpdateDobComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((UpdateDobComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new wrapper, so views inflated through it see the
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both
        // unchanged.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
