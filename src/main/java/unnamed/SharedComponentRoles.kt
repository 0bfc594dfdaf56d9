/*
 * Reads a stored experiment override. The string kept under the key in lazily held shared
 * preferences is decoded from JSON into an Experiment. Any failure along the way is logged and
 * gives null, so callers only ever see an override or nothing.
 */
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
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

// SharedComponent members as extensions on the class or its companion:
// loadAssignmentOverride is kind 20's (the assignments override provider, DelegatingHelper.getAssignment reads it).
// The other roles, whose names no file holds yet, wait in SharedComponentRolesPending.kt.
fun SharedComponent.loadAssignmentOverride(key: String): Experiment? {
    // The try covers the casts as well as the decode. A primary or auxiliary of the wrong type
    // therefore also ends in a logged null instead of an exception for the caller.
    try {
        val sharedPreferences = primary as Lazy<*>
        // Accessing value forces the Lazy on first use. A missing key returns before auxiliary's
        // Lazy is touched, so the Json is never built for it.
        val string = (sharedPreferences.value as SharedPreferences).getString(key, null)
            ?: return null
        val json: JsonFormat = (auxiliary as Lazy<*>).value as Json
        // The serializer is made nullable, so a stored JSON null decodes to null instead of
        // failing.
        return json.decodeFromString(
            Experiment.Companion.serializer().nullable, string
        ) as Experiment?
    } catch (throwable: Throwable) {
        // Catching Throwable, not only Exception, means errors such as malformed JSON or a bad
        // cast all end here as a null result.
        logThrowableError("AssignmentsOverrideProviderImpl", throwable)
        return null
    }
}
