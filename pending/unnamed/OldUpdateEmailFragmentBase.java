/*
 * Hilt-style base for OldUpdateEmailFragment. It creates a FragmentComponentManager on first
 * demand, wraps the attach context in a FragmentContextWrapper, and runs a one-time injection step
 * from whichever onAttach overload runs. getContext and both onAttach overloads share the single
 * wrapper, so attaching to a second Activity is refused.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.profile.ui.personalinfo.email.OldUpdateEmailFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;

public abstract class OldUpdateEmailFragmentBase extends EditBottomSheetFragment implements GeneratedComponentManager {

  public FragmentContextWrapper contextWrapper;

  public boolean contextReady = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: componentManager is volatile, so a thread that skips the lock still
    // sees a fully built manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // After detach super.getContext() is null, but the wrapper is still returned if the context
    // fix was disabled when it was built.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ComposeUiUtils2
      .provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The injected flag makes this step run once even if both onAttach overloads reach it.
    if (!injected) {
      injected = true;
      OldUpdateEmailEntryPoint entryPoint = ((OldUpdateEmailEntryPoint) generatedComponent());
      OldUpdateEmailFragment fragment = (OldUpdateEmailFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater in a fresh wrapper instead of reusing contextWrapper.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    // Built once per fragment instance; later attaches keep the first wrapper, which is why
    // onAttach(Activity) checks that it wraps the same Activity.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check to make sure the contextWrapper wasn't wrapping a different Activity
    dagger.hilt.internal.Preconditions.checkArgument(contextWrapper == null
        || FragmentComponentManager.unwrapContext(contextWrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    if (!injected) {
      injected = true;
      OldUpdateEmailEntryPoint entryPoint = ((OldUpdateEmailEntryPoint) generatedComponent());
      OldUpdateEmailFragment fragment = (OldUpdateEmailFragment) this;
    }
  }
}
