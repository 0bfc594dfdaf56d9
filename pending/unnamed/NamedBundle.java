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
