/*
 * Fragment base that attaches a Hilt component. Either onAttach overload first builds a
 * FragmentContextWrapper once, then fetches the generated component on the first attach.
 * getContext and the layout inflater hand out wrapped contexts. The component manager is created
 * lazily with double-checked locking. The injected flag limits the injection block to one run even
 * when both onAttach overloads are called.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.profile.ui.personalinfo.hometown.UpdateHometownFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltInjectedFragment extends ComposeFragment3 implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. While it is false, getContext
     * returns null whenever the base fragment has no context.
     */
    public boolean componentInjectDisabled = false;
    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, for example after detach, this returns null. The exception is when
        // the disable flag is set: then the wrapper is returned, and it is built on the spot if
        // none exists yet.
        if (super.getContext() == null && !componentInjectDisabled) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Built only once. Later calls keep the first wrapper and the first flag value, even if
        // the base context changes.
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            componentInjectDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        // The injected flag makes this block run on the first attach only. The component is cast
        // to UpdateHometownFragment_GeneratedInjector and this is cast to UpdateHometownFragment,
        // so either cast fails for any other subclass.
        if (!injected) {
            injected = true;
            UpdateHometownFragment_GeneratedInjector injector = (UpdateHometownFragment_GeneratedInjector) this.generatedComponent();
            UpdateHometownFragment fragment = (UpdateHometownFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that views inflated through it get a FragmentContextWrapper built
        // around the original inflater.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper currentContext = this.componentManager;
        boolean sameContext;
        // The check passes when no wrapper exists yet or the wrapper unwraps to this same
        // activity. Attaching to a different activity after that fails checkArgument.
        if (currentContext != null && FragmentComponentManager.unwrapContext(currentContext) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }
        dagger.hilt.internal.Preconditions.checkArgument(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!injected) {
            injected = true;
            UpdateHometownFragment_GeneratedInjector injector = (UpdateHometownFragment_GeneratedInjector) this.generatedComponent();
            UpdateHometownFragment fragment = (UpdateHometownFragment) this;
            injector.getClass();
        }

    }
}
