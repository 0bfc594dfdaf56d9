/*
 * Hilt-style base for SoftUpdateFragment. It lazily creates its FragmentComponentManager, wraps
 * the attach context in one shared FragmentContextWrapper, and on the first attach sets the
 * fragment's updateHandler from the component's navigator(). Both onAttach overloads end in
 * injectIfNeeded, so injection happens once per instance.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.update.ui.softupdate.SoftUpdateFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SoftUpdateFragmentBase extends ComposeFragment3 implements GeneratedComponentManager {

  public FragmentContextWrapper contextWrapper;

  public boolean contextReady = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking with a volatile field: only one manager is ever built, and readers
    // outside the lock see it fully constructed.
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
    // Returns null before attach; once the wrapper exists and contextReady is true, the wrapper
    // keeps being returned after detach.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's DefaultViewModelFactories supplies the factory, with the superclass factory as its
    // delegate.
    return DefaultViewModelFactories
      .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    // The wrapper is made once and kept, which is why onAttach(Activity) rejects a later attach to
    // a different Activity.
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
    injectIfNeeded();
  }

  public final void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the lookup, so a second call returns early even if this one throws.
      injected = true;
      SoftUpdateEntryPoint entryPoint = ((SoftUpdateEntryPoint) generatedComponent());
      ((SoftUpdateFragment) this).updateHandler = ((FragmentComponentImpl) entryPoint).appComponent.navigator();
    }
  }
}
