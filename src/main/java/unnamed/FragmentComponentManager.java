/*
 * Builds a dependency component on first request and caches it per manager, using a volatile field
 * and double-checked locking. Index 0, set by the ApplicationContextModule constructor, assembles
 * a ServiceModule from the application context and fixed factories. Index 1, set by the Fragment
 * constructor, builds a fragment component from the singleton and activity components of the
 * fragment's host activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import com.velvizo.android.app.VelvizoApplication;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponentManager;

public final class FragmentComponentManager implements GeneratedComponentManager {
   public final int switchIndex;
   /**
    * volatile lets the unlocked first read see a component that another thread has finished
    * building.
    */
   public volatile Object component;
   public final Object lock;
   public final Object owner;

   /**
    * An Activity is itself a ContextWrapper, so it is excluded to stop there. Other wrappers are
    * peeled off, and a chain with no Activity ends at its first context that is not a wrapper.
    */
   public static final Context unwrapContext(Context context) {
      // Walks down wrapper contexts until an Activity or a plain Context is reached.
      for(boolean unwrap = context instanceof ContextWrapper && !(context instanceof Activity); unwrap; unwrap = context instanceof ContextWrapper && !(context instanceof Activity)) {
         ContextWrapper wrapper = (ContextWrapper)context;
         context = wrapper.getBaseContext();
      }

      return (Context)context;
   }

   /**
    * The fragment must be attached and its host must implement GeneratedComponentManager. If not,
    * this throws before any component is built.
    */
   public FragmentComponentImpl createComponent() {
      Fragment fragment = (Fragment)this.owner;
      if (fragment.getHost() == null) {
         throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
      }

      dagger.hilt.internal.Preconditions.checkArgument(fragment.getHost() instanceof GeneratedComponentManager, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragment.getHost().getClass());
      ActivityComponentHolder holder = (ActivityComponentHolder)((dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint)EntryPoints.get(fragment.getHost(), dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint.class));
      ServiceModule singletonComponent = holder.singletonComponent;
      ActivityComponentHolder activityComponent = holder.activityComponent;
      return new FragmentComponentImpl(singletonComponent, activityComponent);
   }

   @Override
   public final Object generatedComponent() {
      switch(this.switchIndex) {
      case 0:
         // The second check inside the lock keeps two racing threads from each building a
         // component.
         if ((ServiceModule)this.component == null) {
            synchronized(this.lock) {
               if ((ServiceModule)this.component == null) {
                  // Index 0 is only set by the ApplicationContextModule constructor, so this cast matches.
                  ApplicationContextModule contextModule = (ApplicationContextModule)this.owner;
                  ShareDataProvider store = new ShareDataProvider((VelvizoApplication)ApplicationContextModule_ProvideContextFactory.provideContext(contextModule), (char)0);
                  ErrorDefinition errorDefinition = new ErrorDefinition(19);
                  GraphQlAdapter graphQlAdapter = new GraphQlAdapter(20);
                  SpacerModelFactory spacerModelFactory = new SpacerModelFactory(0);
                  UrlAdapter2 urlAdapter = new UrlAdapter2();
                  this.component = new ServiceModule(store, errorDefinition, graphQlAdapter, spacerModelFactory, urlAdapter);
               }
            }
         }

         return (ServiceModule)this.component;
      default:
         // The same double check applies to the fragment component.
         if ((FragmentComponentImpl)this.component == null) {
            synchronized(this.lock) {
               if ((FragmentComponentImpl)this.component == null) {
                  this.component = this.createComponent();
               }
            }
         }

         return (FragmentComponentImpl)this.component;
      }
   }

   public FragmentComponentManager(Fragment owner) {
      this.switchIndex = 1;
      this.lock = new Object();
      this.owner = owner;
   }

   public FragmentComponentManager(ApplicationContextModule owner) {
      this.switchIndex = 0;
      this.lock = new Object();
      this.owner = owner;
   }
}
