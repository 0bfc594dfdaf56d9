/*
 * Hilt base for ReportFragment that wraps the context, creates its component lazily and runs a
 * once-only attach step. The guarded attach block assigns no field. It only builds or fetches the
 * component, casts it to the generated injector, casts this to ReportFragment and null-checks the
 * injector.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.report.ui.ReportFragment;

public abstract class HiltReportFragment extends ComposeFragment3 implements ComponentSource {
    public HiltContextWrapper contextWrapper;
    /**
     * Volatile because generatedComponent reads it outside the lock in its first check.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked, so at most one FragmentComponentManager is created even when threads
        // race here.
        if (this.componentManager == null) {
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
        // Null once the host context is gone, unless initContextWrapper set the fix flag.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComposeUiUtils.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper and the flag are set together, and only while no wrapper exists yet.
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag confines this block to the first attach, since both onAttach overloads can run
        // for one attach.
        if (!this.injected) {
            this.injected = true;
            ReportFragment_GeneratedInjector injector = (ReportFragment_GeneratedInjector) generatedComponent();
            ReportFragment fragment = (ReportFragment) this;
            // getClass throws NullPointerException on a null component, so attach fails here.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.contextWrapper;
        // Throws if a wrapper from an earlier attach unwraps to a different activity.
        dagger.hilt.internal.Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ReportFragment_GeneratedInjector injector = (ReportFragment_GeneratedInjector) generatedComponent();
            ReportFragment fragment = (ReportFragment) this;
            injector.getClass();
        }
    }
}
