/*
 * Holds two stateless helpers that do not call each other. One reads a Parcelable extra from an
 * Intent by key and picks the typed platform read or an older untyped read based on API level. The
 * other cancels the child jobs of the Job found in a coroutine context without cancelling that Job
 * itself.
 */
@file:JvmName("AppHelpers")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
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

/**
 * Returns the extra stored under key s as an instance of c. On the older path, a missing key or an
 * extra of another type yields null: with an extra of type A and an unrelated c = B, the
 * isInstance check fails and the result is null.
 */
fun getParcelableExtraCompat(intent: Intent, s: String, c: Class<*>): Any? {
    // From API 34 up the typed overload does the type check itself. Below that the untyped read
    // runs and the type is checked afterwards.
    if (Build.VERSION.SDK_INT >= 34) {
        return getParcelableFromIntent(intent, s, c)
    }
    // The untyped read returns whatever Parcelable is stored under s, or null if there is none,
    // without knowing the expected class.
    val parcelableExtra = intent.getParcelableExtra<Parcelable>(s)
    // isInstance is false for null, so a missing extra and a wrong-typed one both end in null
    // here. Instances of subclasses of c pass the check.
    return if (c.isInstance(parcelableExtra)) {
        parcelableExtra
    } else {
        null
    }

}

/**
 * Only the direct children of the context's Job are cancelled, so the parent can keep running and
 * start new children. Each cancel(null) gives the child a default CancellationException, and
 * cancelling a child also cancels its own descendants.
 */
fun cancelChildJobs(context: CoroutineContext) {
    // A context with no Job element, such as EmptyCoroutineContext, gives null here, so the call
    // does nothing.
    val job = context[Job.Key]
    if (job != null) {
        val children = job.children
        if (children != null) {
            val it = children.iterator()
            // Children are cancelled one by one in the order the sequence yields them.
            while (it.hasNext()) {
                it.next().cancel(null)
            }
        }
    }
}

/** The typed read of API 33 and later (AndroidX IntentCompat's Api33Impl.getParcelableExtra). */
@Suppress("UNCHECKED_CAST")
private fun getParcelableFromIntent(intent: Intent, s: String, c: Class<*>): Any? =
    intent.getParcelableExtra(s, c as Class<Parcelable>)
