/*
 * Hilt base fragment for CancellationSuccessFragment. It wraps its context, lazily builds a
 * FragmentComponentManager and fetches the component once on attach. c creates the manager under
 * componentLock with a double null check on the volatile field, then returns its generated
 * component. Both onAttach overloads set up the context wrapper before the one-time component step
 * guarded by injected. getContext and onGetLayoutInflater hand out FragmentContextWrapper
 * instances, and the view model factory goes through ViewModelFactoryUtils.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.booking.ui.cancellationsuccess.CancellationSuccessFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltBaseFragment extends ComposeFragment3 implements GeneratedComponent {
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean hasInjectedContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object c() {
        // volatile plus the second null check inside the lock keeps two threads from each creating
        // a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and hasInjectedContext false, null is returned instead of building
        // a wrapper around a null context. Once a wrapper exists and the flag is true, that
        // wrapper is still returned.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryUtils.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            // The wrapper is built only once. hasInjectedContext takes the result of
            // FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context at that
            // moment.
            this.hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // injected makes this step run once, whichever onAttach overload comes first.
        if (!this.injected) {
            this.injected = true;
            InjectableComponent component = (InjectableComponent) c();
            // The injector has nothing to inject into this fragment.
            CancellationSuccessFragment fragment = (CancellationSuccessFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new FragmentContextWrapper, unlike getContext, which
        // reuses one wrapper.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A second attach with an activity other than the one inside the existing wrapper fails
        // checkArgument.
        dagger.hilt.internal.Preconditions.checkArgument(fragmentContextWrapper == null || FragmentComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            InjectableComponent component = (InjectableComponent) c();
            CancellationSuccessFragment fragment = (CancellationSuccessFragment) this;
            component.getClass();
        }
    }
}
