/*
 * Gathers stand-alone helpers for Compose screens, navigation, logging and Room, plus two generic
 * function utilities. No state is shared between them; the logging helper reads the Logger
 * object's writers, trace id and default tag at each call. The two composables are thin wrappers:
 * one animates a clickable block in and out, the other sets a full-width row's horizontal
 * placement from a flag. The Room helper and the callback chaining both use unchecked casts of
 * untyped functions, so their parameter types are never verified at the call.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.view.MenuItem
import android.view.inputmethod.ExtractedText
import androidx.compose.animation.Animatable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.velvizo.android.icons.Icon
import com.velvizo.mobile.android.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch
import kotlin.sequences.generateSequence
import kotlin.sequences.last

/**
 * Subclasses supply selection and expansion state, input filters and a text transformation; the
 * two color getters are composable, so they can only be called during composition, and they return
 * colors as Long values.
 */
abstract class ComposeHelpers {

    /** Holds the static helpers the lowered screens call as ComposeHelpers.x (extensions, e.g. decorateModifier). */
    companion object {}

    abstract fun isInteractive(): Boolean

    abstract fun setSelected(value: Boolean)

    abstract fun setExpanded(value: Boolean)

    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun applyTransformation(method: TransformationMethod?): TransformationMethod?

    @Composable
    abstract fun getDisabledColor(): Long

    @Composable
    abstract fun getContentColor(): Long
}

fun logToTarget(message: String, tag: String?) {
    // Adding a pair to an empty map yields a new map with exactly one key, added whatever traceId
    // holds; the final null passed to log fills its last parameter.
    val attributes = emptyMap<String, Any?>() + ("traceId" to Logger.traceId)
    // Writes nothing unless a writer is registered for LogTarget.remote (the remote log writer).
    // The trace id goes with every message as an attribute.
    Logger.targetWriters[LogTarget.remote]?.log(
        Severity.None,
        message,
        tag ?: Logger.defaultTag,
        attributes,
        null
    )
}

/**
 * hierarchy walks from the destination up through each enclosing graph, so a graph id also
 * matches: with destination 12 inside nested graph 5, checking id 5 returns true.
 */
fun hasDestinationInGraph(
    destinationId: Int,
    destination: NavDestination
): Boolean = destination.hierarchy.any { it.id == destinationId }

@Composable
internal fun ContentSection(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean
) {
    // When enabled turns false the content fades and shrinks over 200 ms and is then removed from
    // composition, so onClick can no longer fire.
    AnimatedVisibility(
        visible = enabled,
        modifier = modifier,
        enter = fadeIn(tween(200)) + expandVertically(tween(200, easing = FastOutSlowInEasing)),
        exit = fadeOut(tween(200)) + shrinkVertically(tween(200, easing = FastOutSlowInEasing))
    ) {
        // The click target covers the whole content, while the caller's modifier applies to the
        // animated container outside it.
        Box(Modifier.clickable(onClick = onClick)) {
            content()
        }
    }
}

@Composable
internal fun SurfaceContainer(
    selected: Boolean,
    content: @Composable RowScope.() -> Unit
) {
    // Selected rows push their children to the end edge and unselected rows to the start; the
    // full-width Row below leaves room for that shift.
    val arrangement = if (selected) {
        Arrangement.End
    } else {
        Arrangement.Start
    }
    // Bottom alignment lines up children of different heights along their lower edges.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.Bottom
    ) {
        content()
    }
}

fun observeTables(
    db: RoomDatabase,
    inTransaction: Boolean,
    tableNames: Array<String>,
    block: Function1<*, *>
): Flow<Any?> {
    // createFlow runs the block against a database connection to produce each emitted value and
    // runs it again when any table in tableNames changes.
    @Suppress("UNCHECKED_CAST")
    return createFlow(db, inTransaction, tableNames, block as (SQLiteConnection) -> Any?)
}

/**
 * Reference identity is checked first, so null with null gives true, null with non-null gives
 * false, and otherwise first.equals(second) alone decides.
 */
fun equalsNullable(first: Any?, second: Any?): Boolean =
    first === second || (first != null && first.equals(second))

@Suppress("UNCHECKED_CAST")
fun chainCallbacks(
    first: (Any?, Any?) -> Any?,
    second: Function1<*, *>,
): (Any?) -> Any? {
    // The returned function runs second first and passes its result to first, with null as first's
    // second argument: second {x -> x + 1} and first {a, _ -> a * 2} turn 3 into 8.
    val firstAdapter: (Any?) -> Any? = { value -> first(value, null) }
    val secondFunction = second as (Any?) -> Any?
    return { value -> firstAdapter(secondFunction(value)) }
}
