/*
 * Acts as a two-argument lambda over KoinScope and KoinParameters that hands back one Android
 * object from the held Context, chosen by key. Each resolver receives a starting number and the
 * two arguments, which it casts but never reads. It returns the object, calls itself with a new
 * number, or gives null.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import guard.FlowGuard
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Each resolver picks its branch from the runtime flow key; 2 yields the value, 3 re-enters.
class ContextLookup(
        private val key: Int,
        private val context: Context,
) : Lambda<Any?>(2), Function2<KoinScope, KoinParameters, Any?> {
    /**
     * Key 0 picks the content resolver, 1 the application context, and every other key, negative
     * ones included, the package manager.
     */
    override fun invoke(p0: KoinScope, p1: KoinParameters): Any? = when (key) {
        0 -> resolveContentResolver(36803, p0, p1)
        1 -> resolveApplicationContext(25303, p0, p1)
        else -> resolvePackageManager(1153, p0, p1)
    }

    private fun resolveContentResolver(
            stride: Int,
            vararg extras: Any?,
    ): ContentResolver? = when (stride % (FlowGuard.key() xor 0x8ee9e2a7.toInt())) {
        2 -> {
            // These casts read nothing, but they throw ClassCastException when an argument has the
            // wrong type.
            extras[0] as KoinScope
            extras[1] as KoinParameters
            context.contentResolver
        }
        // The re-entry can land in any branch again, so the result may still be null.
        3 -> resolveContentResolver(56352,
                extras[0] as KoinScope,
                extras[1] as KoinParameters)
        else -> null
    }

    private fun resolveApplicationContext(
            cursor: Int,
            vararg payload: Any?,
    ): Context? = when (cursor % (FlowGuard.key() xor 0x8ee9e2a7.toInt())) {
        2 -> {
            payload[0] as KoinScope
            payload[1] as KoinParameters
            context.applicationContext
        }
        3 -> resolveApplicationContext(109252,
                payload[0] as KoinScope,
                payload[1] as KoinParameters)
        else -> null
    }

    private fun resolvePackageManager(
            xmax: Int,
            vararg fields: Any?,
    ): PackageManager? = when (xmax % (FlowGuard.key() xor 0x8ee9e2a7.toInt())) {
        2 -> {
            fields[0] as KoinScope
            fields[1] as KoinParameters
            context.applicationContext.packageManager
        }
        3 -> resolvePackageManager(1152,
                fields[0] as KoinScope,
                fields[1] as KoinParameters)
        else -> null
    }

}
