/*
 * Base fragment that adds Hilt dependency injection to ComposeFragment3. On the first onAttach it
 * wraps the host context in an AttachedContextWrapper and creates the FragmentComponentManager
 * under componentLock, only once. It then marks the fragment as injected, so later attaches skip
 * injection. getContext and the layout inflater both hand out the wrapped context, and the
 * view-model factory goes through Hilt's fragment factory.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvizo.android.booking.ui.addtraveller.AddTravellerFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectedFragmentBase extends ComposeFragment3 implements ComponentHolder {
   public AttachedContextWrapper contextWrapper;
   /**
    * Volatile, so the double-checked creation in getComponentManager hands a fully built manager
    * to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   public boolean contextInitialized = false;
   public final Object componentLock = new Object();
   /**
    * Set before the injection step, so a repeated onAttach does not run it twice.
    */
   public boolean injected = false;

   @Override
   public final Object getComponentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no base context and the wrapper is not being kept;
      // otherwise it builds the wrapper if needed and returns it in place of the raw context.
      if (super.getContext() == null && !this.contextInitialized) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   @Override
   public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = new AttachedContextWrapper(super.getContext(), this);
         // True when Hilt's getContext fix is disabled; getContext then keeps returning the
         // wrapper even after the base context becomes null.
         this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         // Only AddTravellerFragment may extend this class: these casts throw ClassCastException
         // for any other subclass or component.
         AddTravellerInjector injector = (AddTravellerInjector) this.getComponentManager();
         AddTravellerFragment fragment = (AddTravellerFragment) this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater's context also carries this fragment, so views inflated through it get
      // the wrapped context.
      return inflater.cloneInContext(new AttachedContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      AttachedContextWrapper wrapper = this.contextWrapper;
      // An existing wrapper must unwrap to the same activity; attaching the fragment to a
      // different activity throws IllegalArgumentException with this message.
      dagger.hilt.internal.Preconditions.checkArgument(wrapper == null || FragmentComponentManager.unwrapContext(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         AddTravellerInjector injector = (AddTravellerInjector) this.getComponentManager();
         AddTravellerFragment fragment = (AddTravellerFragment) this;
         injector.getClass();
      }
   }
}
