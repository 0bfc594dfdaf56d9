/*
 * Fragment base that connects the fragment to Hilt. It builds the fragment component on the first
 * request and wraps the base context in a FragmentContextWrapper, which getContext returns and
 * which is also used for inflation. On attach it sets the subclass's viewModelFactory once from
 * the component. Both onAttach overloads set up the wrapper before injecting.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.booking.ui.confirmationlist.BookingConfirmationListFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BookingConfirmationListBase extends ComposeFragment3 implements GeneratedComponentManager {
    public boolean componentInjected = false;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each building a manager.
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
        // If the base context is null, null is returned, unless an earlier initContext set
        // disableGetContextFix; in that case the wrapper made then is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // The wrapper and flag are set only once, so later base context changes are not picked up;
        // onAttach(Activity) checks for that case.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // Both onAttach overloads call this method, and the flag makes sure injection runs only
        // once.
        if (!this.componentInjected) {
            this.componentInjected = true;
            // The component must be a FragmentComponentImpl and this must be a
            // BookingConfirmationListFragment; viewModelFactory is taken from the singleton
            // component's navigatorProvider.
            BookingConfirmationListInjector injector = (BookingConfirmationListInjector) generatedComponent();
            ((BookingConfirmationListFragment) this).viewModelFactory = ((FragmentComponentImpl) injector).singletonComponent.navigatorProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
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
        // Attaching again to a different activity is rejected: an existing wrapper must unwrap to
        // this same activity.
        dagger.hilt.internal.Preconditions.checkArgument(fragmentContextWrapper == null || FragmentComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }
}
