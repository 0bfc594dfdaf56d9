/*
 * Gathers top-level helpers into one JVM facade class, AppHelpers, which other files with the same
 * @file:JvmName and @file:JvmMultifileClass also fill. A received messaging intent goes through
 * handleReceivedMessage. That function consults hasAnalyticsFlag and logAnalyticsEvent and, when
 * isExportToBigQueryEnabled agrees, builds a delivery record and schedules it on a transport.
 * Other helpers group constraint widgets, test dimension modes, measure spanned text and read
 * lazy-list layout, and wrap coroutine, okio, WorkManager, permission and HTTP header calls. The
 * screen composables call the Composer directly and keep one order: start a restart group, derive
 * changed flags, skip or emit, then end the group and register a scope that calls the function
 * again.
 */
@file:JvmName("AppHelpers")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

// Members of AppHelpers.kt that no file calls, or whose gaps would pull in large unwritten things (constraint-layout
// solver, Firebase messaging, ktor messages, WorkManager internals, composables of other screens), moved here unchanged
// so that AppHelpers.kt and its callers can come in. Same JvmName facade as AppHelpers.kt for the Java callers.

import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import android.app.AppOpsManager
import com.kizitonwose.calendar.compose.rememberCalendarState
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.MetricAffectingSpan
import android.util.Log
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkContinuationImpl
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.JsonDataException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.velvizo.android.auth.models.LogInMethod
import com.velvizo.android.calendar.LocalDateSelection
import com.velvizo.android.icons.Icon
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import com.velvizo.mobile.android.R
import java.io.InputStream
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.collections.AbstractMutableMap
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.DisposableHandle
import com.apollographql.apollo.api.EmptyExecutionContext
import androidx.constraintlayout.widget.Guideline
import coil3.request.ImageRequest
import okio.InputStreamSource
import kotlinx.coroutines.Job
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListMeasuredItem
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.gestures.Orientation
import okio.RealBufferedSource
import androidx.compose.ui.text.font.ResourceFont
import okio.Source
import okio.Timeout
import androidx.work.WorkContinuation
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.scrollable
import com.google.firebase.installations.FirebaseInstallations
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.work.impl.model.WorkSpec
import com.google.firebase.installations.FirebaseInstallationsApi

private const val DEFAULT_FLAGS = 0

private const val DEFAULT_MODE = 0

const val DEFAULT_STATE = 0

/**
 * Answers whether delivery metrics should be exported. A value stored in the messaging preferences
 * wins; otherwise the manifest meta-data flag is read, and each lookup failure along the way
 * answers false.
 */
fun isExportToBigQueryEnabled(): Boolean {
    // This first getInstance only probes for a default app. It throws IllegalStateException when
    // none is initialized, which ends the check with false before any preference is read.
    try {
        FirebaseAppHolder.getInstance()
    } catch (e2: IllegalStateException) {
        return false
    }

    val appHolder = FirebaseAppHolder.getInstance()

    appHolder.checkNotDeleted()

    val context: Context = appHolder.applicationContext

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("com.google.firebase.messaging", 0)

    // contains is checked before getBoolean so that an absent key falls through to the manifest
    // instead of reading as false.
    if (sharedPreferences.contains("export_to_big_query")) {
        return sharedPreferences.getBoolean("export_to_big_query", false)
    }

    try {
        val packageManager: PackageManager? = context.packageManager

        if (packageManager != null) {
            // 128 is PackageManager.GET_META_DATA. Without it, applicationInfo.metaData is not
            // filled and the manifest flag could not be seen.
            val applicationInfo: ApplicationInfo? =
                packageManager.getApplicationInfo(context.packageName, 128)

            return if (applicationInfo == null ||
                applicationInfo.metaData == null ||
                !applicationInfo.metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")
            ) {
                false
            } else {
                applicationInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false)
            }
        } else {
            return false
        }

    } catch (ignored: PackageManager.NameNotFoundException) {
        return false
    }
}

/**
 * Throws the job's own cancellation exception when the context's job is no longer active; a
 * context with no job passes silently.
 */
fun ensureActive(context: CoroutineContext) {
    var job = context[Job.Key]
    if (job != null && !job.isActive) {
        throw job.getCancellationException()
    }
}

/**
 * Puts widget cs into a group for orientation c and returns that group, creating or merging groups
 * in list as needed. A c of 0 selects the horizontal group ids and anchors; any other value
 * selects the vertical ones.
 */
fun addWidgetToGroup(cs: ConstraintWidget, c: Int, list: ArrayList<WidgetGroup>, group: WidgetGroup?): WidgetGroup? {
    var group0: WidgetGroup? = group
    var i: Int
    val p0: Int = if (c == 0) cs.horizontalGroup else cs.verticalGroup
    // If cs already carries the id of the passed group, that group is returned at once. If cs
    // carries some other id, that group is looked up in list. A non-null passed group is first
    // moved into it and removed from list, so the two merge under the id cs already had.
    if (p0 == -1 || group0 != null && p0 == group0.id) {
        if (p0 != -1) {

            return group0
        }
    } else {
        i = 0
        while (i < list.size) {
            val group2 = list[i]
            if (group2.id == p0) {
                if (group0 != null) {
                    group0.moveTo(c, group2)
                    list.remove(group0)
                }
                group0 = group2
                break
            }
            ++i
        }
    }
    var i2: Int
    // There is no group yet. A helper widget joins the group of its first child that has one in
    // this orientation. For example, children with vertical ids -1 and 4 give group 4 when c is 1.
    if (group0 == null) {
        if (cs is HelperWidget) {
            var i3: Int
            i3 = 0
            i2 = -1
            while (i3 < cs.mWidgetsCount) {
                val cs1 = cs.mWidgets[i3]
                if (c == 0 && cs1.horizontalGroup != -1) {
                    i2 = cs1.horizontalGroup
                    break
                }
                if (c == 1 && cs1.verticalGroup != -1) {
                    i2 = cs1.verticalGroup
                    break
                }
                ++i3
            }
            if (i2 != -1) {
                i = 0

                while (i < list.size) {
                    val group2 = list[i]
                    if (group2.id == i2) {
                        group0 = group2
                        break
                    }
                    ++i
                }
            }
        }
        // There is still no group, so a fresh one takes the next value of the shared
        // WidgetGroup.count, which keeps ids distinct across calls, and records its orientation.
        if (group0 == null) {
            group0 = WidgetGroup()
            group0.widgets = ArrayList<ConstraintWidget>()
            group0.results = null
            group0.moveTargetId = -1
            group0.id = WidgetGroup.count++
            group0.orientation = c
        }
        list.add(group0)
    }
    i2 = group0.id
    val list2 = group0.widgets

    // The contains check stops a widget from being added twice and from having its anchors walked
    // again, which bounds the recursion through findDependents.
    if (!list2.contains(cs)) {
        list2.add(cs)
        // A guideline's own anchor is walked in the other orientation: mOrientation 0 walks with
        // 1, and any other value walks with 0.
        if (cs is Guideline) {
            cs.mAnchor.findDependents((if (cs.mOrientation == 0) 1 else 0), group0, list)
        }
        // The widget's group id is set before its anchors are walked. The horizontal case walks
        // the left and right anchors, the vertical case walks top, baseline and bottom, and the
        // center anchor is walked in both.
        if (c == 0) {
            cs.horizontalGroup = i2
            cs.mLeft.findDependents(c, group0, list)
            cs.mRight.findDependents(c, group0, list)
        } else {
            cs.verticalGroup = i2
            cs.mTop.findDependents(c, group0, list)
            cs.mBaseline.findDependents(c, group0, list)
            cs.mBottom.findDependents(c, group0, list)
        }
        cs.mCenter.findDependents(c, group0, list)
    }

    return group0
}

/** The caching fetcher's stream (fetchFlow), run on the IO dispatcher. */
fun executeAsFlow(q: CacheFetcher, request: ApiRequestBody): Flow<*> {
    // flowOn moves only the upstream fetch onto the IO dispatcher; collection still runs in the
    // collector's own context.
    return fetchFlow(q, request).flowOn(Dispatchers.IO)
}

/**
 * Returns the bounds of sequence between start and end. When metric-affecting spans begin or end
 * inside the range, each span segment is measured with its own paint and the segments are laid
 * side by side.
 */
fun measureTextBounds(paint: TextPaint, sequence: CharSequence, start: Int, end: Int): Rect {
    var start = start

    val rect: Rect
    if (sequence !is Spanned) {
        rect = Rect()
        paint.getTextBounds(sequence, start, end, rect)
        return rect
    }
    val spanned = sequence as Spanned

    // nextSpanTransition from start - 1 finds the first MetricAffectingSpan boundary at or after
    // start. A result equal to end means the range has none, so a single plain measurement is used
    // further down.
    if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
        rect = Rect()
        val rect2 = Rect()

        // One TextPaint is reused for every segment. set(paint) resets it to the base paint before
        // that segment's spans apply their changes, so changes from one segment never carry into
        // the next.
        val textPaint = TextPaint()
        while (start < end) {
            val nextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan::class.java)
            val spans = spanned.getSpans(start, nextSpanTransition, MetricAffectingSpan::class.java)

            textPaint.set(paint)
            for (metricAffectingSpan in spans) {
                // Zero-length spans are skipped so they cannot change the paint for text they do
                // not cover.
                if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                    metricAffectingSpan.updateMeasureState(textPaint)
                }
            }
            textPaint.getTextBounds(sequence, start, nextSpanTransition, rect2)
            // Segments are joined by width only, so left stays 0 and right becomes the summed
            // width; segments 10 and 12 wide give right 22. top and bottom take the extremes
            // across segments and, starting from 0, always span the baseline.
            rect.right += rect2.width()
            rect.top = Math.min(rect.top, rect2.top)
            rect.bottom = Math.max(rect.bottom, rect2.bottom)

            start = nextSpanTransition
        }
        return rect
    }

    rect = Rect()
    paint.getTextBounds(sequence, start, end, rect)

    return rect
}

/**
 * Looks up uq in the request's extras, then in its defaults' extras, then falls back to the key's
 * default. Because of the elvis chain, a key stored with a null value counts as absent.
 */
fun findLocalValue(yo: ImageRequest, uq: ExtrasKey): Any? {
    return yo.extras.data[uq] ?: yo.defaults.extras.data[uq] ?: uq.default
}

/**
 * Same lookup without the defaults layer: the options' extras first, then the key's default.
 */
fun findLocalValueInner(lad1: ImageOptions, uq: ExtrasKey): Any? {
    return lad1.extras.data[uq] ?: uq.default
}

/**
 * Remembers one derivedStateOf in this slot and reads it. The caller then recomposes only when the
 * derived Int changes, not on every change of the state it reads.
 */
fun LazyListState.rememberIntValue(lk: Composer): Int? {
    val sk = lk as Composer
    sk.startReplaceGroup(1218904869)
    sk.startReplaceGroup(1849434622)
    // The derived state is built only when the slot is empty, that is, on first composition; later
    // passes reuse the same instance.
    var pd = sk.rememberedValue()
    if (pd == Composer.Empty) {
        pd = derivedStateOf(LazyListStateDerivation(this, 8))
        sk.updateRememberedValue(pd)
    }
    val int = pd as State<*>
    sk.endReplaceGroup()
    val value = int.value as Int?
    sk.endReplaceGroup()
    return value
}

/**
 * Same pattern as rememberIntValue, with its own group key and argument 7 to
 * LazyListStateDerivation.
 */
fun LazyListState.rememberSecondaryIntValue(lk: Composer): Int? {
    val sk = lk as Composer
    sk.startReplaceGroup(1280735485)
    sk.startReplaceGroup(1849434622)
    var pd = sk.rememberedValue()
    if (pd == Composer.Empty) {
        pd = derivedStateOf(LazyListStateDerivation(this, 7))
        sk.updateRememberedValue(pd)
    }
    val int = pd as State<*>
    sk.endReplaceGroup()
    val value = int.value as Int?
    sk.endReplaceGroup()
    return value
}

/**
 * Returns the context's Job. A context without one throws IllegalStateException, and the message
 * names the context.
 */
fun requireJob(context: CoroutineContext): Job {
    return context[Job.Key] ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
}

/**
 * A JobImpl gets the internal registration. Any other job uses the public invokeOnCompletion with
 * the handler's onCancelling flag and true for invokeImmediately, so a job that has already
 * completed runs the handler at once.
 */
fun invokeOnJobCompletion(job: Job, handler: DisposeHandler): DisposableHandle = if (job is JobImpl) job.invokeOnCompletionInternal(true, handler)
else job.invokeOnCompletion(handler.onCancelling, true, handler::invoke)

/**
 * A context without a Job counts as active, so callers stop only for a job that is actually
 * inactive.
 */
fun isJobActive(context: CoroutineContext): Boolean {
    var job = context[Job.Key]
    if (job != null) {
        return job.isActive
    }
    return true

}

/**
 * True when the last visible item is the list's last item; an empty viewport gives false. With 20
 * items, it holds once index 19 is visible, even partly.
 */
fun LazyListState.isAtLastPage(): Boolean {
    val sra1 = layoutInfo.visibleItemsInfo.lastOrNull()
    return sra1 != null && (sra1 as LazyListMeasuredItem).index == layoutInfo.totalItemsCount - 1
}

/**
 * Handles one received message intent. It logs an analytics receive event when the message asks
 * for one. When export is enabled and a transport factory exists, it also builds a delivery record
 * from the extras and schedules it for logging.
 */
fun handleReceivedMessage(intent: Intent?) {
    // The receive event uses the name "_nr", one of the two names that logAnalyticsEvent tags as
    // display or data.
    if (hasAnalyticsFlag(intent)) {
        logAnalyticsEvent(if (intent == null) null else intent.extras, "_nr")
    }
    // A null intent and direct-boot deliveries skip export entirely; the enabled check is reached
    // only for other intents.
    if (if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) isExportToBigQueryEnabled() else false) {
        val fyb1 = MessageType.MESSAGE_DELIVERED
        val transportFactory = FirebaseMessaging.getTransportFactory()
        if (transportFactory != null) {
            val iyb1: MessageEvent?
            if (intent == null) {
                iyb1 = null
            } else {
                val bundle: Bundle = if (intent.extras == null) {
                    Bundle.EMPTY
                } else {
                    intent.extras!!
                }
                // google.ttl may arrive as an Int or as text. Text that is not a number, or a
                // value of any other type, gives 0.
                val ttl = bundle.get("google.ttl")
                val expTime = if (ttl is Int) ttl
                else if (ttl is String) {
                    try {
                        ttl.toInt()
                    } catch (e: NumberFormatException) {
                        0
                    }
                } else {
                    0
                }
                var to = bundle.getString("google.to")
                // With no google.to extra, the recipient becomes this install's Firebase
                // Installations id. Tasks.await blocks the calling thread until the id arrives,
                // and its failures are rethrown as RuntimeException.
                if (TextUtils.isEmpty(to)) {
                    try {
                        val app = FirebaseAppHolder.getInstance()
                        Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.")
                        to = Tasks.await(
                            (app.get(FirebaseInstallationsApi::class.java) as FirebaseInstallations).getId()
                        ) as String?
                    } catch (e: ExecutionException) {
                        throw RuntimeException(e)
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e)
                    }
                }
                val appHolder = FirebaseAppHolder.getInstance()
                appHolder.checkNotDeleted()
                val packageName = appHolder.applicationContext.packageName

                val platformType = PlatformType.ANDROID
                val messageType =
                    if (MessagePayloads.isNotification(bundle)) DeliveryType.DISPLAY_NOTIFICATION else DeliveryType.DATA_MESSAGE
                // google.delivered_priority wins; failing that, a google.priority_reduced of "1"
                // counts as normal; then google.priority is read. "high" records 10, "normal"
                // records 5 and anything else records 0, so a reduced message with no delivered
                // priority records 5.
                var string = bundle.getString("google.delivered_priority")
                val priority0: Int
                if (string == null && "1" == bundle.getString("google.priority_reduced")) {
                    priority0 = 2
                } else {
                    if (string == null) {
                        string = bundle.getString("google.priority")
                    }
                    priority0 = when (string) {
                        "high" -> 1
                        "normal" -> 2
                        else -> 0
                    }
                }
                var priority = 0
                if (priority0 == 2) {
                    priority = 5
                } else if (priority0 == 1) {
                    priority = 10
                }
                // The message id falls back from google.message_id to message_id and then to an
                // empty string, so the record never carries null here.
                var messageId = bundle.getString("google.message_id")
                if (messageId == null) {
                    messageId = bundle.getString("message_id")
                }
                if (messageId == null) {
                    messageId = ""
                }
                var from = bundle.getString("from")
                // Only topic senders are kept: from must start with /topics/, otherwise the topic
                // is an empty string.
                if (from == null || !from.startsWith("/topics/")) {
                    from = null
                }

                val topic = from ?: ""
                var collapseKey = bundle.getString("collapse_key")
                if (collapseKey == null) {
                    collapseKey = ""
                }
                var string6 = bundle.getString("google.c.a.m_l")
                if (string6 == null) {
                    string6 = ""
                }
                var composerLabel = ""
                val string5 = bundle.getString("google.c.a.c_l")
                if (string5 != null) {
                    composerLabel = string5
                }
                // The sender id is tried in this order: google.c.sender.id, the app's gcmSenderId,
                // then the application id. An application id such as 1:123:android:x yields 123
                // from its second colon field, one without the 1: prefix is parsed whole, and
                // unparsable values give 0.
                var senderId = 0L
                var parsed = false
                if (bundle.containsKey("google.c.sender.id")) {
                    try {
                        senderId = java.lang.Long.parseLong(bundle.getString("google.c.sender.id"))
                        parsed = true
                    } catch (e: NumberFormatException) {
                    }
                }
                if (!parsed) {
                    val b1 = FirebaseAppHolder.getInstance()
                    val c = b1.options
                    b1.checkNotDeleted()
                    val str = c.gcmSenderId
                    if (str != null) {
                        try {
                            senderId = java.lang.Long.parseLong(str)
                            parsed = true
                        } catch (e: NumberFormatException) {
                        }
                    }
                    if (!parsed) {
                        b1.checkNotDeleted()
                        val str2 = c.applicationId
                        if (!str2.startsWith("1:")) {
                            senderId = try {
                                java.lang.Long.parseLong(str2)
                            } catch (e: NumberFormatException) {
                                0L
                            }
                        } else {
                            val split = str2.split(":")
                            if (split.size < 2) {
                                senderId = 0L
                            } else {
                                val str3 = split[1]

                                if (!str3.isEmpty()) {
                                    senderId = try {
                                        java.lang.Long.parseLong(str3)
                                    } catch (e: NumberFormatException) {
                                        0L
                                    }
                                } else {
                                    senderId = 0L
                                }
                            }
                        }
                    }
                }
                // A zero or negative sender id is recorded as 0.
                val projectNumber = if (senderId > 0L) senderId else 0L
                iyb1 = MessageEvent(
                    projectNumber,
                    messageId,
                    to,
                    messageType,
                    platformType,
                    packageName,
                    collapseKey,
                    priority,
                    expTime,
                    topic,
                    fyb1,
                    string6,
                    composerLabel
                )
            }
            if (iyb1 != null) {
                try {
                    // When the intent has no google.product_id extra, the fixed default given here
                    // is used.
                    val intExtra = intent!!.getIntExtra("google.product_id", 111881503)
                    val r = ProductIdExtension(intExtra)
                    val v = EncodingType("proto")
                    val yr = TransformerFactory(27)
                    val transport =
                        (transportFactory as TransportFactoryImpl).getTransport("FCM_CLIENT_EVENT_LOGGING", v, yr)
                    val wyb1 = MessageWrapper(iyb1)
                    // Any RuntimeException thrown while getting the transport or scheduling the
                    // event is dropped, so a logging failure here does not reach the caller.
                    transport.schedule(
                        TransportEvent(
                            wyb1,
                            Priority.DEFAULT,
                            r
                        ), ErrorHandler(22)
                    )
                } catch (ignored: RuntimeException) {
                }
            }
        }
    }
}

/**
 * Builds analytics parameters from the message extras and logs them with origin fcm under event
 * name s. Nothing happens when no default app exists or when the app has no analytics component.
 */
fun logAnalyticsEvent(bundle0: Bundle?, s: String) {
    val bundle: Bundle
    try {
        FirebaseAppHolder.getInstance()
    } catch (ignored: IllegalStateException) {
        return
    }
    // A null bundle is treated as empty; then at most the message type parameter is set.
    if (bundle0 == null) {
        bundle = Bundle()
    } else {
        bundle = bundle0
    }
    val bundle1 = Bundle()
    val string1 = bundle.getString("google.c.a.c_id")
    if (string1 != null) {
        bundle1.putString("_nmid", string1)
    }
    val string2 = bundle.getString("google.c.a.c_l")
    if (string2 != null) {
        bundle1.putString("_nmn", string2)
    }
    val string3 = bundle.getString("google.c.a.m_l")
    // Label and channel are copied only when they are non-empty, whereas the campaign id and name
    // are copied whenever they are present, even when empty.
    if (!TextUtils.isEmpty(string3)) {
        bundle1.putString("label", string3)
    }
    val string4 = bundle.getString("google.c.a.m_c")
    if (!TextUtils.isEmpty(string4)) {
        bundle1.putString("message_channel", string4)
    }
    var from = bundle.getString("from")
    if (from == null || !from.startsWith("/topics/")) {
        from = null
    }
    if (from != null) {
        bundle1.putString("_nt", from)
    }
    // The timestamp must parse as an Int; other text is skipped instead of failing the event.
    // google.c.a.udt below is handled the same way.
    val string5 = bundle.getString("google.c.a.ts")
    if (string5 != null) {
        try {
            bundle1.putInt("_nmt", string5.toInt())
        } catch (ignored: NumberFormatException) {
        }
    }
    var string6: String? = null
    if (bundle.containsKey("google.c.a.udt")) {
        string6 = bundle.getString("google.c.a.udt")
    }
    if (string6 != null) {
        try {
            bundle1.putInt("_ndt", string6.toInt())
        } catch (ignored: NumberFormatException) {
        }
    }
    val string = if (MessagePayloads.isNotification(bundle)) "display" else "data"
    // The display or data tag is added only for the events "_nr" and "_nf".
    if ("_nr" == s || "_nf" == s) {
        bundle1.putString("_nmc", string)
    }
    if (Log.isLoggable("FirebaseMessaging", 3)) {
        bundle1.toString()
    }
    // When no analytics component is registered, the lookup yields null and the event is not
    // logged.
    val av1 = FirebaseAppHolder.getInstance().get(AnalyticsSource::class.java) as AnalyticsSource?
    if (av1 != null) {
        (av1 as AnalyticsLogger).logEvent("fcm", s, bundle1)
    }
}

/**
 * True only for a non-null, non-direct-boot intent whose extras carry google.c.a.e equal to "1".
 * An intent with no extras gives false.
 */
fun hasAnalyticsFlag(intent: Intent?): Boolean {
    if (intent != null && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.action)) {
        val bundle =
            if (intent.extras == null) return false else intent.extras
        return "1" == bundle!!.getString("google.c.a.e")
    }

    return false
}

/**
 * Wraps the stream with a fresh okio Timeout, which sets no deadline.
 */
fun InputStream.source(): InputStreamSource {
    return InputStreamSource(this, Timeout())
}

/**
 * Reads one whole operation response, and use closes the reader on every path. Any failure becomes
 * an ApiResponse carrying the exception instead of being thrown to the caller.
 */
fun JsonReader.parseResponse(
    operation: Operation,
    customRequestId: UUID?,
    customScalarAdapters: CustomScalarAdapters,
    fragmentIds: Set<*>?
): ApiResponse {
    return use { reader ->
        try {
            val response = parseOperationResponse(reader, operation, customRequestId, customScalarAdapters, fragmentIds)
            // Data left after the response object counts as a failure, so a body that holds two
            // concatenated documents is rejected.
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonDataException("Expected END_DOCUMENT but was ${reader.peek()}")
            }
            response
        } catch (e: Throwable) {
            // A failed parse keeps the caller's request id when one was given and otherwise gets a
            // new random id, so the error response still has one.
            val requestId = customRequestId ?: UUID.randomUUID()
            val executionContext = EmptyExecutionContext
            // Apollo exceptions pass through unchanged; anything else is wrapped as a network
            // exception with the original kept as its cause.
            val apolloException = if (e is ApolloException) e else ApolloNetworkException("Error while reading JSON response", e)
            val extensions = emptyMap<String, Any?>()
            ApiResponse(requestId, operation, null, null, apolloException, extensions, executionContext, true)
        }
    }
}

/**
 * Pairs the field this error maps to with its error code.
 */
fun PersonalInfoUpdateError.toRemoteWrapper(): RemoteWrapper {
    return RemoteWrapper(this.mapErrorToField(), this.toErrorCode())
}

/**
 * True when either side qualifies: bs2, checked against bs, or bs3, checked against bs1, is FIXED
 * or WRAP_CONTENT, or is MATCH_PARENT while its partner is not WRAP_CONTENT. For example, bs2
 * MATCH_PARENT with bs WRAP_CONTENT fails, but a FIXED bs3 still gives true.
 */
fun hasFlexibleDimension(bs: DimensionMode, bs1: DimensionMode, bs2: DimensionMode, bs3: DimensionMode): Boolean {
    val z: Boolean =
        bs2 === DimensionMode.FIXED || bs2 === DimensionMode.WRAP_CONTENT || (bs2 === DimensionMode.MATCH_PARENT && bs !== DimensionMode.WRAP_CONTENT)
    val z2: Boolean =
        bs3 === DimensionMode.FIXED || bs3 === DimensionMode.WRAP_CONTENT || (bs3 === DimensionMode.MATCH_PARENT && bs1 !== DimensionMode.WRAP_CONTENT)
    return z || z2
}

// Routes a remote listenable worker through the delegating worker when no remote implementation is set.
fun delegateRemoteWorkerIfNeeded(schedulers: List<*>, workSpec: WorkSpec): WorkSpec {
    // The rewrite happens only when the package and class arguments are present and the remote
    // worker name is not yet set. A spec that was already rewritten therefore is not wrapped a
    // second time.
    val hasRemoteName =
        workSpec.input.hasKey("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME")
    val hasPackageName = workSpec.input.hasKey("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME")
    val hasClassName = workSpec.input.hasKey("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME")
    if (!hasRemoteName && hasPackageName && hasClassName) {
        val workerClassName = workSpec.workerClassName
        val builder = WorkDataBuilder(0)
        val input = workSpec.input
        // All existing input values are copied first, then the original worker class name is
        // added. The delegating worker thus receives that class name along with the unchanged
        // input.
        builder.putAll(input.values)
        builder.values.put(
            "androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME",
            workerClassName
        )
        // The data-class copy keeps every other field of the spec, such as its id and constraints.
        return workSpec.copy(
            workerClassName = "androidx.work.multiprocess.RemoteListenableDelegatingWorker",
            input = builder.build()
        )
    }
    return workSpec
}

/**
 * Shows content inside the screen scaffold with a title and a back action. onAction and the
 * modifier reach the content slot through ContentSlotLambda.
 */
fun TopBarScreen(
    modifier: Modifier,
    title: String,
    onAction: () -> Unit,
    onNavigateBack: () -> Unit,
    content: ComposableLambda,
    lk: Composer,
    i: Int
) {
    val sk = lk as Composer
    sk.startRestartGroup(923719841)
    // Each tracked parameter adds a pair of flag bits, with the higher value when the composer
    // reports a change and the lower when it does not. The skip check below reads these bits.
    val i1 = i or (if (sk.changed(modifier)) 4 else 2) or (if (sk.changed(title)) 32 else 16) or
        (if (sk.changedInstance(onAction)) 256 else 128) or (if (sk.changedInstance(onNavigateBack)) 2048 else 1024)
    // The body runs unless all four tracked parameters read as unchanged and the composer allows
    // skipping. content itself is not part of this check.
    if (((i1 and 0x2493) != 9362 || !sk.skipping)) {
        AppThemes.current(sk)
        ScaffoldComponents.screenScaffold(
            title, onNavigateBack, ScaffoldColorDefaults.colors(sk), null, 0L,
            composableLambda(sk, 1599819250, true, ContentSlotLambda(modifier, onAction, content, 3)),
            sk, ((i1 shr 3) and 0xe) or 0x30000 or ((i1 shr 6) and 0x70), 24
        )
    } else {
        sk.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when this pass read something that can invalidate it.
    // The lambda calls the function again with the same arguments and the lowest flag bit set,
    // which forces it to run.
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> TopBarScreen(modifier, title, onAction, onNavigateBack, content, c, updateChangedFlags(i or 1)) }
    }
}

fun createFont(i: Int, pj: FontWeight): ResourceFont {
    return ResourceFont(i, pj, FontOptions())
}

/**
 * Shows a vertically scrolling month calendar under a weekday header. It keeps the selected range
 * in remembered state and runs effects that react to selection and scroll index changes.
 */
fun DateRangeCalendar(
    modifier: Modifier,
    monthCount: Int,
    unavailableDates: List<LocalDate>,
    onSelection: Function1<*, *>,
    startDate: LocalDate?,
    endDate: LocalDate?,
    singleDate: Boolean,
    scrollIndex: Int,
    lk: Composer,
    changed: Int,
    defaults: Int
) {
    var monthCountOut = monthCount
    var scrollIndexOut = scrollIndex
    val sk = lk as Composer
    sk.startRestartGroup(2028177834)
    val i4 = changed or 0x30 or (if (sk.changedInstance(unavailableDates)) 256 else 128) or
        (if (sk.changedInstance(onSelection)) 2048 else 1024) or (if (sk.changedInstance(startDate)) 16384 else 8192)
    // Bit 0x20 of defaults marks endDate as not given, and it is then treated as null. Bit 0x80
    // marks scrollIndex as not given, and it then becomes 0.
    val endDefaulted = defaults and 0x20
    var i6: Int
    var endDateOut: LocalDate?
    if (endDefaulted != 0) {
        i6 = i4 or 0x30000
        endDateOut = endDate
    } else {
        endDateOut = endDate
        i6 = i4 or (if (sk.changedInstance(endDate)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        i6 = i6 or (if (sk.changed(singleDate)) 1048576 else 524288)
    }
    val scrollDefaulted = defaults and 0x80
    val i8 = if (scrollDefaulted != 0) {
        i6 or 0xc00000
    } else {
        i6 or (if (sk.changed(scrollIndex)) 8388608 else 4194304)
    }
    if ((0x492493 and i8) == 4793490 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        endDateOut = if (endDefaulted != 0) null else endDate
        val initialScrollIndex = if (scrollDefaulted != 0) 0 else scrollIndex
        sk.startReplaceGroup(-836241790)
        val inspectionLocal = InspectionModeLocal.local
        val inInspection = sk.consume(inspectionLocal) as Boolean
        val empty = Composer.Empty
        // Fixed dates keep previews stable.
        val month: YearMonth
        if (inInspection) {
            month = YearMonth.of(2024, 1)
        } else {
            // The current month is remembered once, so the calendar keeps the month it opened on
            // across recompositions.
            sk.startReplaceGroup(1849434622)
            var remembered = sk.rememberedValue()
            if (remembered == empty) {
                remembered = YearMonth.now()
                sk.updateRememberedValue(remembered)
            }
            month = remembered as YearMonth
            sk.endReplaceGroup()
        }
        sk.endReplaceGroup()
        sk.startReplaceGroup(-836237402)
        val today: LocalDate
        if (sk.consume(inspectionLocal) as Boolean) {
            today = LocalDate.of(2024, 1, 23)
        } else {
            sk.startReplaceGroup(1849434622)
            var remembered = sk.rememberedValue()
            if (remembered == empty) {
                remembered = LocalDate.now()
                sk.updateRememberedValue(remembered)
            }
            today = remembered as LocalDate
            sk.endReplaceGroup()
        }
        // The visible range runs from the opening month to twelve months after it; opening in
        // March gives March through March of the following year.
        var startMonthValue = OutlinedHelpers.nextRememberedValue(1849434622, sk, false)
        if (startMonthValue == empty) {
            sk.updateRememberedValue(month)
            startMonthValue = month
        }
        val startMonth = startMonthValue as YearMonth
        var endMonthValue = OutlinedHelpers.nextRememberedValue(1849434622, sk, false)
        if (endMonthValue == empty) {
            endMonthValue = month.plusMonths(12)
            sk.updateRememberedValue(endMonthValue)
        }
        val endMonth = endMonthValue as YearMonth
        var selectionValue = OutlinedHelpers.nextRememberedValue(1849434622, sk, false)
        if (selectionValue == empty) {
            // The initial selection comes from the parameters only on first composition. With
            // singleDate, both ends are startDate.
            selectionValue = mutableStateOf(
                if (singleDate) LocalDateSelection(startDate, startDate)
                else LocalDateSelection(startDate, endDateOut)
            )
            sk.updateRememberedValue(selectionValue)
        }
        val selectionState = selectionValue as MutableState<*>
        var weekDaysValue = OutlinedHelpers.nextRememberedValue(1849434622, sk, false)
        // The day list is rotated so that the locale's first day leads. If the entries run Monday
        // to Sunday, a Sunday-first locale (ordinal 6) gives shift 1 and moves Sunday to the
        // front, while a Monday-first locale gives shift 7 and keeps the order.
        if (weekDaysValue == empty) {
            val locale = Locale.getDefault()
            val firstDayOfWeek = WeekFields.of(locale).firstDayOfWeek
            val shift = 7 - firstDayOfWeek.ordinal
            val entries = DayOfWeekEntries.entries
            weekDaysValue = entries.takeLast(shift) + entries.dropLast(shift)
            sk.updateRememberedValue(weekDaysValue)
        }
        val weekDays = weekDaysValue as List<DayOfWeek>
        var hashesValue = OutlinedHelpers.nextRememberedValue(1849434622, sk, false)
        // Unavailable dates are compared by hash code. The hash list is computed on first
        // composition and kept afterwards.
        if (hashesValue == empty) {
            hashesValue = unavailableDates.map { it.hashCode() }
            sk.updateRememberedValue(hashesValue)
        }
        val unavailableHashes = hashesValue as List<*>
        sk.endReplaceGroup()
        val calendarState = sk.callValue { rememberCalendarState(startMonth, endMonth, month, weekDays.first()) }
        sk.startReplaceGroup(1849434622)
        var scrolledValue = sk.rememberedValue()
        if (scrolledValue == empty) {
            scrolledValue = mutableStateOf(false)
            sk.updateRememberedValue(scrolledValue)
        }
        val scrolledState = scrolledValue as MutableState<*>
        sk.endReplaceGroup()
        val selection = selectionState.value as LocalDateSelection?
        sk.startReplaceGroup(-1746271574)
        // The selection effect is rebuilt when the flag pair for onSelection shows a change or
        // when nothing is remembered yet. launchedEffect restarts it whenever the selection value
        // changes.
        val selectionChanged = (i8 and 0x1c00) == 2048
        var selectionEffect = sk.rememberedValue()
        if (selectionChanged || selectionEffect == empty) {
            selectionEffect = SelectionEffectLambda(scrolledState, onSelection, selectionState, null, 10)
            sk.updateRememberedValue(selectionEffect)
        }
        val function = selectionEffect as Function2<*, *, *>
        sk.endReplaceGroup()
        Effects.launchedEffect(sk, selection, function)
        val scrollKey: Int = initialScrollIndex
        sk.startReplaceGroup(-1633490746)
        // The scroll effect is keyed on the initial scroll index, so it runs again only when that
        // index changes.
        val scrollChanged = (0x1c00000 and i8) == 8388608
        var scrollEffect = sk.rememberedValue()
        if (scrollChanged || scrollEffect == empty) {
            scrollEffect = ScrollEffectLambda(initialScrollIndex, selectionState, null)
            sk.updateRememberedValue(scrollEffect)
        }
        val function1 = scrollEffect as Function2<*, *, *>
        sk.endReplaceGroup()
        Effects.launchedEffect(sk, scrollKey, function1)
        val measurePolicy = sk.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val hashCode = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        // A column layout node is created on first insertion and reused afterwards. Its policy,
        // locals, key hash and modifier are set before the children are emitted, and endNode
        // closes it.
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(constructor)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
        ComposeKit.reconcileNode(sk, ComposeUiNodeSetters.reconcileBlock)
        Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
        CalendarHeaders.weekdayHeader(0, sk, null, weekDays)
        // Day cells receive today, the unavailable hashes, singleDate and the shared selection and
        // scrolled states. Month headers receive the opening month.
        CalendarLayouts.verticalCalendar(
            LayoutModifiers.fillAvailable(Modifier), calendarState, false,
            PaddingValues(bottom = Dp((sk.consume(ThemeLocals.dimensions) as AppDimensions).spacing.small)),
            null,
            composableLambda(sk, 481298731, true, CalendarDayLambda(today, unavailableHashes, singleDate, selectionState, scrolledState)),
            composableLambda(sk, 1027894311, true, MonthHeaderLambda(month, 4)),
            sk, 113246208
        )
        sk.endNode()
        scrollIndexOut = initialScrollIndex
        monthCountOut = 12
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        // Recomposition re-enters with the resolved month count, end date and scroll index and
        // with the original defaults mask.
        scope.updateScope { c, _ -> DateRangeCalendar(
            modifier, monthCountOut, unavailableDates, onSelection, startDate, endDateOut, singleDate,
            scrollIndexOut, c, updateChangedFlags(changed or 1), defaults
        ) }
    }
}

/**
 * Shows either a collapsed entry or the expanded content. It switches between them with fades,
 * driven by a remembered expanded flag that starts false.
 */
fun ChatFeedContainer(modifier: Modifier, onClose: () -> Unit, content: ComposableLambda, lk: Composer, i: Int) {
    val sk = lk as Composer
    sk.startRestartGroup(-974563635)
    val i1 = i or (if (sk.changed(modifier)) 4 else 2) or (if (sk.changed(R.string.smi_chat_feed_title)) 32 else 16) or
        (if (sk.changedInstance(onClose)) 256 else 128) or 0x6000
    if (((i1 and 0x2493) != 9362 || !sk.skipping)) {
        var remembered = sk.rememberedValue()
        if (remembered == Composer.Empty) {
            remembered = mutableStateOf(false)
            sk.updateRememberedValue(remembered)
        }
        val expanded = remembered as MutableState<*>
        // The two visibilities use opposite conditions, so only one side stays shown once a fade
        // finishes. Both sides receive the expanded state.
        AnimatedVisibilities.animatedVisibility(
            !(expanded.value as Boolean), null, Transitions.fadeIn(null, 0.0f, 3), Transitions.fadeOut(null, 3), null,
            composableLambda(sk, -488825947, true, ChatCollapsedLambda(modifier, expanded, onClose, content)),
            sk, 200064, 18
        )
        AnimatedVisibilities.animatedVisibility(
            expanded.value as Boolean, null, Transitions.fadeIn(null, 0.0f, 3), Transitions.fadeOut(null, 3), null,
            composableLambda(sk, 913700700, true, ContentSlotLambda(modifier, expanded, content, 4)),
            sk, 200064, 18
        )
    } else {
        sk.skipToGroupEnd()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ChatFeedContainer(modifier, onClose, content, c, updateChangedFlags(i or 1)) }
    }
}

/**
 * Opens a dialog with fixed options whose panel wraps content. onDismiss goes both to the dialog
 * and to the panel.
 */
fun FullScreenDialog(modifier: Modifier, onDismiss: () -> Unit, content: ComposableLambda, lk: Composer, i: Int) {
    val sk = lk as Composer
    sk.startRestartGroup(-872816543)
    val i1 = (if (sk.changed(modifier)) 4 else 2) or i or (if (sk.changedInstance(onDismiss)) 32 else 16)
    // Only modifier and onDismiss are tracked for skipping; a change to content alone does not
    // force this function to run.
    if (((i1 and 0x93) != 146 || !sk.skipping)) {
        val properties = DialogOptions(false, false, null, false, false, 39)
        Dialogs.dialog(
            ((i1 shr 3) and 0xe) or 0x1b0,
            composableLambda(sk, 1472778218, true, PanelLambda(modifier, onDismiss, content)),
            sk, properties, onDismiss
        )
    } else {
        sk.skipToGroupEnd()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> FullScreenDialog(modifier, onDismiss, content, c, updateChangedFlags(i or 1)) }
    }
}

/**
 * Shows a subtitle followed by a vertically scrollable grid of wishlist items, with the column
 * count taken from the theme's layout config.
 */
fun WishlistDrawerContent(i: Int, lk: Composer, modifier: Modifier, wishlistItems: List<*>) {
    val sk = lk as Composer
    sk.startRestartGroup(537120282)
    if (((i or (if (sk.changedInstance(wishlistItems)) 4 else 2) or (if (sk.changed(modifier)) 32 else 16)) and 0x13) == 18 &&
        sk.skipping
    ) {
        sk.skipToGroupEnd()
    } else {
        val columnModifier = modifier.fillMaxWidth(1.0f)
        val measurePolicy = sk.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val hashCode = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(columnModifier)
        val constructor = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(constructor)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
        ComposeKit.reconcileNode(sk, ComposeUiNodeSetters.reconcileBlock)
        Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
        val bodyStyle = (sk.consume(ThemeLocals.typography) as AppTypography).body
        val color = (sk.consume(ThemeLocals.colors) as AppColors).textSecondary()
        val subtitle = sk.callValue { stringResource(R.string.velvizo_wishlists_drawer_subtitle) }
        val dimensionsLocal = ThemeLocals.dimensions
        val bottomGap = (sk.consume(dimensionsLocal) as AppDimensions).spacing.medium
        val base = Modifier
        sk.call { Text(subtitle, base.padding(bottom = Dp(bottomGap)), color = Color(color.toULong()), style = bodyStyle) }
        val scrollState = ScrollStates.rememberScrollableState(sk)
        val columns = FixedGridCells((sk.consume(ThemeLocals.layout) as LayoutConfig).columnCount())
        val contentPadding =
            PaddingValues(bottom = Dp((sk.consume(dimensionsLocal) as AppDimensions).spacing.large))
        val gridModifier = base.fillMaxWidth(1.0f).scrollable(scrollState, Orientation.Vertical)
        sk.startReplaceGroup(5004770)
        val itemsChanged = sk.changedInstance(wishlistItems)
        var remembered = sk.rememberedValue()
        // The grid's item builder is remembered and is rebuilt whenever a different list instance
        // arrives.
        if (itemsChanged || remembered == Composer.Empty) {
            remembered = WishlistGridContent(wishlistItems, 4)
            sk.updateRememberedValue(remembered)
        }
        val function = remembered as Function1<*, *>
        sk.endReplaceGroup()
        LazyGrids.lazyVerticalGrid(
            columns, gridModifier, null, contentPadding, null, null, null, false, null, function, sk, 0, 0, 1012
        )
        sk.endNode()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> WishlistDrawerContent(updateChangedFlags(i or 1), c, modifier, wishlistItems) }
    }
}

/**
 * Makes the back stack entry the view-model store, lifecycle and saved-state owner for everything
 * composed inside. The slot content is then rendered under those providers, so view models created
 * inside are scoped to that entry.
 */
fun ProviderScope(entry: BackStackEntry, pwg1: SlotRenderer, bf: ComposableLambda, lk: Composer, i: Int) {
    val sk = lk as Composer
    sk.startRestartGroup(233973821)
    if ((((if (sk.changedInstance(entry)) 4 else 2) or i or (if (sk.changedInstance(pwg1)) 32 else 16)) and 0x93) == 146 &&
        sk.skipping
    ) {
        sk.skipToGroupEnd()
    } else {
        CompositionLocalProviders.provide(
            arrayOf(
                LocalViewModelStoreOwner.local.provides(entry),
                LocalLifecycleOwner.local.provides(entry),
                LocalSavedStateRegistryOwner.local.provides(entry)
            ),
            composableLambda(sk, 1808964477, true, ProvidedContentLambda(12, pwg1, bf)),
            sk, 56
        )
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ProviderScope(entry, pwg1, bf, c, updateChangedFlags(i or 1)) }
    }
}

/**
 * Collects the view model state and keeps loading, error and email in saveable state. It reacts to
 * each terminal state and hands the remembered callbacks to the content.
 */
fun LinkLoginScreen(
    modifier: Modifier,
    viewModel: LinkLoginViewModel,
    link: String,
    onClose: () -> Unit,
    onLinkExpired: (String?) -> Unit,
    lk: Composer,
    i: Int
) {
    val sk = lk as Composer
    sk.startRestartGroup(1814085767)
    val i1 = i or (if (sk.changed(modifier)) 4 else 2) or (if (sk.changedInstance(viewModel)) 32 else 16) or
        (if (sk.changed(link)) 256 else 128) or (if (sk.changedInstance(onClose)) 2048 else 1024) or
        (if (sk.changedInstance(onLinkExpired)) 16384 else 8192)
    if ((i1 and 0x2493) == 9362 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        sk.startReplaceGroup(5004770)
        val viewModelChanged = sk.changedInstance(viewModel)
        var lifecycleAction = sk.rememberedValue()
        val empty = Composer.Empty
        if (viewModelChanged || lifecycleAction == empty) {
            // The lifecycle action is rebuilt when the view model instance changes.
            lifecycleAction = ViewModelActionLambda(viewModel, 7)
            sk.updateRememberedValue(lifecycleAction)
        }
        val function = lifecycleAction as Function0<*>
        sk.endReplaceGroup()
        LifecycleEffects.onLifecycleEvents(null, null, null, function, null, null, null, sk, 0, 247)
        val uiState = FlowStates.collectAsState(viewModel.state, sk, 0)
        sk.startReplaceGroup(1849434622)
        var loadingInit = sk.rememberedValue()
        if (loadingInit == empty) {
            loadingInit = InitialValueLambda(8)
            sk.updateRememberedValue(loadingInit)
        }
        val function1 = loadingInit as Function0<*>
        sk.endReplaceGroup()
        // rememberSaveable with no keys keeps these values across configuration changes and
        // restored state; their first values come from the remembered initializers.
        val loadingState = SaveableStates.rememberSaveable(arrayOf<Any>(), function1, sk, 48) as MutableState<Boolean>
        sk.startReplaceGroup(1849434622)
        var errorInit = sk.rememberedValue()
        if (errorInit == empty) {
            errorInit = InitialValueLambda(9)
            sk.updateRememberedValue(errorInit)
        }
        val function2 = errorInit as Function0<*>
        sk.endReplaceGroup()
        val errorState = SaveableStates.rememberSaveable(arrayOf<Any>(), function2, sk, 48) as MutableState<String?>
        sk.startReplaceGroup(1849434622)
        var emailInit = sk.rememberedValue()
        if (emailInit == empty) {
            emailInit = InitialValueLambda(10)
            sk.updateRememberedValue(emailInit)
        }
        val function3 = emailInit as Function0<*>
        sk.endReplaceGroup()
        val emailState = SaveableStates.rememberSaveable(arrayOf<Any>(), function3, sk, 48) as MutableState<String?>
        val value = uiState.value as LinkLoginState?
        sk.startReplaceGroup(-420280225)
        // This handling runs during composition. Success clears loading and calls onClose, failure
        // shows the couldn't-log-in message, expiry passes the saved email to onLinkExpired, and
        // loading clears any error. Any other value leaves the saved state as it is.
        if (value == LinkLoginStates.success) {
            loadingState.value = false
            onClose.invoke()
        } else if (value == LinkLoginStates.failed) {
            loadingState.value = false
            errorState.value = sk.callValue { stringResource(R.string.velvizo_native_login_couldnt_log_in) }
        } else if (value == LinkLoginStates.expired) {
            loadingState.value = false
            onLinkExpired.invoke(emailState.value)
        } else if (value == LinkLoginStates.loading) {
            loadingState.value = true
            errorState.value = null
        }
        sk.endReplaceGroup()
        val isLoading = loadingState.value
        val errorMessage = errorState.value
        sk.startReplaceGroup(5004770)
        val closeChanged = (i1 and 0x1c00) == 2048
        var closeAction = sk.rememberedValue()
        if (closeChanged || closeAction == empty) {
            closeAction = CallbackLambda(23, onClose)
            sk.updateRememberedValue(closeAction)
        }
        val function4 = closeAction as Function0<*>
        sk.endReplaceGroup()
        sk.startReplaceGroup(-1746271574)
        // The submit action is rebuilt when the email state, the view model or the link changes,
        // so it always holds the current link.
        val submitChanged = sk.changed(emailState) or sk.changedInstance(viewModel) or ((i1 and 0x380) == 256)
        var submitAction = sk.rememberedValue()
        if (submitChanged || submitAction == empty) {
            submitAction = SubmitLinkLambda(viewModel, link, emailState, 6)
            sk.updateRememberedValue(submitAction)
        }
        val function5 = submitAction as Function1<*, *>
        sk.endReplaceGroup()
        sk.startReplaceGroup(5004770)
        val eventChanged = sk.changedInstance(viewModel)
        var eventAction = sk.rememberedValue()
        if (eventChanged || eventAction == empty) {
            eventAction = ViewModelEventLambda(viewModel, 14)
            sk.updateRememberedValue(eventAction)
        }
        val function6 = eventAction as Function1<*, *>
        sk.endReplaceGroup()
        LinkLoginContents.content(function4, function5, isLoading, errorMessage, function6, modifier, sk, (i1 shl 15) and 0x70000)
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> LinkLoginScreen(modifier, viewModel, link, onClose, onLinkExpired, c, updateChangedFlags(i or 1)) }
    }
}

/**
 * Puts a small spacer above a column that holds a header and one support row. The row's label
 * comes from the action's string resource.
 */
fun MoreInformationSection(
    modifier: Modifier,
    onContactSupportClicked: Function1<*, *>,
    moreInformationAction: MoreInformationAction,
    z: Boolean,
    lk: Composer,
    i: Int
) {
    val sk = lk as Composer
    sk.startRestartGroup(-1078785198)
    val i1 = i or (if (sk.changed(modifier)) 4 else 2) or (if (sk.changedInstance(onContactSupportClicked)) 32 else 16) or
        (if (sk.changed(moreInformationAction.ordinal)) 256 else 128) or (if (sk.changed(z)) 2048 else 1024)
    if ((i1 and 0x493) == 1170 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val dimensionsLocal = ThemeLocals.dimensions
        val topGap = (sk.consume(dimensionsLocal) as AppDimensions).spacing.extraSmall
        val base = Modifier
        sk.call { Spacer(base.size(Dp(topGap))) }
        val columnModifier = modifier.fillMaxWidth(1.0f)
        val measurePolicy = sk.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val hashCode = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(columnModifier)
        val constructor = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(constructor)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
        ComposeKit.reconcileNode(sk, ComposeUiNodeSetters.reconcileBlock)
        Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
        sk.call { Spacer(base.size(Dp((sk.consume(dimensionsLocal) as AppDimensions).spacing.small))) }
        val header = sk.callValue { stringResource(R.string.velvizo_native_more_information) }
        val headerStyle = (sk.consume(ThemeLocals.typography) as AppTypography).heading
            .copy(color = (sk.consume(ThemeLocals.colors) as AppColors).textPrimary())
        sk.call { Text(header, LayoutModifiers.fillAvailable(base), style = headerStyle) }
        val rowModifier = base.fillMaxWidth(1.0f)
        val icon = Icon.CHAT
        val actionLabel = sk.callValue { stringResource(moreInformationAction.stringRes) }
        sk.startReplaceGroup(-1633490746)
        // The click lambda is rebuilt when the flag pair for either the action or the callback
        // shows a change, or when nothing is remembered yet.
        val clickChanged = ((i1 and 0x380) == 256) or ((i1 and 0x70) == 32)
        var remembered = sk.rememberedValue()
        if (clickChanged || remembered == Composer.Empty) {
            remembered = SupportClickLambda(15, onContactSupportClicked, moreInformationAction)
            sk.updateRememberedValue(remembered)
        }
        val function = remembered as Function0<*>
        sk.endReplaceGroup()
        // z is passed into the row action unchanged, together with a fixed string.
        val action = ListItemAction(null, null, null, function, "mmb_hub_information_btn_support", z, null, 71)
        ListRows.listRow(
            ListItemModel(icon, actionLabel, null, null, null, null, null, null, null, action, null, null, 3580),
            rowModifier, true, sk, 432, 0
        )
        sk.call { Spacer(base.size(Dp((sk.consume(dimensionsLocal) as AppDimensions).spacing.small))) }
        sk.endNode()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> MoreInformationSection(modifier, onContactSupportClicked, moreInformationAction, z, c, updateChangedFlags(i or 1)) }
    }
}

/**
 * Shows a clickable row with a telephone icon, the formatted number and a chevron. The click
 * lambda holds both data and the callback and is rebuilt when either of them changes.
 */
fun PhoneNumberRow(
    data: CustomerSupportNumber,
    onPhoneNumberClick: Function2<*, *, *>,
    modifier: Modifier,
    lk: Composer,
    i: Int
) {
    val sk = lk as Composer
    sk.startRestartGroup(1247806279)
    val i1 = i or (if (sk.changedInstance(data)) 4 else 2) or (if (sk.changedInstance(onPhoneNumberClick)) 32 else 16)
    if ((i1 and 0x93) == 146 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        sk.startReplaceGroup(-1633490746)
        val clickChanged = ((i1 and 0x70) == 32) or sk.changedInstance(data)
        var remembered = sk.rememberedValue()
        if (clickChanged || remembered == Composer.Empty) {
            remembered = PhoneClickLambda(2, onPhoneNumberClick, data)
            sk.updateRememberedValue(remembered)
        }
        val function = remembered as Function0<*>
        sk.endReplaceGroup()
        val clickableModifier = modifier.clickable(onClick = function as () -> Unit)
        val verticalPadding = ThemeValues.spacing(sk).medium
        val paddedModifier = clickableModifier.padding(horizontal = Dp(ThemeValues.spacing(sk).small), vertical = Dp(verticalPadding))
        val measurePolicy = sk.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
        val hashCode = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(paddedModifier)
        val constructor = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(constructor)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
        ComposeKit.reconcileNode(sk, ComposeUiNodeSetters.reconcileBlock)
        Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
        val icon = Icon.TELEPHONE
        val iconSize = ThemeValues.iconSizes(sk).medium
        val base = Modifier
        val iconModifier = base.size(Dp(iconSize))
        val centerVertically = Alignment.CenterVertically
        IconImage(icon, SharedHelpers.alignedModifier(centerVertically, iconModifier), null, 0L, 0.0f, sk, 6, 28)
        val bodyStyle = ThemeValues.typography(sk).body
        val textColor = ThemeValues.colors(sk).textPrimary()
        val phoneNumber = PhoneFormatting.format(data)
        if (!(1.0f > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero")
        }
        // Weight 1 lets the number take all the width left over after the two icons.
        sk.call { Text(phoneNumber, WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true).padding(horizontal = Dp(ThemeValues.spacing(sk).small)), color = Color(textColor.toULong()), style = bodyStyle) }
        IconImage(
            Icon.CHEVRON_RIGHT_FILLED,
            SharedHelpers.alignedModifier(centerVertically, base.size(Dp(ThemeValues.iconSizes(sk).small))),
            null, 0L, 0.0f, sk, 6, 28
        )
        sk.endNode()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> PhoneNumberRow(data, onPhoneNumberClick, modifier, c, updateChangedFlags(i or 1)) }
    }
}

/**
 * Gets or creates a SlotViewModel from the nearest view-model store owner through an initializer
 * factory. It points the view model at the given renderer, then renders the view model's state
 * through it.
 */
fun ViewModelSlot(pwg1: SlotRenderer, bf: ComposableLambda, lk: Composer, i: Int) {
    val sk = lk as Composer
    sk.startRestartGroup(832919318)
    val i1 = (if (sk.changedInstance(pwg1)) 4 else 2) or i or (if (sk.changedInstance(bf)) 32 else 16)
    if ((i1 and 0x13) == 18 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        var remembered = sk.rememberedValue()
        if (remembered == Composer.Empty) {
            remembered = SlotViewModelInitializer(8)
            sk.updateRememberedValue(remembered)
        }
        val initializer = remembered as androidx.lifecycle.viewmodel.CreationExtras.() -> SlotViewModel
        // When the composition provides no owner, this throws IllegalStateException.
        val owner = LocalViewModelStoreOwner.current(sk)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val kClass = SlotViewModel::class
        val builder = androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder()
        builder.addInitializer(SlotViewModel::class, initializer)
        // Owners that supply default creation extras pass them on; other owners use empty extras.
        val slotViewModel = ComposeWidgets.viewModel(
            kClass, owner, builder.build(),
            if (owner is DefaultCreationExtrasOwner) owner.defaultViewModelCreationExtras else EmptyCreationExtras,
            sk
        ) as SlotViewModel
        // The renderer is assigned on every composition, so a new pwg1 replaces the old one on the
        // retained view model.
        slotViewModel.renderer = SlotRendererHolder(pwg1)
        pwg1.render(slotViewModel.state, bf, sk, ((i1 shl 6) and 0x380) or (i1 and 0x70))
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ViewModelSlot(pwg1, bf, c, updateChangedFlags(i or 1)) }
    }
}

// Sums the penalty for runs of five or more equal modules along rows or columns.
fun computeRunPenalty(matrix: ByteMatrix, horizontal: Boolean): Int {
    // inner is the length along the scan direction, and outer is the number of lines scanned: rows
    // for horizontal, columns otherwise.
    var inner = matrix.width
    val height = matrix.height
    val outer = if (horizontal) height else inner
    if (!horizontal) {
        inner = height
    }
    val bytes = matrix.bytes as Array<ByteArray>
    var penalty = 0
    for (i in 0 until outer) {
        var previous: Byte = -1
        var runLength = 0
        for (j in 0 until inner) {
            val current = if (horizontal) bytes[i][j] else bytes[j][i]
            if (current == previous) {
                runLength++
            } else {
                // A run of n equal modules with n of at least 5 adds n - 2, so 5 adds 3 and 7 adds
                // 5; shorter runs add nothing.
                if (runLength >= 5) {
                    runLength -= 2
                    penalty += runLength
                }
                runLength = 1
                previous = current
            }
        }
        // The last run of each line is scored after the loop, because no change of value ends it.
        if (runLength >= 5) {
            runLength -= 2
            penalty = runLength + penalty
        }
    }
    return penalty
}

fun Sink.wrapAsBufferedSink(): RealBufferedSink {
    return RealBufferedSink(this)
}

fun Source.wrapAsBufferedSource(): RealBufferedSource {
    return RealBufferedSource(this)
}

/**
 * True when the list has moved away from its start: the first visible item is past index 0, or
 * item 0 is partly scrolled off (negative offset). An empty viewport gives false.
 */
fun LazyListMeasureResult.hasLeadingOffset(): Boolean {
    val sra1 = visibleItemsInfo.firstOrNull()
    if (sra1 != null) {
        val yra1 = sra1 as LazyListMeasuredItem

        return yra1.index > 0 || yra1.offset < 0
    }
    return false
}

/**
 * Cancels the context's job with the given cause; a context without a job is left alone.
 */
fun cancelJob(context: CoroutineContext, e1: CancellationException) {
    var job = context[Job.Key]
    if (job != null) {
        job.cancel(e1)
    }
}

/**
 * Cancels with no cause, then suspends until the job has finished, so the job is complete when
 * this returns.
 */
suspend fun cancelAndJoin(job: Job) {
    job.cancel(null)
    job.join()
}

/**
 * Cancels each direct child with no cause; the parent job itself is not cancelled.
 */
fun cancelChildren(parent: ParentJob) {
    val iterator = parent.children.iterator()
    while (iterator.hasNext()) {
        val child = iterator.next()
        child.cancel(null)
    }
}

/**
 * Throws when enqueuing this continuation would push workers with content URI triggers over the
 * configured limit.
 */
fun checkContentUriTriggerLimit(workDatabase: WorkDatabase,
                                configuration: WorkConfiguration,
                                continuation: WorkContinuation
) {
    // A stack walks the continuation and all of its parent continuations, counting the work
    // requests with content URI triggers.
    val stack = mutableListOf(continuation)
    var count = 0

    while (stack.isNotEmpty()) {
        val current = stack.removeLast()
        val work = current.work
        count += work.count { it.workSpec.constraints.hasContentUriTriggers() }
        (current as? WorkContinuationImpl)?.parents?.let { stack.addAll(it) }
    }
    // The database is queried only when this enqueue adds such workers. The total of enqueued and
    // new workers may reach the limit but not pass it: with limit 8 and 6 already enqueued, 2 new
    // ones are accepted and 3 throw.
    if (count != 0) {
        val enqueuedCount = (DatabaseRunner.performBlocking(
            workDatabase.workSpecDao().database, true, false, EnqueuedCountQuery(26)
        ) as Number).toInt()
        val i = configuration.contentUriTriggerWorkersLimit
        if (enqueuedCount + count <= i) {
            return
        }
        // The message reports the limit, the already enqueued count and this operation's count,
        // followed by suggestions.
        throw IllegalArgumentException(
            SharedHelpers.appendCount(
                count,
                ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.",
                OutlinedHelpers.concatCounts(
                    "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ",
                    i,
                    enqueuedCount,
                    ";\nalready enqueued count: ",
                    ";\ncurrent enqueue operation count: "
                )
            )
        )
    }
}

/**
 * Returns 0 when granted, -1 when the permission check fails or no package is found for this uid,
 * and -2 when the permission's app op is not allowed. A permission with no app op is granted once
 * the permission check passes.
 */
fun checkPermissionOp(context: Context, s: String): Int {
    val myPid = Process.myPid()
    val myUid = Process.myUid()
    var packageName = context.packageName
    if (context.checkPermission(s, myPid, myUid) != -1) {
        val permissionToOp = AppOpsManager.permissionToOp(s)
        return if (permissionToOp != null) {
            // A context without a package name falls back to the first package registered for this
            // uid.
            if (packageName == null) {
                val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                if (packagesForUid == null || packagesForUid.size <= 0) {
                    return -1
                }
                packageName = packagesForUid[0]
            }

            // For the context's own package, the op is checked for the binder calling uid and, if
            // that is allowed, also for this process's uid under the op package name. A missing
            // AppOpsManager counts as not allowed (1). For any other package, a proxy op is noted
            // instead.
            val noteOp = if (Process.myUid() == myUid && Objects.equals(context.packageName, packageName)) {

                val appOps = context.getSystemService(AppOpsManager::class.java)
                val callingUid = Binder.getCallingUid()
                var checkOp = if (appOps == null) {
                    1
                } else {
                    appOps.checkOpNoThrow(permissionToOp, callingUid, packageName)
                }

                if (checkOp == 0) {
                    val opPackageName = context.opPackageName
                    checkOp = if (appOps != null) appOps.checkOpNoThrow(permissionToOp, myUid, opPackageName) else 1
                }
                checkOp
            } else {
                context.getSystemService(AppOpsManager::class.java)!!
                    .noteProxyOpNoThrow(permissionToOp, packageName)
            }
            if (noteOp != 0) -2 else 0
        } else {
            0
        }
    } else {
        return -1
    }
}

/**
 * A null from the lookup can mean a missing key or a stored null, so containsKey decides only when
 * the entry's value is null.
 */
fun containsEntry(map: AbstractMutableMap<Any?, Any?>, element: Map.Entry<Any?, Any?>): Boolean {
    val value = map[element.key]
    return if (value != null) value == element.value else element.value == null && map.containsKey(element.key)
}

/**
 * Null when the header is missing; a value that is not numeric throws NumberFormatException from
 * toLong.
 */
fun HttpMessage.getContentLength(): Long? {
    return headers().get("Content-Length")?.toLong()
}

/**
 * Parses the Content-Type header into a MimeType; a missing header gives null.
 */
fun HttpResponseMessage.getRequestContentType(): MimeType? {
    return headers().get("Content-Type")?.let { MimeType.parse(it) }
}

/**
 * Same parse for a message still being built.
 */
fun HttpMessageBuilder.getContentType(): MimeType? {
    return headers().get("Content-Type")?.let { MimeType.parse(it) }
}
