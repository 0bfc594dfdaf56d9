// Library copy of Facebook SDK's com.facebook.internal.InstagramCustomTab (a CustomTab over TaggedDelegate's (action, bundle) role, now in library-copies/unnamed/TaggedDelegate.kt); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.os.Bundle;

public final class NamedBundle extends TaggedDelegate {
   /**
    * Passes the name and the bundle to TaggedDelegate unchanged.
    */
   public NamedBundle(String name, Bundle bundle) {
      super(name, bundle);
   }
}
