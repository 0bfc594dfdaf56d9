// Stand-in for Firebase Crashlytics' settings controller and the holders it reads, which no
// registry serves: only the members the app's copies call. Settings are JSON kept in a cache file.
package unnamed

import android.content.Context
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/** The settings of one app version: where they are fetched, parsed, cached and published. */
class AppVersionHolder(
    val context: Context,
    val settingsRequest: SettingsRequest,
    val settingsParser: SettingsParserHolder,
    val settingsCache: SettingsCacheFile,
) {
    /** The settings in force, once loaded. */
    val settingsRef = AtomicReference<Any?>()

    /** The task that is resolved with the first loaded settings. */
    val settingsTaskRef = AtomicReference(TaskCompletionSource<Any?>())
}

/** The installation's identity and the worker the settings tasks run on. */
class ExistingId(val backgroundWorker: BackgroundWorker)

/** What a settings request names: the instance whose settings are asked for. */
class SettingsRequest(val instanceIdentifier: String)

class SettingsParserHolder(val clock: SettingsClock)

class SettingsCacheFile(val file: File)

fun interface SettingsClock {
    fun currentTimeMillis(): Long
}

/** Parsed settings: when they stop being current. */
class CachedSettings(val expiresAtMillis: Long)

/**
 * Reads settings JSON. The expiry is "expires_at" when the JSON has one, else an hour from now.
 */
object SettingsJsonTransform {
    fun parse(clock: SettingsClock, json: JSONObject): CachedSettings =
        CachedSettings(json.optLong("expires_at", clock.currentTimeMillis() + 60 * 60 * 1000L))
}

/**
 * Fetches the settings JSON for [holder]'s settings request. Crashlytics' settings server can't be
 * had, so nothing is fetched and the result is null, which the caller treats as no new settings.
 */
class SettingsCallable(private val holder: Any?, private val kind: Int) : Callable<JSONObject?> {
    override fun call(): JSONObject? = null
}
