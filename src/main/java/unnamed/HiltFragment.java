/*
 * Fragment base that supplies a dependency-injection component and wraps the context. It builds
 * the component manager lazily, wraps the fragment context once on attach, injects one dependency
 * the first time, and uses the wrapped context for getContext and layout inflation.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.booking.ui.contactcsoptions.ContactCsOptionsFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.components.FragmentComponent;

public abstract class HiltFragment extends ComposeFragment3 implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {

        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock keeps two threads from creating two.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the context-fix flag recorded in injected allows the
        // wrapper to be built anyway.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // The wrapper is built once. Its flag is read from the base context at that moment and
        // does not change later.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        HiltFragment superclass = this;
        // The flag makes injection run once even though both onAttach overloads call it.
        if (!superclass.injectionStarted) {
            superclass.injectionStarted = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            ((ContactCsOptionsFragment) superclass).viewModelFactory = (DeeplinkNavigator) ((FragmentComponentImpl) component).singletonComponent.navigatorProvider.get();
        }
    }

    public boolean injectionStarted = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();

        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper context so views it inflates see the wrapped
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    // This is a no-op if called multiple times with a context wrapping the same activity.
    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        Object wrapper = componentContext;
        // we should never be wrapping the wrong activity
        boolean condition;
        // Passes when no wrapper exists yet or the existing wrapper unwraps to this same activity;
        // attaching to a different activity fails the precondition.
        if (wrapper == null ||
                FragmentComponentManager.unwrapContext((Context) wrapper) == (activity))
            condition = true;
        else condition = false;

        dagger.hilt.internal.Preconditions.checkArgument(condition,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initComponentContext();
        inject();
    }

}
