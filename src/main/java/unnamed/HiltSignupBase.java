/*
 * Hilt injection base for SignupFragment. It wraps the fragment Context once and builds the
 * component lazily under componentLock. On the first attach it copies a navigator from the
 * singleton component's navigatorProvider into the fragment. getContext, onGetLayoutInflater and
 * the view-model factory all use these wrapped objects.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.login.ui.signup.SignupFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltSignupBase extends ComposeFragment3 implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injectedOnAttach = false;

    public final void initContextWrapper() {
        // Creates the wrapper only on the first call, so later attaches keep the original base
        // context. contextInjected is set at the same moment and not changed afterwards.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // Returns null before attach. Once contextInjected is true, the wrapper is returned even
        // when the fragment's own context is null again.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited factory to Hilt's DefaultViewModelFactories, which returns the
        // factory this fragment actually uses.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag makes injection happen once per instance, so if both onAttach overloads run,
        // the second skips it. navigatorProvider is read only on that first pass.
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            SignupComponent component = (SignupComponent) generatedComponent();
            ((SignupFragment) this).navigator = ((FragmentComponentImpl) component).singletonComponent.navigatorProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater around a new FragmentContextWrapper, so views inflated for
        // this fragment see the wrapped context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        dagger.hilt.internal.Preconditions.checkArgument(wrapper == null || FragmentComponentManager.unwrapContext(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            SignupComponent component = (SignupComponent) generatedComponent();
            ((SignupFragment) this).navigator = ((FragmentComponentImpl) component).singletonComponent.navigatorProvider.get();
        }
    }
}
