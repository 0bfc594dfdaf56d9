/*
 * Holds an abstract codec whose subclasses decode from, and encode a String into, a range of a
 * byte array, together with a companion of static helpers for Views, SQLite and Compose. The View
 * helpers switch visibility between VISIBLE and GONE and dismiss the soft keyboard. The SQL
 * helpers step one prepared statement or throw SQLException with a formatted message. scoreColor
 * and versionSpoofForm drive the Composer directly, so every start group or node call must be
 * closed by its matching end call in reverse order, and every remembered callback is rebuilt only
 * when its inputs report a change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.database.SQLException
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.compose.runtime.snapshots.SnapshotStateList

import androidx.sqlite.SQLiteConnection
import com.velvizo.android.icons.Icon
import com.velvizo.android.ttd.domain.model.ProductItem
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.uicomponentscompose.textfields.TextFields
import com.velvizo.mobile.android.R

import java.time.LocalTime
import java.time.ZoneId
import java.util.Locale
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.navigation.NavController
import androidx.core.util.Preconditions
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * kind is fixed at construction and selects how hashCode and toString behave; only the value 9
 * switches them away from the default identity-based results.
 */
abstract class ByteCodec(val kind: Int) {
    /**
     * Subclasses read the bytes of data from offset for length bytes and return an Int; what that
     * Int counts is left to each subclass.
     */
    abstract fun decode(data: ByteArray, offset: Int, length: Int): Int

    abstract fun encode(text: String, data: ByteArray, offset: Int, length: Int): Int

    /**
     * With kind 9 the hash comes from the simple class name, so every kind-9 instance of the same
     * subclass hashes alike, while other kinds keep per-object identity hashes.
     */
    override fun hashCode(): Int {
        return when (kind) {
            9 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // For a class without a simple name, such as an anonymous subclass, simpleName is null
            // and this returns the text "null".
            9 -> this::class.simpleName.toString()
            else -> super.toString()
        }
    }

    companion object {
        const val STATE_ACTIVE: Int = 0x0
        const val STATE_DONE : Int  = 0x0
        const val STATE_IDLE : Int  = 0x0

        @JvmStatic
        fun hideView(view: View) {
            view.visibility = View.GONE
        }

        @JvmStatic
        fun hideKeyboard(view: View) {
            // The safe cast leaves imeManager null when there is no context or the service is not
            // an InputMethodManager, and the next line then does nothing.
            val imeManager =
                view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // Flags 0 requests the plain hide with no extra conditions, using the window token of
            // the view passed in.
            imeManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun scoreColor(score: Double, composer: Composer): Long {
            val cmp = composer as Composer
            // The outer replace group wraps all three branches so that each branch's inner group
            // sits at a stable position in the slot table.
            cmp.startReplaceGroup(1772896103)
            val color: Long
            // Example: 0.65 fails this test, passes the 0.5 test and yields warning(); exactly 0.8
            // yields positive(); NaN fails both comparisons and falls through to negative().
            if (score >= 0.8) {
                cmp.startReplaceGroup(-1348858157)
                color = (cmp.consume(ThemeLocals.LocalColors) as AppColors).positive()
                cmp.endReplaceGroup()
            } else if (score >= 0.5) {
                cmp.startReplaceGroup(-1348856493)
                color = (cmp.consume(ThemeLocals.LocalColors) as AppColors).warning()
                cmp.endReplaceGroup()
            } else {
                cmp.startReplaceGroup(-1348855085)
                color = (cmp.consume(ThemeLocals.LocalColors) as AppColors).negative()
                cmp.endReplaceGroup()
            }
            cmp.endReplaceGroup()
            return color
        }

        @JvmStatic
        fun setViewVisible(view: View, visible: Boolean) {
            // Hiding uses GONE rather than INVISIBLE, so a hidden view also gives up its layout
            // space.
            if (visible) {
                showView(view)
            } else {
                hideView(view)
            }
        }

        @JvmStatic
        fun throwSqlError(code: Int, message: String?): Nothing {
            // A null message adds nothing, so code 5 gives "Error code: 5", while message "busy"
            // gives "Error code: 5, message: busy".
            val detail = if (message != null) ", message: $message" else ""
            // The return type Nothing lets callers use this call where a value is expected,
            // because it always throws.
            throw SQLException("Error code: $code$detail")
        }

        @JvmStatic
        fun showView(view: View) {
            view.visibility = View.VISIBLE
        }

        /**
         * Composable body for a version form: three numeric text fields for the major, minor and
         * revision parts of displayNumber, then a row with a reset button and a set button;
         * changed carries the caller's change flags for the parameters.
         */
        @JvmStatic
        fun versionSpoofForm(
            displayNumber: VersionNumberDisplay,
            inputNumber: (Any?) -> Unit,
            setNewVersionNumber: () -> Unit,
            resetVersionNumber: () -> Unit,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val cmp = composer as Composer
            cmp.startRestartGroup(1264484861)
            // Each parameter gets two bits of its own: the higher one means its instance changed,
            // the lower one that it is the same; 0x6000 marks modifier without comparing it.
            val dirty = changed or (if (cmp.changedInstance(displayNumber)) 4 else 2) or
                (if (cmp.changedInstance(inputNumber)) 32 else 16) or
                (if (cmp.changedInstance(setNewVersionNumber)) 256 else 128) or
                (if (cmp.changedInstance(resetVersionNumber)) 2048 else 1024) or 0x6000
            val resultModifier: Modifier
            // Worked case: with changed 0 and no instance changed, dirty is 2|16|128|1024|0x6000,
            // and masking with 0x2493 leaves 2+16+128+1024+8192 = 9362, so composition is skipped.
            // A changed displayNumber gives 4 instead of 2, so the result is 9364, and a set
            // lowest bit in changed gives 9363; either one recomposes.
            if ((dirty and 0x2493) == 9362 && cmp.skipping) {
                cmp.skipToGroupEnd()
                resultModifier = modifier
            } else {
                // One KeyboardOptions value is shared by all three fields: a number keyboard whose
                // action key is Done.
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
                // The controller may be null when none is provided; the set action below guards
                // for that.
                val keyboardController = cmp.consume(LocalSoftwareKeyboardController) as KeyboardController?
                val emptyModifier = Modifier
                // The column's modifier starts from an empty Modifier, with IME padding applied
                // first and descendant merging applied over it.
                val formModifier = ModifierExtensions.mergeDescendants(ModifierExtensions.imePadding(emptyModifier))
                val themeLocal = ThemeLocals.LocalTheme
                // Children of the column are spaced by the theme's xs spacing and aligned to the
                // start edge.
                val columnPolicy = cmp.callValue { columnMeasurePolicy(Arrangement.spacedBy(Dp((cmp.consume(themeLocal) as ThemeValues).spacing.xs)), Alignment.Start) }
                val keyHash = cmp.compoundKeyHash.hashCode()
                val localMap = cmp.currentCompositionLocalMap
                val materialized = cmp.materialize(formModifier)
                val constructor = ComposeUiNode.Constructor
                // The reusable node is created on first insertion and reused afterwards; the four
                // Updater calls that follow then push the policy, locals, key hash and modifier
                // into that node.
                cmp.startReusableNode()
                if (cmp.inserting) {
                    cmp.createNode(constructor)
                } else {
                    cmp.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // Updater.set writes the value only while inserting or when it differs from the
                // stored value, so unchanged settings cost no node update.
                Updater<ComposeUiNode>(cmp).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(cmp).set(localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(cmp).set(keyHash, setKeyHash)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(cmp).set(materialized, setModifier)
                val majorLabel = cmp.callValue { stringResource(R.string.major_number) }
                val major = displayNumber.major
                val majorTag = SpoofVersionTestTag.SPOOF_APP_VERSION_MAJOR_NUMBER.id
                cmp.startReplaceGroup(-1633490746)
                val inputBits = dirty and 0x70
                // inputBits equals 32 only when inputNumber reported a new instance, so the cached
                // callback is rebuilt on a new inputNumber, a changed displayNumber or the first
                // composition.
                val majorChanged = (inputBits == 32) or cmp.changedInstance(displayNumber)
                var majorInput = cmp.rememberedValue()
                val emptyMarker = Composer.Empty
                if (majorChanged || majorInput === emptyMarker) {
                    // The last argument picks the part the callback edits: 0 here, 1 for minor and
                    // 2 for revision, each wrapping the same inputNumber and displayNumber.
                    majorInput = VersionNumberInput(inputNumber, displayNumber, 0)
                    cmp.updateRememberedValue(majorInput)
                }
                val onMajorChange = majorInput as (Any?) -> Unit
                cmp.endReplaceGroup()
                // The label, value, change callback, keyboard options and test tag are passed
                // positionally, and the trailing integers are Compose flag arguments for the call.
                TextFields.textField(major, onMajorChange, null, majorLabel, null, null, null, false, keyboardOptions,
                    null, null, majorTag, null, null, null, cmp, 100663296, 48, 30452)
                val minorLabel = cmp.callValue { stringResource(R.string.minor_number) }
                val minor = displayNumber.minor
                val minorTag = SpoofVersionTestTag.SPOOF_APP_VERSION_MINOR_NUMBER.id
                cmp.startReplaceGroup(-1633490746)
                // The minor and revision groups repeat the major field's cache rule with their own
                // remembered slots, so each field keeps its own callback.
                val minorInputChanged = inputBits == 32
                val minorChanged = cmp.changedInstance(displayNumber) or minorInputChanged
                var minorInput = cmp.rememberedValue()
                if (minorChanged || minorInput === emptyMarker) {
                    minorInput = VersionNumberInput(inputNumber, displayNumber, 1)
                    cmp.updateRememberedValue(minorInput)
                }
                val onMinorChange = minorInput as (Any?) -> Unit
                cmp.endReplaceGroup()
                TextFields.textField(minor, onMinorChange, null, minorLabel, null, null, null, false, keyboardOptions,
                    null, null, minorTag, null, null, null, cmp, 100663296, 48, 30452)
                val revisionLabel = cmp.callValue { stringResource(R.string.revision_number) }
                val revision = displayNumber.revision
                val revisionTag = SpoofVersionTestTag.SPOOF_APP_VERSION_REVISION_NUMBER.id
                cmp.startReplaceGroup(-1633490746)
                val revisionInputChanged = inputBits == 32
                val revisionChanged = cmp.changedInstance(displayNumber) or revisionInputChanged
                var revisionInput = cmp.rememberedValue()
                if (revisionChanged || revisionInput === emptyMarker) {
                    revisionInput = VersionNumberInput(inputNumber, displayNumber, 2)
                    cmp.updateRememberedValue(revisionInput)
                }
                val onRevisionChange = revisionInput as (Any?) -> Unit
                cmp.endReplaceGroup()
                TextFields.textField(revision, onRevisionChange, null, revisionLabel, null, null, null, false,
                    keyboardOptions, null, null, revisionTag, null, null, null, cmp, 100663296, 48, 30452)
                // The button row spans the full width and sits below the fields, separated by the
                // theme's m spacing.
                val buttonRowModifier = emptyModifier.fillMaxWidth(1.0f).padding(top = Dp((cmp.consume(themeLocal) as ThemeValues).spacing.m))
                // SpaceBetween pushes the first button, reset, to the start edge and the second,
                // set, to the end edge.
                val rowPolicy = cmp.callValue { rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top) }
                val rowKeyHash = cmp.compoundKeyHash.hashCode()
                val rowLocalMap = cmp.currentCompositionLocalMap
                val rowMaterialized = cmp.materialize(buttonRowModifier)
                cmp.startReusableNode()
                if (cmp.inserting) {
                    cmp.createNode(constructor)
                } else {
                    cmp.useNode()
                }
                Updater<ComposeUiNode>(cmp).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(cmp).set(rowLocalMap, setLocals)
                Updater<ComposeUiNode>(cmp).set(rowKeyHash, setKeyHash)
                Updater<ComposeUiNode>(cmp).set(rowMaterialized, setModifier)
                val resetModifier = ModifierExtensions.testTag(emptyModifier,
                    SpoofVersionTestTag.SPOOF_APP_VERSION_RESET_BUTTON.id)
                val resetLabel = cmp.callValue { stringResource(R.string.reset) }
                cmp.startReplaceGroup(5004770)
                // The reset action is rebuilt only when resetVersionNumber reported a new instance
                // (bits equal to 2048) or the slot is still empty.
                val resetChanged = (dirty and 0x1c00) == 2048
                var resetAction = cmp.rememberedValue()
                if (resetChanged || resetAction === emptyMarker) {
                    resetAction = { resetVersionNumber() }
                    cmp.updateRememberedValue(resetAction)
                }
                val onReset = resetAction as () -> Unit
                cmp.endReplaceGroup()
                // In this branch the form always reports an empty Modifier, and that is what the
                // restart lambda passes on.
                resultModifier = emptyModifier
                Buttons.button(onReset, resetLabel, resetModifier, null, null, false, false, 0, null, null, false, null,
                    cmp, 0, 0, 4088)
                val setModifierTag = ModifierExtensions.testTag(resultModifier,
                    SpoofVersionTestTag.SPOOF_APP_VERSION_SET_BUTTON.id)
                val setLabel = cmp.callValue { stringResource(R.string.set_version) }
                cmp.startReplaceGroup(-1633490746)
                // The set action depends on both the keyboard controller and setNewVersionNumber,
                // so a change in either one rebuilds it.
                val setChanged = cmp.changed(keyboardController) or ((dirty and 0x380) == 256)
                var setAction = cmp.rememberedValue()
                if (setChanged || setAction === emptyMarker) {
                    // The keyboard is hidden before setNewVersionNumber runs, and a null
                    // controller skips only the hiding step.
                    setAction = { keyboardController?.hide(); setNewVersionNumber() }
                    cmp.updateRememberedValue(setAction)
                }
                val onSet = setAction as () -> Unit
                cmp.endReplaceGroup()
                Buttons.button(onSet, setLabel, setModifierTag, null, null, false, false, 0, null, null, false, null,
                    cmp, 0, 0, 4088)
                // The first endNode closes the button row and the second closes the column,
                // matching the two startReusableNode calls in reverse order.
                cmp.endNode()
                cmp.endNode()
            }
            // A non-null scope means this group can restart; its lambda calls the function again
            // with the same arguments and with changed having its lowest bit set.
            val scope = cmp.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ ->
                    versionSpoofForm(displayNumber, inputNumber, setNewVersionNumber, resetVersionNumber, resultModifier, c,
                        updateChangedFlags(changed or 1))
                }
            }
        }

        @JvmStatic
        fun executeSql(connection: SQLiteConnection, sql: String) {
            // use closes the prepared statement even if step throws; step runs once and its result
            // is ignored, so at most the first row of a query is reached.
            connection.prepare(sql).use {
                it.step()
            }
        }

        /**
         * Looks up the colour resource through VelvizoComposeHelpers, using the Context of the
         * given view.
         */
        @JvmStatic
        fun resolveThemeValue(resId: Int, view: View): Int = VelvizoComposeHelpers.getThemeColor(resId, view.context)
    }
}
