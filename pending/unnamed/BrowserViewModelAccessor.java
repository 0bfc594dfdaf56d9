/*
 * Supplies one of three view-model objects from the activity, chosen by kind, each time it is
 * invoked.
 */
package unnamed;

import com.velvizo.android.debugpanel.browser.InternalBrowserActivity;

import kotlin.jvm.functions.Function0;

public final class BrowserViewModelAccessor implements Function0 {

   public final int kind;
   public final InternalBrowserActivity activity;

   public BrowserViewModelAccessor(InternalBrowserActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   public final Object invoke() {
      // Kind 0 returns the default factory and 1 returns the store; any other value, such as 2 or
      // -1, returns the default creation extras.
      switch (this.kind) {
         case 0:
            return this.activity.getDefaultViewModelProviderFactory();
         case 1:
            return this.activity.getViewModelStore();
         default:
            return this.activity.getDefaultViewModelCreationExtras();
      }
   }
}
