/*
 * Hilt base for the FAQ list fragment. It lazily builds a fragment component, wraps the host
 * context so views and getContext see a component-aware context, and runs its injection step once
 * on first attach. The two onAttach overloads share the injected flag and the lazily created
 * viewContext, and initContext must run before getContext returns the wrapper.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.pdp.ui.screen.content.faq.FaqListFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends ComposeFragment3 implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltFragmentBase() {
        super();
    }

    @Override
    public final Object generatedComponent() {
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
        // Before attach there is no host context, so unless ownsContext was set the fragment
        // reports none rather than building a wrapper around null.
        if (super.getContext() == null && !this.ownsContext) {
            return null;
        }
        this.initContext();
        return this.viewContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (this.viewContext == null) {
            this.viewContext = new FragmentContextWrapper(super.getContext(), this);
            // Read once, together with creating the wrapper, so later calls keep the first answer.
            this.ownsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            // The casts fail with ClassCastException if the component or this fragment is not of
            // the expected type; nothing is assigned here.
            FaqListComponent component = (FaqListComponent) this.generatedComponent();
            FaqListFragment fragment = (FaqListFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a FragmentContextWrapper around the inflater, so they resolve the
        // same component-aware context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = false;
        FragmentContextWrapper context = this.viewContext;
        // Passes when no wrapper exists yet or the wrapper's unwrapped base is this same activity;
        // a different activity means the fragment was reattached elsewhere, and checkState throws.
        if(context == null || FragmentComponentManager.unwrapContext(context) == activity) {
            sameContext = true;
        }

        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            FaqListComponent component = (FaqListComponent) this.generatedComponent();
            FaqListFragment fragment = (FaqListFragment) this;
            component.getClass();
        }
    }

    public boolean ownsContext = false;
    public FragmentContextWrapper viewContext;
}
