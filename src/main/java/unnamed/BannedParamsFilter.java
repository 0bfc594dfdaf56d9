/*
 * While enabled is true, removes from a non-null Bundle every key in bannedSet and stores the
 * removed names as a JSON array string under _bannedParams. For example, keys a and b with
 * bannedSet {b} leave a plus _bannedParams ["b"]; nothing is added when no key matched.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;

public final class BannedParamsFilter {
  public static boolean enabled;
  public static final BannedParamsFilter INSTANCE = new BannedParamsFilter();
  public static HashSet bannedSet = new HashSet();

  public static final void stripBannedParams(Bundle bundle) {
    // Once CrashShieldHandler marks this class as crashing, calls return at once, and any
    // throwable below goes to that handler instead of propagating.
    if (CrashShieldHandler.isObjectCrashing(BannedParamsFilter.class)) {
      return;
    }
    try {
      if (enabled && bundle != null) {
        JSONArray jsonArray = new JSONArray();
        Iterator it = bannedSet.iterator();

        while (it.hasNext()) {
          String str = (String) it.next();
          if (bundle.containsKey(str)) {
            bundle.remove(str);
            jsonArray.put(str);
          }
        }

        if (jsonArray.length() > 0) {
          bundle.putString("_bannedParams", jsonArray.toString());
        }
      }
    } catch (Throwable th) {
      CrashShieldHandler.handleThrowable(th, BannedParamsFilter.class);
    }
  }
}
