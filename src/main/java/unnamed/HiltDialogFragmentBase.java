/*
 * Base for OldConfirmUnsubscribeDialog. It builds the fragment's component manager lazily and
 * replaces the fragment's context and layout inflaters with FragmentContextWrapper instances. It
 * also supplies Hilt's default view-model factory. Either onAttach overload creates the wrapper
 * once; on the first attach only, it fetches the generated component as an InjectionEntryPoint.
 * The text getters BaseDialogFragment calls are routed to the abstract methods the dialog
 * implements.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.profile.ui.setpushnotifications.OldConfirmUnsubscribeDialog;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltDialogFragmentBase extends BaseDialogFragment implements GeneratedComponentManager {
    /**
     * Written under lock with a second null check. Being volatile lets other threads see the
     * finished manager without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Created once by initContextWrapper from the host context and returned by getContext from
     * then on.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is created.
     * While true, getContext still builds and returns a wrapper even after the host context is
     * gone.
     */
    public boolean injected = false;
    /**
     * Guards the entry-point lookup, so it runs at most once per instance even when both onAttach
     * overloads are called.
     */
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // With a wrapper already present, the attaching activity must be the one it wraps. A
        // different activity makes checkArgument fail with the retained-fragment message.
        boolean wrapped = contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkArgument(wrapped,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            InjectionEntryPoint entryPoint = (InjectionEntryPoint) generatedComponent();
            // The cast requires this instance to be an OldConfirmUnsubscribeDialog and throws
            // ClassCastException otherwise.
            OldConfirmUnsubscribeDialog dialog = (OldConfirmUnsubscribeDialog) this;
            entryPoint.getClass();
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // Reads the fix flag from the host context at the same moment the wrapper is made, so
            // both stay in step.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            InjectionEntryPoint entryPoint = (InjectionEntryPoint) generatedComponent();
            OldConfirmUnsubscribeDialog dialog = (OldConfirmUnsubscribeDialog) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper around the inflater on each call, separate from contextWrapper, so
        // inflated views see a fragment-aware context.
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and null is returned unless injected is true.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // OldConfirmUnsubscribeDialog names its texts titleText(), primaryActionText() and
    // secondaryActionText(); BaseDialogFragment asks for them under their getter names.
    public abstract String titleText();

    public abstract String primaryActionText();

    public abstract String secondaryActionText();

    @Override
    public final String getTitleText() {
        return titleText();
    }

    @Override
    public final String getPrimaryActionText() {
        return primaryActionText();
    }

    @Override
    public final String getSecondaryActionText() {
        return secondaryActionText();
    }
}
