/*
 * Fragment base that connects the fragment to Hilt. It builds the fragment component on the first
 * request and wraps the base context in a FragmentContextWrapper, which getContext returns and
 * which is also used for inflation. On attach it fetches the component once, but no field is set
 * from it.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.maps.ui.logistics.LogisticsFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class LogisticsFragmentBase extends ComposeFragment3 implements GeneratedComponentManager {
    public boolean componentInjected = false;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: only the first callers take the lock, and
        // the second check stops a second manager from being built.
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
        // With a null base context, null is returned, unless disableGetContextFix was set by an
        // earlier initContext; in that case the wrapper from then is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt supplies view models, and the default factory serves as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Runs once; later calls keep the first wrapper and flag, even if the base context
        // changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The flag keeps the lookup to one run, whichever onAttach overload comes first.
        if (!this.componentInjected) {
            this.componentInjected = true;
            // Nothing is injected; only the component lookup and casts remain.
            LogisticsComponent component = (LogisticsComponent) generatedComponent();
            LogisticsFragment fragment = (LogisticsFragment) this;
            // getClass throws on null, so a null component fails here at attach time; the casts
            // above also check the component type and the subclass.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a FragmentContextWrapper built around the inflater and this
        // fragment.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Rejects attaching again to a different activity: an existing wrapper must unwrap to this
        // same activity.
        dagger.hilt.internal.Preconditions.checkArgument(fragmentContextWrapper == null || FragmentComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.componentInjected) {
            this.componentInjected = true;
            LogisticsComponent component = (LogisticsComponent) generatedComponent();
            LogisticsFragment fragment = (LogisticsFragment) this;
            component.getClass();
        }
    }
}
