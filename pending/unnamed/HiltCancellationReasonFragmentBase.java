/*
 * Gives a Hilt-injected Compose fragment its dependency component and a wrapped context. The
 * component manager is created lazily under double-checked locking, the context wrapper once per
 * instance, and both onAttach overloads run a single injection step guarded by the injected flag.
 * getContext, the layout inflater and the default ViewModel factory all go through that wrapper or
 * Hilt's factory, so code reaching the fragment's context sees the wrapper rather than the raw
 * host context.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.booking.ui.cancellationreason.CancellationReasonFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltCancellationReasonFragmentBase extends ComposeFragment3 implements GeneratedComponentManager {
    /**
     * Created on first need by ensureComponentManager and not reassigned afterwards, so the
     * fragment keeps the first context it was attached to.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Copied from FragmentGetContextFix when the wrapper is made; while it is false and the host
     * context is gone, getContext returns null.
     */
    public boolean componentInitialized = false;
    /**
     * volatile so the unlocked first null check in generatedComponent sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentSupplier;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the injection step runs at most once even when both are
     * called.
     */
    public boolean injected = false;

    /**
     * The second null check inside the lock stops two threads that both saw null from building two
     * managers.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentSupplier == null) {
            synchronized (this.componentLock) {
                if (this.componentSupplier == null) {
                    this.componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentSupplier.generatedComponent();
    }

    /**
     * Returns null only when the host has no context and componentInitialized is false; otherwise
     * it builds the wrapper if needed and hands it out.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.componentInitialized) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    /**
     * Hilt wraps the inherited factory so ViewModels created for this fragment can be supplied
     * from its component.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.componentInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * ensureComponentManager runs after super.onAttach so super.getContext() already holds the new
     * host context. The getClass call only dereferences the component, and the cast of this to
     * CancellationReasonFragment fails for any other subclass.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            HiltComponent component = (HiltComponent) generatedComponent();
            CancellationReasonFragment fragment = (CancellationReasonFragment) this;
            component.getClass();
        }
    }

    /**
     * The inflater is cloned around a FragmentContextWrapper so views inflated through it get the
     * wrapped context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    /**
     * An existing wrapper must unwrap to this same activity, otherwise the precondition fails with
     * the retained-fragment message; a first attach passes because the wrapper is still null.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        dagger.hilt.internal.Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            HiltComponent component = (HiltComponent) generatedComponent();
            CancellationReasonFragment fragment = (CancellationReasonFragment) this;
            component.getClass();
        }
    }
}
