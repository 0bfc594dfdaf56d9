/*
 * Carries an Android Intent as a ViewEvent subclass.
 */
package unnamed

import android.content.Intent

data class LaunchIntent4(val intent: Intent): ViewEvent() {
    /**
     * Prints under the label LaunchIntent rather than the class name.
     */
    override fun toString(): String = "LaunchIntent(intent=$intent)"
}
