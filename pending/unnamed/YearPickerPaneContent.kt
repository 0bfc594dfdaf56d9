/*
 * Composes the year picker pane of a date picker: a column whose semantics carry the localized
 * pane title, holding a grid of years with a horizontal divider below it. The column is emitted by
 * hand through the composer, which creates or reuses a layout node and sets its measure policy,
 * composition locals, key hash and modifier. Lambdas passed down are kept in remembered slots and
 * rebuilt only when the values they capture change, so a recomposition with equal inputs reuses
 * the same instances.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.velvizo.mobile.android.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource

class YearPickerPaneContent(
    val timestamp: Long,
    val pickerState: PickerStateHolder,
    val locale: CoroutineLauncher,
    val yearSelector: PlacementHolder,
    val yearRange: IntRange,
    val dateConfig: DateConfig,
    val colors: LongFilter,
    val typography: DateSelection2,
    val modifier: AnimationConfig,
) : (ItemKey, Composer, Int) -> Unit {
    override fun invoke(
        scope: ItemKey,
        composer: Composer,
        changed: Int,
    ) {
        // The title is read from resources on every call, and the semantics lambda below is
        // recreated only when this string differs from the one seen in the last composition.
        val paneTitle = composer.callValue { stringResource(R.string.m3c_date_picker_year_picker_pane_title) }
        val composerImpl = composer as Composer
        val titleChanged = composerImpl.changed(paneTitle)
        var semanticsBlock = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty means the slot was never written, as on first composition, so the lambda
        // is created in that case too.
        if (titleChanged || semanticsBlock === empty) {
            semanticsBlock = StringCapturingLambda(paneTitle, 23)
            composerImpl.updateRememberedValue(semanticsBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val onSemantics = semanticsBlock as (Any?) -> Any?
        val root = Modifier
        val columnModifier = SemanticsModifiers.semantics(root, false, onSemantics)
        val measurePolicy =
            composerImpl.callValue { columnMeasurePolicy(Arrangement.Top, Alignments.horizontal) }
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(columnModifier)
        val factory = ComposeUiNode.Constructor
        // A new node is created while the composer is inserting new content; otherwise the node
        // already at this position is reused.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is kept in a remembered slot and applied to the node only on insertion or
        // when it differs from the stored value, which avoids redundant updates.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
        // The grid is fixed to a square seven cells wide minus one divider thickness, with
        // horizontal padding applied inside it; for example, a cell size of 48 and a thickness of
        // 1 give 335.
        val gridModifier =
            root.requiredSize(Dp(DatePickerLayout.cellSize * 7 - DividerSizes.thickness)).padding(horizontal = Dp(DatePickerLayout.horizontalPadding))
        val state = pickerState
        val stateChanged = composerImpl.changed(state)
        val launcher = locale
        // The flags are or-ed so that a change in any one capture forces a new click lambda;
        // changed compares by equality, while changedInstance compares identity.
        val launcherChanged = stateChanged or composerImpl.changedInstance(launcher)
        val selector = yearSelector
        val selectorChanged = launcherChanged or composerImpl.changed(selector)
        val range = yearRange
        val rangeChanged = selectorChanged or composerImpl.changedInstance(range)
        val config = dateConfig
        val anyChanged = rangeChanged or composerImpl.changed(config)
        // Remembered slots are read by position, so this read must stay after the ones above, or
        // values would be paired with the wrong slot.
        var yearClick = composerImpl.rememberedValue()
        if (anyChanged || yearClick === empty) {
            val created = MultiCaptureLambda(launcher, state, selector, range, config, 2)
            composerImpl.updateRememberedValue(created)
            yearClick = created
        }
        @Suppress("UNCHECKED_CAST")
        val onYearClick = yearClick as (Any?) -> Any?
        DatePickerLayout.YearsVerticalGrid(
            gridModifier,
            timestamp,
            onYearClick,
            colors,
            typography,
            range,
            modifier,
            composerImpl,
            6,
        )
        DividerComposables.horizontalDivider(
            0.0f,
            0,
            3,
            modifier.hash,
            composerImpl,
            null,
        )
        // This closes the node started by startReusableNode, so the grid and divider above become
        // its children.
        composerImpl.endNode()
    }
}
