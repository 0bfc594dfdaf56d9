/*
 * Suspend lambda that returns the default locale's string form, such as en_US, reading the default
 * again at each call.
 */
package unnamed

import java.util.Locale

val currentLocaleName: suspend () -> String = {
    Locale.getDefault().toString()
}
