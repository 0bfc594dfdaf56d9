/*
 * Hilt base for the onboarding fragment. It creates its fragment component on first demand,
 * supplies a wrapped context to getContext and to layout inflation, and on first attach builds the
 * fragment's OnboardingNavigator from the application component. Both onAttach overloads run
 * initContext and then share one injected flag, so the navigator is assigned at most once per
 * instance.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.onboarding.ui.OnboardingFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltOnboardingFragmentBase extends ComposeFragment3 implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltOnboardingFragmentBase() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so two threads racing here still create a single
        // FragmentComponentManager.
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
        // Returns null when the host context is absent and the wrapper does not own the context;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.ownsContext) {
            return null;
        }
        this.initContext();
        return this.viewContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModel creation goes through Hilt's fragment factory, which wraps the default factory
        // from the superclass.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Only the first call builds the wrapper and sets ownsContext; later calls leave both
        // untouched.
        if (this.viewContext == null) {
            this.viewContext = new FragmentContextWrapper(super.getContext(), this);
            this.ownsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        // Both onAttach overloads can run. The flag ensures the navigator is built only once.
        if(!this.injected) {
            this.injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl)this.generatedComponent();
            OnboardingFragment fragment = (OnboardingFragment)this;
            AppComponentImpl appComponent = component.appComponent;
            // The navigator gets the application context and the activity class, with the
            // provider's value cast to Class at runtime.
            fragment.navigator = new OnboardingNavigator( appComponent.context, (Class) appComponent.activityClassProvider.get() );
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = false;
        FragmentContextWrapper context = this.viewContext;
        // A null wrapper means this is the first attach; otherwise the attaching activity must be
        // the one already wrapped.
        if(context == null || FragmentComponentManager.unwrapContext(context) == activity) {
            sameContext = true;
        }

        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        if(!this.injected) {
            this.injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl)this.generatedComponent();
            OnboardingFragment fragment = (OnboardingFragment)this;
            AppComponentImpl appComponent = component.appComponent;
            // This is the same assignment as in the Context overload, and whichever overload runs
            // first with injected false performs it.
            fragment.navigator = new OnboardingNavigator( appComponent.context, (Class) appComponent.activityClassProvider.get() );
        }
    }

    public boolean ownsContext = false;
    public FragmentContextWrapper viewContext;

}
