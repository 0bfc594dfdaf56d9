package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap
import androidx.core.splashscreen.SplashScreen
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.StartStopToken
import androidx.work.impl.StartStopTokens
import androidx.work.impl.model.WorkGenerationalId
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.braze.enums.inappmessage.MessageType
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.InAppMessageFull
import com.braze.models.inappmessage.InAppMessageModal
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.ui.inappmessage.IInAppMessageViewFactory
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.util.ExceptionPassthroughInputStream
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.internal.ViewUtils
import com.velvizo.android.common.config.AppConfig
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationUrlRequest
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionSummaryRequest
import com.velvizo.mobile.android.R
import java.io.File
import java.io.FileWriter
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlin.sequences.Sequence
import kotlin.sequences.generateSequence
import org.json.JSONObject

// Library copy of Firebase Crashlytics SettingsController's fetched-settings continuation (MultiRoleHolder kind 0; then, constructor(AppVersionHolder, ExistingId)), out of the build: nothing in the app creates it (Crashlytics is not served).
    @Suppress("UNCHECKED_CAST")
    override fun then(o: Any?): Task<Any?> {
        val secondary = this.secondary as AppVersionHolder
        // Blocks on the executor's future until the settings callable finishes. When it yields
        // null, nothing is cached or published.
        val settingsJson = ((this.primary as ExistingId).backgroundWorker as BackgroundWorker).executor
            .submit(SettingsCallable(this, 6)).get() as JSONObject?
        var writer: FileWriter? = null

        if (settingsJson != null) {
            val parserHolder = secondary.settingsParser as SettingsParserHolder
            // Only settings_version 3 uses the MultiTypeAdapter3 parser. Every other version goes
            // to the other parser.
            val settings = (if (settingsJson.getInt("settings_version") != 3) {
                AnalyticsTracker3(25)
            } else {
                MultiTypeAdapter3(4)
            }).parse(parserHolder.clock as SettingsClock, settingsJson)
            val settingsCache = secondary.settingsCache as SettingsCacheFile
            val expiresAt = settings.expiresAtMillis
            Log.isLoggable("FirebaseCrashlytics", 2)
            try {
                // expires_at is written into the JSON before it is cached, so the file on disk
                // carries the computed expiry.
                settingsJson.put("expires_at", expiresAt)
                writer = FileWriter(settingsCache.file as File)
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (_: Exception) {
            } finally {
                // closeQuietly also runs when FileWriter itself threw and writer is still null.
                // Write failures are swallowed, and the settings are still stored and published
                // below.
                StreamUtils.closeQuietly(writer)
            }
            settingsJson.toString()
            Log.isLoggable("FirebaseCrashlytics", 3)

            val instanceIdentifier = (secondary.settingsRequest as SettingsRequest).instanceIdentifier
            val editor = (secondary.context as Context).getSharedPreferences("com.google.firebase.crashlytics", 0)
                .edit()
            editor.putString("existing_instance_identifier", instanceIdentifier)
            editor.apply()

            (secondary.settingsRef as AtomicReference<Any?>).set(settings)
            ((secondary.settingsTaskRef as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(settings)
        }

        // Always returns a completed task with a null result, whether or not settings were loaded.
        return Tasks.forResult<Any?>(null)
    }

    /**
     * The arguments are stored crosswise: c becomes primary and d becomes secondary. then() reads
     * them in that order.
     */
    constructor(d: AppVersionHolder, c: ExistingId) {
        this.kind = 0
        this.secondary = d
        this.primary = c
    }
