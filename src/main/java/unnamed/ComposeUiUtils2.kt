/*
 * Gathers small helpers: Compose pieces for a divider, a blank label and an overlay shell, a path
 * builder for DataStore files, two builders of Hilt's view-model factory, and a range-checked
 * integer read for Moshi. Both factory builders take the same path: get a Hilt entry point, read
 * its view-model keys, wrap its app component in a ViewModelHolder.Builder, then pass both with
 * the delegate factory to the constructor. The top-level arrays are single process-wide values
 * shared by every caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.Fragment
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.mobile.android.R
import okio.BufferedSink
import okio.BufferedSource
import java.io.File
import java.util.Objects
import androidx.lifecycle.ViewModelProvider
import androidx.compose.foundation.FocusableNode
import dagger.hilt.EntryPoints
// The view-model factory that provideActivityViewModel and provideFragmentViewModel build is Hilt's.
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory as ViewModelOwner

private const val NO_FLAGS = 0
private const val DEFAULT_MODE = 0
const val INITIAL_INDEX = 0

/**
 * One array of 91 floats, all zero at start; every reader and writer works on the same contents.
 */
val floatBuffer = FloatArray(91)

/**
 * Has no elements, so one instance can be handed out wherever an empty stack trace is needed.
 */
val EMPTY_STACK_TRACE = arrayOfNulls<StackTraceElement>(0)

@Composable
fun DismissibleOverlay(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on the outer Column; the inner ConstraintLayout spans the full
    // width.
    Column(modifier = modifier) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        }
    }
}

@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp
) {
    // Padding is added only for a nonzero indent, so the default 0.dp leaves the chain unchanged.
    val indentModifier = if (startIndent.value != 0f) {
        Modifier.padding(start = startIndent)
    } else {
        Modifier
    }
    // A hairline thickness is drawn as a single physical pixel.
    val targetThickness = if (thickness == Dp.Hairline) {
        (1f / LocalDensity.current.density).dp
    } else {
        thickness
    }
    // At density 2.75, for example, a hairline becomes 1/2.75 ≈ 0.36dp. The caller's modifier
    // comes first, then the indent, so the background is painted only after the start padding.
    Box(
        modifier = modifier
            .then(indentModifier)
            .fillMaxWidth()
            .height(targetThickness)
            .background(color = color)
    )
}

@Composable
fun EmptyLabel(minLines: Int = 1, style: TextStyle) {
    // Draws no characters but still reserves the height of minLines lines in the given style, so a
    // blank slot matches the height of a filled label.
    Text(text = "", minLines = minLines, style = style)
}

/**
 * Uses the application context, so every caller gets the same directory: "prefs.pb" resolves to
 * filesDir/datastore/prefs.pb.
 */
fun Context.getDataStoreFile(fileName: String): File = File(
    applicationContext.filesDir,
    "datastore/$fileName"
)

fun provideActivityViewModel(
    activity: ComponentActivity,
    delegateFactory: ViewModelProvider.Factory?
): ViewModelOwner {
    // The cast throws ClassCastException if Hilt returns an entry point that is not an
    // ActivityEntryPointImpl.
    val entryPoint = EntryPoints.get(
        activity,
        ViewModelOwnerHolder::class.java
    ) as ActivityEntryPointImpl
    val keys = entryPoint.viewModelKeys()
    val holder = ViewModelHolder.Builder(entryPoint.appComponent)
    // requireNonNull throws NullPointerException for a null delegateFactory, so callers must pass
    // a factory even though the type allows null.
    return ViewModelOwner(keys, Objects.requireNonNull<ViewModelProvider.Factory>(delegateFactory), holder)
}

fun provideFragmentViewModel(
    fragment: Fragment,
    delegateFactory: ViewModelProvider.Factory?
): ViewModelOwner {
    // The fragment entry point serves only to reach its activityEntryPoint. From there the steps
    // match provideActivityViewModel, including the cast failure and the null check.
    val entryPoint = (EntryPoints.get(
        fragment,
        FragmentViewModelOwnerHolder::class.java
    ) as FragmentEntryPointImpl).activityEntryPoint
    val keys = entryPoint.viewModelKeys()
    val holder = ViewModelHolder.Builder(entryPoint.appComponent)
    return ViewModelOwner(keys, Objects.requireNonNull<ViewModelProvider.Factory>(delegateFactory), holder)
}

fun JsonReader.readIntInRange(typeMessage: String, minimum: Int, maximum: Int): Int {
    val intResult = nextInt()
    // Both bounds are inclusive: with 0..255, a value of 255 passes, while 256 throws with the
    // reader's current path in the message.
    if (intResult !in minimum..maximum) {
        throw JsonDataException("Expected $typeMessage but was $intResult at path ${getPath()}")
    }
    return intResult
}

