/*
 * Hilt base for BookingHistoryFragment that wraps the fragment's context and sets the navigator on
 * attach. Both onAttach overloads call super, then initContextWrapper, then inject. The injected
 * flag turns a repeated inject into a no-op. generatedComponent lazily creates one
 * FragmentComponentManager, and every later lookup shares it.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.booking.ui.bookinglist.history.BookingHistoryFragment;

public abstract class HiltBookingHistoryFragment extends ComposeFragment3 implements ComponentSource {
    public HiltContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see only a fully built
        // manager, and the locked recheck keeps two racing threads from creating two managers.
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
        // Returns null once the host context is gone, unless the get-context fix is disabled, in
        // which case the wrapper keeps being returned.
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
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            // The flag is read only here, at the first wrapper creation, and is never updated
            // afterwards.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the generated injector and then to ApplicationComponent to
            // read the singleton navigatorProvider; the cast of this to BookingHistoryFragment
            // fails for any other subclass.
            BookingHistoryFragment_GeneratedInjector injector = (BookingHistoryFragment_GeneratedInjector) generatedComponent();
            ((BookingHistoryFragment) this).navigator =
                    (Navigator) ((ApplicationComponent) injector).singletonComponent.navigatorProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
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
        // Rejects an attach to a different activity: a wrapper left from an earlier attach must
        // unwrap to this same activity, otherwise checkArgument throws.
        dagger.hilt.internal.Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
