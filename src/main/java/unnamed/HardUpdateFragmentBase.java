/*
 * Base for the hard-update fragment that wires it into Hilt. It lazily builds one
 * FragmentComponentManager, wraps the host context in a FragmentContextWrapper, and runs injection
 * once on the first onAttach. getContext and the layout inflater hand out that wrapper instead of
 * the plain host context. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.update.ui.hardupdate.HardUpdateFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

public abstract class HardUpdateFragmentBase extends ComposeFragment3 implements GeneratedComponentManager {

    public FragmentContextWrapper componentManager;

    public boolean contextAttachCheckDisabled = false;

    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Double-checked locking: the volatile field and componentLock make sure only one
     * FragmentComponentManager is built, even when threads race.
     */
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Does its work once. Later calls keep the first wrapper and flag, so the wrapper always holds
     * the context seen on the first attach.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            contextAttachCheckDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        FragmentContextWrapper wrapper = componentManager;

        // Throws if the fragment is attached again to a different activity than the one its
        // wrapper holds. A fresh fragment, whose wrapper is still null, passes.
        dagger.hilt.internal.Preconditions.checkArgument(
                wrapper == null || FragmentComponentManager.unwrapContext(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();
        // The injected flag keeps injection to one run across both onAttach overloads. Here the
        // component is only null-checked through getClass, and no field of the fragment is
        // assigned.
        if (!injected) {
            injected = true;
            HardUpdateFragmentInjector injector = (HardUpdateFragmentInjector) generatedComponent();
            HardUpdateFragment fragment = (HardUpdateFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            HardUpdateFragmentInjector injector = (HardUpdateFragmentInjector) generatedComponent();
            HardUpdateFragment fragment = (HardUpdateFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a FragmentContextWrapper, so views inflated for this fragment
        // see the wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the flag read in initComponentManager
        // says the get-context fix is disabled. In that case the wrapper made on the first attach
        // is returned, even after detach.
        if (super.getContext() == null && !contextAttachCheckDisabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt can supply injected ViewModels for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
