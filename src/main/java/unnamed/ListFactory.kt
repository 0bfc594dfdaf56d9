/*
 * Converts a packed pair of floats into a packed pair of rounded integers, and assembles
 * experiment-assignment query inputs from an exposure request. buildSubjectRequest calls
 * buildFilter with no platforms, no integration key and tracking kept on, then adds an APP
 * platform list and audience attributes. Both builders turn the pairs returned by
 * CommonUtils.buildAnalyticsParams into attributes by taking each key's value and casting each
 * second element to String. buildFilter accepts only a request whose attributes collection is
 * empty and a non-null subject id.
 */
@file:JvmName("ListFactory")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.material3.Text

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View.FOCUS_DOWN
import android.view.View.FOCUS_LEFT
import android.view.View.FOCUS_RIGHT
import android.view.View.FOCUS_UP
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.apollographql.apollo.api.Optional
import com.google.android.gms.maps.MapView
import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import com.velvizo.android.icons.Icon
import com.velvizo.android.ttd.domain.model.FreeTextSearchDebugInfoDomainModel
import com.velvizo.android.ttd.domain.model.SearchCandidateGeneratorDomainModel
import com.velvizo.android.ttd.domain.model.SearchMixerDomainModel
import com.velvizo.android.ttd.domain.model.SearchQueryTransformerDomainModel
import com.velvizo.android.ttd.domain.model.SearchRankerDomainModel
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.nearby.NearbyResponse
import com.velvizo.mobile.android.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.reflect.KProperty0
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewModelScope
import okhttp3.sse.EventSource
import androidx.constraintlayout.compose.HorizontalAlign
import androidx.compose.foundation.pager.PagerBeyondBoundsState
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.constraintlayout.compose.VerticalAlign
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues

/**
 * Reads the Long as two Float bit patterns in the high and low 32 bits, rounds each with
 * Math.round and repacks the resulting Ints into the same halves. For example, halves holding 2.6f
 * and 1.4f give (3L shl 32) or 1L. The low Int is masked with 0xffffffffL so that a negative
 * result such as -2 does not sign-extend over the high half.
 */
fun roundSize(value: Long): Long {
    val x = Math.round(Float.fromBits((value shr 32).toInt()))
    return (Math.round(Float.fromBits((value and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or (x.toLong() shl 32)
}

fun buildSubjectRequest(request: ExposureRequest, subjectId: String): AssignExperimentsQuery {
    val filter = buildFilter(request, subjectId, null, null, false)
    // The assignments input always targets only the APP platform, while the filter built above
    // carries no platforms.
    val platforms = Optional.Present(listOf(VelaPlatformTypeInput(PlatformType.APP)))
    val params = CommonUtils.buildAnalyticsParams(request.analytics) as Iterable<Pair<*, *>>
    // Each analytics pair becomes an audience attribute. A key that is not an AnalyticsKey, or a
    // value that is not a String, fails the cast with ClassCastException.
    val attributes = Optional.Present(params.map { pair ->
            AudienceAttribute((pair.first as AnalyticsKey).value, pair.second as String)
        })
    return AssignExperimentsQuery(filter, VelaAssignmentsInput(attributes, platforms))
}

fun buildFilter(
    request: ExposureRequest,
    subjectId: String?,
    platforms: List<*>?,
    integrationKey: String?,
    omitUserExperimentTracking: Boolean
): ExperimentAssignmentsInput {
    val absent = Optional.Absent
    // A null platforms list is sent as Optional.Absent rather than as a present null.
    val platformsArgument: Optional<*> = if (platforms == null) absent else Optional.Present(platforms)
    val contextAttributes = ArrayList<Any?>()
    // Only an empty attributes collection gets past this check. A null first element throws
    // NullPointerException, and any other first element throws ClassCastException, so
    // contextAttributes below stays empty.
    val iterator = request.attributes.iterator()
    if (iterator.hasNext()) {
        // request attributes can't be mapped to context attributes
        if (iterator.next() == null) {
            throw NullPointerException()
        }
        throw ClassCastException()
    }
    val params = CommonUtils.buildAnalyticsParams(request.analytics) as Iterable<Pair<*, *>>
    val paramAttributes = params.map { pair ->
        ExperimentationContextAttribute((pair.first as AnalyticsKey).value, pair.second as String, ValueType.STRING)
    }
    // Because contextAttributes is always empty here, the filter holds just the analytics
    // parameter attributes, in the order buildAnalyticsParams returned them.
    val filter = Optional.Present(contextAttributes + paramAttributes)
    val omitTracking = Optional.Present(omitUserExperimentTracking)
    // integrationKey follows the same rule as platforms: null becomes Absent.
    val integrationKeyArgument: Optional<Any?> = if (integrationKey != null) Optional.Present(integrationKey) else absent
    // platforms fill the keys slot and integrationKey the exposedAt slot of the assignments input
    return ExperimentAssignmentsInput(platformsArgument as Optional<List<String>?>, subjectId!!, filter, omitTracking as Optional.Present<Boolean?>, integrationKeyArgument)
}
