/*
 * Exposes a host's Activity and lets callers start another activity, tagging its result with a
 * request code.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
   Activity getActivity2();

   void startActivityForResult(Intent intent, int requestCode);
}
