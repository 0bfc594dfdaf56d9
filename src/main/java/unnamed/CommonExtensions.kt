package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn as flowStateIn
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import okio.BufferedSource
import okio.Source
import okio.buffer

/**
 * Library extension functions in static call form (flows, JSON building, navigation, okio), as their callers
 * use them. (toJsonValue, another meaning, is not here.)
 */
object CommonExtensions {
    /** The flow shared as a StateFlow in [scope], starting from [initialValue]. */
    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.flowStateIn(scope, started, initialValue)

    /** Adds the number property [key] to the JSON object being built. */
    @JvmStatic
    fun put(builder: JsonObjectBuilder, key: String, value: Number?) = builder.put(key, value)

    @JvmStatic
    fun navigate(navController: NavController, resId: Int, args: Bundle?) = navController.navigate(resId, args)

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
