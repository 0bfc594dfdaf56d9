/*
 * Hilt injection base for a bottom-sheet fragment whose concrete class is OldUpdateDobFragment.
 * The fragment's Context is wrapped once in a FragmentContextWrapper, the component is built
 * lazily under componentLock, and injection runs on the first attach only. getContext,
 * onGetLayoutInflater and the view-model factory all route through these wrapped objects.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.profile.ui.personalinfo.dob.OldUpdateDobFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase4 extends EditBottomSheetFragment implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Set once, together with the wrapper, from FragmentGetContextFix. When true, getContext keeps
     * returning the wrapper even after the fragment's own context becomes null.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injectedOnAttach = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists. The
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and contextInjected is still false.
        // This therefore returns null rather than building a wrapper around a null base.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final chk getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            // The cast throws if this object is not an OldUpdateDobFragment, and getClass() throws
            // if the component is null. The flag limits this to one pass if both onAttach
            // overloads run.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            OldUpdateDobFragment fragment = (OldUpdateDobFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Rejects a reattach to an Activity other than the one the existing wrapper unwraps to. On
        // the first attach the wrapper is null, so the check passes.
        dagger.hilt.internal.Preconditions.checkArgument(wrapper == null || FragmentComponentManager.unwrapContext(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            OldUpdateDobFragment fragment = (OldUpdateDobFragment) this;
            injector.getClass();
        }
    }
}
