/*
 * Hilt base that wraps the fragment's context in a HiltContextWrapper and fills
 * MagicLinkExpiryFragment's continuationOwner from the singleton component's createLoginOptions.
 * Both onAttach overloads call super, create the wrapper, then run the same guarded assignment
 * inline. generatedComponent lazily builds one FragmentComponentManager, which all later calls
 * reuse.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.login.ui.magiclink.expiry.MagicLinkExpiryFragment;

/**
 * Base for MagicLinkExpiryFragment. It builds its component on demand and sets the login navigator on
 * the first attach.
 */
public abstract class HiltMagicLinkExpiryFragment extends ComposeFragment3 implements ComponentSource {
    public HiltContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager only after it is
     * fully built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is first created; while true, getContext
     * keeps returning the wrapper after the host context is gone.
     */
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The locked recheck stops two threads that both saw null from creating two managers.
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
        // Unless the fix is disabled, a detached fragment reports a null context instead of a
        // stale wrapper.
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

    /**
     * Creates the wrapper only once, so later attaches reuse it; onAttach(Activity) relies on this
     * when it compares contexts.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The injected flag keeps the login navigator from being assigned twice when both onAttach
        // overloads run.
        if (!this.injected) {
            this.injected = true;
            // The cast to FragmentComponentImpl exposes the singleton component; the cast of this
            // fails for any subclass other than MagicLinkExpiryFragment.
            MagicLinkExpiryFragment_GeneratedInjector magicLinkExpiryFragment_GeneratedInjector = (MagicLinkExpiryFragment_GeneratedInjector) generatedComponent();
            ((MagicLinkExpiryFragment) this).continuationOwner = ((FragmentComponentImpl) magicLinkExpiryFragment_GeneratedInjector).singletonComponent.createLoginOptions();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call clones the inflater into a fresh HiltContextWrapper built from the inflater,
        // rather than reusing contextWrapper.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must unwrap to this same activity, otherwise
        // checkArgument throws.
        dagger.hilt.internal.Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MagicLinkExpiryFragment_GeneratedInjector magicLinkExpiryFragment_GeneratedInjector = (MagicLinkExpiryFragment_GeneratedInjector) generatedComponent();
            ((MagicLinkExpiryFragment) this).continuationOwner = ((FragmentComponentImpl) magicLinkExpiryFragment_GeneratedInjector).singletonComponent.createLoginOptions();
        }
    }
}
