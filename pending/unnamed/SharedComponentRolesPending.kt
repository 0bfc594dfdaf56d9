package unnamed

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.appsflyer.AppsFlyerLib
import com.facebook.Profile
import com.google.android.gms.tasks.Tasks
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersRequest
import com.velvizo.android.viatorql.dtos.booking.PaymentType
import com.velvizo.android.viatorql.dtos.shared.Reviewer
import org.json.JSONException
import org.json.JSONObject
import java.time.LocalTime
import java.util.Currency
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.ExecutorService
import kotlin.jvm.functions.Function1
import com.facebook.AuthenticationTokenCache
import com.apollographql.apollo.api.ExecutionContext
import com.facebook.GraphRequest
import androidx.paging.LoadStates
import androidx.paging.LoadType
import kotlinx.coroutines.flow.MutableStateFlow

// SharedComponent members moved out of the class unchanged (methods as extensions on the class or its companion,
// the companion values as top-level values), then out of SharedComponentRoles.kt unchanged: nothing outside calls them,
// and they need names no file holds yet (SettingsBundle/SettingsSource, BackendContext/EventPriority: a copy of the
// datatransport TransportContext builder; LocaleSet/SyncLock/LanguageTagLocale: Compose's locale list; StateLock/
// LoadStateTracker: paging's remote mediator state; Delays(1), SwitchComparator, TextStyle2 kinds). They stay pending
// until those names exist.
fun SharedComponent.buildSettings(): SettingsBundle {
    // A null flag counts as false.
    return SettingsBundle(primary as SettingsSource?, secondary as Set<*>?, auxiliary as Boolean? == true)
}

fun SharedComponent.build(): BackendContext {
    // Collects every missing name before throwing. With both unset, the message is "Missing
    // required properties: backendName priority".
    var missing = if (primary as String? == null) " backendName" else ""
    if (auxiliary as EventPriority? == null) {
        missing = missing + " priority"
    }
    if (missing.isNotEmpty()) {
        throw IllegalStateException("Missing required properties:" + missing)
    }
    return BackendContext(primary as String, secondary as ByteArray?, auxiliary as EventPriority)
}

fun SharedComponent.getLocales(): LocaleSet {
    val localeList = LocaleList.getDefault()
    val cachedLocaleSet: LocaleSet?
    synchronized(auxiliary as SyncLock) {
        cachedLocaleSet = secondary as LocaleSet?
        // Rebuilt only when the default list instance has changed.
        if (cachedLocaleSet == null || localeList !== primary) {
            val size = localeList.size()
            val locales = ArrayList<LanguageTagLocale>(size)
            for (index in 0 until size) {
                locales.add(LanguageTagLocale(localeList[index]))
            }
            val localeSet = LocaleSet(locales)
            primary = localeList
            secondary = localeSet
            return localeSet
        }
    }
    // The cached set was read under the lock, so this returns the value seen there even if
    // another thread has since replaced it.
    return cachedLocaleSet!!
}

fun SharedComponent.withLoadStates(block: Function1<Any?, Any?>): Any? {
    val result: Any?
    synchronized(primary as StateLock) {
        // The block's change and the published state happen under the same lock, so collectors
        // never see a state that lags the tracker.
        result = block(auxiliary as LoadStateTracker)
        val mutableStateFlow = secondary as MutableStateFlow
        val tracker = auxiliary as LoadStateTracker
        val refresh = tracker.get(LoadType.REFRESH)
        val append = tracker.get(LoadType.APPEND)
        val prepend = tracker.get(LoadType.PREPEND)
        // The constructor takes refresh, prepend, append in that order, unlike the order of
        // the reads above.
        val loadStates = LoadStates(refresh, prepend, append)
        // Publishes even when the block changed nothing.
        mutableStateFlow.value = loadStates
    }
    return result
}

@JvmField
val delays = Delays(1)

@JvmField
val switchComparator = SwitchComparator(5)

@JvmField
val textStyle = TextStyle2(0)
