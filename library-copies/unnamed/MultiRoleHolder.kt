/*
 * One class plays several unrelated roles. The kind set by its constructor picks the role, and
 * every role keeps its collaborators in the same two untyped slots, primary and secondary, which
 * each method casts back to the types its role expects. A method only works on an instance built
 * for its role: calling getItem on a splash-screen instance fails with a ClassCastException at the
 * cast. The roles cover persisting fetched settings, lock-guarded token lookups, per-holder
 * animation records, child-view range checks, decode callbacks, splash theming and inset padding.
 * Within one instance, a role's methods share only primary and secondary.
 */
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
        // secondary supplies the settings-side collaborators (parser, cache file, request,
        // context, references). primary supplies the worker whose executor runs the fetch.
        val secondary = this.secondary as AppVersionHolder
        // get() blocks the calling thread until the callable finishes on the executor. Any
        // exception the callable throws comes back wrapped in an ExecutionException and escapes
        // then().
        val settingsJson = ((this.primary as ExistingId).backgroundWorker as BackgroundWorker).executor
            .submit(SettingsCallable(this, 6)).get() as JSONObject?
        var writer: FileWriter? = null

        // A null result skips caching, saving the identifier and publishing. The returned task
        // still succeeds with null.
        if (settingsJson != null) {
            val parserHolder = secondary.settingsParser as SettingsParserHolder
            // settings_version equal to 3 takes the second branch, and any other number, such as 2
            // or 4, takes the first. getInt throws a JSONException if the key is missing or not
            // numeric, and that exception escapes then().
            val settings = (if (settingsJson.getInt("settings_version") != 3) {
                AnalyticsTracker3(25)
            } else {
                MultiTypeAdapter3(4)
            }).parse(parserHolder.clock as SettingsClock, settingsJson)
            val settingsCache = secondary.settingsCache as SettingsCacheFile
            // The expiry computed by the parser is put back into the same JSON object, so the
            // cached file carries it next to the fetched fields.
            val expiresAt = settings.expiresAtMillis
            Log.isLoggable("FirebaseCrashlytics", 2)
            // Any exception while writing the cache is swallowed. A failed write therefore does
            // not stop the identifier from being saved or the settings from being published.
            try {
                settingsJson.put("expires_at", expiresAt)
                writer = FileWriter(settingsCache.file as File)
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (_: Exception) {
            } finally {
                // This runs even when the FileWriter constructor threw, in which case writer is
                // still null.
                StreamUtils.closeQuietly(writer)
            }
            settingsJson.toString()
            Log.isLoggable("FirebaseCrashlytics", 3)

            val instanceIdentifier = (secondary.settingsRequest as SettingsRequest).instanceIdentifier
            // apply() queues the write in the background, so the identifier may not be on disk yet
            // when then() returns.
            val editor = (secondary.context as Context).getSharedPreferences("com.google.firebase.crashlytics", 0)
                .edit()
            editor.putString("existing_instance_identifier", instanceIdentifier)
            editor.apply()

            (secondary.settingsRef as AtomicReference<Any?>).set(settings)
            ((secondary.settingsTaskRef as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(settings)
        }

        // The task's own result carries nothing. The parsed settings reach other code only through
        // the atomic reference and the completion source set just above.
        return Tasks.forResult<Any?>(null)
    }

    /**
     * then() relies on this order: secondary is the AppVersionHolder and primary is the
     * ExistingId.
     */
    constructor(d: AppVersionHolder, c: ExistingId) {
        this.kind = 0
        this.secondary = d
        this.primary = c
    }

// Library copy of WorkManager SynchronizedStartStopTokensImpl (MultiRoleHolder kind 5; constructor(delegate), getItem, containsItem, getItemOrNull), out of the build: the build uses the library itself.
    constructor(delegate: StartStopTokens) {
        // Wraps a StartStopTokens delegate so that each call through this object runs under one
        // private lock.
        this.kind = 5
        this.primary = delegate
        // Lock object guarding access to the delegate
        this.secondary = Any()
    }

    fun getItem(id: WorkGenerationalId): StartStopToken? {
        // getItem, containsItem and getItemOrNull all lock the same object, so through this
        // wrapper a lookup never interleaves with a removal. Code that calls the delegate directly
        // does not take this lock.
        synchronized(this.secondary!!) {
            return (this.primary as StartStopTokens).tokenFor(id)
        }
    }

    fun containsItem(id: WorkGenerationalId): Boolean {
        synchronized(this.secondary!!) {
            return (this.primary as StartStopTokens).contains(id)
        }
    }

    /**
     * This calls remove on the delegate, so the token is taken out as it is returned. A second
     * call with the same id gets whatever remove yields once the token is gone.
     */
    fun getItemOrNull(id: WorkGenerationalId): StartStopToken? {
        synchronized(this.secondary!!) {
            return (this.primary as StartStopTokens).remove(id)
        }
    }

// Library copy of RecyclerView ViewInfoStore (MultiRoleHolder kind 28; addToPostLayout, popViewInfo, clearDisappearedFlag, removeViewInfo), out of the build: the build uses the library itself.
    @Suppress("UNCHECKED_CAST")
    fun addToPostLayout(holder: RecyclerView.ViewHolder, info: RecyclerView.ItemAnimator.ItemHolderInfo) {
        // Maps each view holder to a pooled record of pre and post info plus flag bits.
        val viewInfoStore = this.primary as SimpleArrayMap<RecyclerView.ViewHolder, ViewInfoEntry>
        var record = viewInfoStore.get(holder)

        // A holder seen for the first time gets a record taken from the pool and inserted.
        if (record == null) {
            record = ViewInfoEntry.obtain()
            viewInfoStore.put(holder, record)
        }
        record!!.postInfo = info
        // Sets bit 8, which popViewInfo treats as POST, and leaves other bits such as 4 intact.
        record.flags = record.flags or 8
    }

    @Suppress("UNCHECKED_CAST")
    fun popViewInfo(holder: RecyclerView.ViewHolder, flag: Int): RecyclerView.ItemAnimator.ItemHolderInfo? {
        val storeAndEntry = this.primary as SimpleArrayMap<RecyclerView.ViewHolder, ViewInfoEntry>
        val entryIndex = storeAndEntry.indexOfKey(holder)
        if (entryIndex >= 0) {
            val record = storeAndEntry.valueAt(entryIndex)
            if (record != null) {
                val flags = record.flags
                // If the requested bit is not set, this returns null and leaves the record
                // untouched.
                if ((flags and flag) != 0) {
                    val newFlags = flags and flag.inv()
                    record.flags = newFlags

                    // Only 4 or 8 select a field. Any other flag that overlaps the record's bits
                    // has already had those bits cleared before the exception is thrown.
                    val entry = if (flag == 4) {
                        record.preInfo
                    } else if (flag == 8) {
                        record.postInfo
                    } else {
                        throw IllegalArgumentException("Must provide flag PRE or POST")
                    }

                    // Once neither 4 nor 8 remains, the record leaves the map and goes back to the
                    // pool, and bit 1 does not keep it. Example: flags 13, pop 4 gives 9, which is
                    // kept; pop 8 then gives 1, and since 1 and 12 is 0 the record is released.
                    if ((newFlags and 12) == 0) {
                        storeAndEntry.removeAt(entryIndex)
                        record.flags = 0
                        record.preInfo = null
                        record.postInfo = null
                        ViewInfoEntry.POOL.release(record)
                    }
                    // entry was read before the fields were nulled, so the caller still gets the
                    // info after the record is released.
                    return entry
                }
            }
        }

        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun clearDisappearedFlag(holder: RecyclerView.ViewHolder) {
        val record = (this.primary as SimpleArrayMap<RecyclerView.ViewHolder, ViewInfoEntry>).get(holder) ?: return
        // Clears only bit 1. A holder with no record is a no-op.
        record.flags = record.flags and 1.inv()
    }

    @Suppress("UNCHECKED_CAST")
    fun removeViewInfo(holder: RecyclerView.ViewHolder) {
        val longSparseArray = this.secondary as LongSparseArray<RecyclerView.ViewHolder>
        // Scans from the end and compares by identity. Only the last slot holding this holder is
        // cleared. removeAt marks the slot deleted instead of compacting the array right away.
        var i = longSparseArray.size() - 1
        while (i >= 0) {
            if (holder !== longSparseArray.valueAt(i)) {
                i--
                continue
            }
            longSparseArray.removeAt(i)
            break
        }

        // The map entry is removed whether or not the holder was found in the sparse array.
        val record = (this.primary as SimpleArrayMap<RecyclerView.ViewHolder, ViewInfoEntry>).remove(holder)
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            ViewInfoEntry.POOL.release(record)
        }
    }

// Library copy of RecyclerView ViewBoundsCheck (MultiRoleHolder kind 27; constructor(LayoutInfoProvider), findViewInRange, isViewFlagged), out of the build: the build uses the library itself.
    constructor(lock: LayoutInfoProvider) {
        // The helper in secondary is created once and reused by every check on this instance.
        this.kind = 27
        this.primary = lock
        val viewInfoHelper = ViewInfoHelper()
        viewInfoHelper.flags = 0
        this.secondary = viewInfoHelper
    }

    /**
     * Walks child indexes from start toward end, with end excluded; start equal to end returns
     * null at once. A child matching mustFlag is returned immediately. Otherwise the last child
     * matching option wins, which is the match closest to end. Passing 0 skips that test.
     */
    fun findViewInRange(start: Int, end: Int, mustFlag: Int, option: Int): View? {
        val helper = this.secondary as ViewInfoHelper
        val provider = this.primary as LayoutInfoProvider
        val manager = provider.getParentStart()
        val paddingRight = provider.getParentEnd()
        // For example, start 5 and end 0 visit indexes 5, 4, 3, 2, 1.
        val next: Int = if (end > start) 1 else -1
        var partiallyVisible: View? = null
        var index = start

        while (index != end) {
            val view = provider.getChildAt(index)
            val left = provider.getChildStart(view)
            val right = provider.getChildEnd(view)

            // The shared helper is overwritten for every child, so findViewInRange and
            // isViewFlagged must not run at the same time on one instance.
            helper.parentStart = manager
            helper.parentEnd = paddingRight
            helper.childStart = left
            helper.childEnd = right

            if (mustFlag != 0) {
                helper.flags = mustFlag

                if (helper.matches()) {
                    return view
                }
            }

            if (option != 0) {
                helper.flags = option

                if (helper.matches()) {
                    partiallyVisible = view
                }
            }

            index += next
        }

        return partiallyVisible
    }

    fun isViewFlagged(view: View): Boolean {
        val delegate = this.secondary as ViewInfoHelper
        val provider = this.primary as LayoutInfoProvider
        val m = provider.getParentStart()
        val ma = provider.getParentEnd()
        val left = provider.getChildStart(view)
        val top = provider.getChildEnd(view)

        delegate.parentStart = m
        delegate.parentEnd = ma
        delegate.childStart = left
        delegate.childEnd = top
        // The fixed flag set replaces whatever the previous call left in the helper.
        delegate.flags = 24579

        return delegate.matches()
    }

// Library copy of Glide Downsampler.DecodeCallbacks of its stream decoder (MultiRoleHolder onObtainBounds, onDecodeComplete), out of the build: the build uses the library itself.
    override fun onObtainBounds() {
        val stream = this.primary as RecyclableBufferedInputStream

        stream.fixMarkLimit()
    }

    override fun onDecodeComplete(bitmapRecycler: BitmapPool, bitmap: Bitmap?) {
        // An exception recorded during decoding is rethrown here. A decoded bitmap, if any, is
        // first handed back to the pool. With no recorded exception the method returns normally.
        val exception = (this.secondary as ExceptionPassthroughInputStream).exception
        if (exception != null) {
            if (bitmap != null) {
                bitmapRecycler.put(bitmap)
            }
            throw exception
        }
    }

// Library copy of androidx.core SplashScreen.Impl (MultiRoleHolder kind 3; constructor(activity), applySplashTheme, setKeepOnScreenCondition, applyPostSplashTheme), out of the build: the build uses the library itself.
    constructor(activity: Activity) {
        this.kind = 3
        this.primary = activity
        // The default condition returns false, so the splash is never kept until
        // setKeepOnScreenCondition replaces it.
        this.secondary = SplashScreen.KeepOnScreenCondition { false }
    }

    fun applySplashTheme() {
        val outValue = TypedValue()
        val activity: Context = this.primary as Activity
        val currentTheme = activity.theme

        // All three attributes resolve into one reused TypedValue, and each lookup overwrites the
        // last.
        currentTheme.resolveAttribute(R.attr.windowSplashScreenBackground, outValue, true)

        // The icon drawable is loaded only when the attribute resolves.
        if (currentTheme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, outValue, true)) {
            activity.getDrawable(outValue.resourceId)
        }

        currentTheme.resolveAttribute(R.attr.splashScreenIconSize, outValue, true)

        // The same TypedValue is passed on and overwritten again there.
        applyPostSplashTheme(currentTheme, outValue)
    }

    fun setKeepOnScreenCondition(keepOnScreenCondition: SplashScreen.KeepOnScreenCondition) {
        // Replaces whatever secondary held, including the never-keep condition set by the kind 3
        // constructor. The pre-draw listener reads this condition.
        this.secondary = keepOnScreenCondition
        val content =
            (this.primary as Activity).findViewById<View>(android.R.id.content)
        // Each call registers another pre-draw listener on the content view.
        content.viewTreeObserver.addOnPreDrawListener(PreDrawListener(this, content))
    }

    fun applyPostSplashTheme(currentTheme: Resources.Theme, typedValue: TypedValue) {
        // The theme switches only when the attribute resolves to a nonzero resource id; otherwise
        // the activity keeps its current theme.
        if (currentTheme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            val resourceId = typedValue.resourceId
            if (resourceId != 0) {
                (this.primary as Activity).setTheme(resourceId)
            }
        }
    }

// Library copy of Material ViewUtils.doOnApplyWindowInsets's listener (MultiRoleHolder onApplyWindowInsets), out of the build: the build uses the library itself.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // primary holds the caller's callback, and secondary holds the padding captured when the
        // listener was set up.
        val callback = this.primary as ViewUtils.OnApplyWindowInsetsListener
        val initialPadding = this.secondary as ViewUtils.RelativePadding
        // The callback receives a copy so the initial padding stays untouched
        val padding = ViewUtils.RelativePadding(0, 0, 0, 0)
        padding.start = initialPadding.start
        padding.top = initialPadding.top
        padding.end = initialPadding.end
        padding.bottom = initialPadding.bottom
        // Whatever the callback returns is passed back unchanged, so the callback decides which
        // insets are consumed.
        return callback.onApplyWindowInsets(view, insets, padding)
    }
