/*
 * Produces a no-argument Function0 callback for a given CallbackContext.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface CallbackFactory {
    Function0 createCallback(CallbackContext rootView);
}
