/*
 * Builds the Bundle that a SavedStateRegistry stores for one target. The integer kind chooses both
 * how target is cast and how its state is packed. Kinds 0 and 2 hand the work to calls on the
 * target, kind 1 copies keyed lists, and kinds 3 and 4 deal with navigation state. Any other kind
 * first writes current flow values and nested provider states into the target, then bundles its
 * values. If kind does not match the target's real type, the cast throws ClassCastException.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry.SavedStateProvider

class BundleProvider(
    val target: Any,
    val kind: Int
) : SavedStateProvider {
    override fun saveState(): Bundle {
        return when (kind) {
            0 -> ComponentActivity.a(target as ComponentActivity)
            1 -> {
                val map = (target as ComponentKeyedRegistry).toMap()
                val bundle = Bundle()
                for ((key, value) in map) {
                    // putParcelableArrayList accepts only an ArrayList, so any other collection is
                    // first copied into a new ArrayList.
                    bundle.putParcelableArrayList(key, (if (value is ArrayList<*>) value else ArrayList(value)) as ArrayList<Parcelable?>)
                }
                bundle
            }
            2 -> (target as androidx.fragment.app.a0).Z()
            3 -> {
                // A null saved state is replaced by Bundle.EMPTY, so this kind never returns null.
                val bundle = (target as NavOwnerBinder).saveState() ?: Bundle.EMPTY
                bundle
            }
            4 -> {
                val graphId = (target as NavHostFragment).d
                // A graph id of 0 saves an empty bundle; any other id is stored under the single
                // nav graphId key.
                if (graphId != 0) AppUtilsKt.toBundle("android-support-nav:fragment:graphId" to graphId) else Bundle.EMPTY
            }
            else -> {
                val it = target as OnActivityHandleReady
                val componentName = it.flows
                // Loops over a toMap copy, so put calls on the target cannot change the map while
                // it is being walked.
                for ((key, value) in componentName.toMap()) {
                    it.put((value as WeatherFlow).getValue(), key)
                }

                val componentName2 = it.providers
                // Each nested provider is asked for its state now, and the result is stored on the
                // target under the same key.
                for ((key, value) in componentName2.toMap()) {
                    it.put((value as SavedStateProvider).saveState(), key)
                }

                val componentName3 = it.values
                // Runs after both loops, then spreads the values into toBundle as varargs.
                val objectMap1 = componentName3.toList().toTypedArray()
                val bundle = AppUtilsKt.toBundle(*objectMap1)
                bundle
            }
        }
    }
}
