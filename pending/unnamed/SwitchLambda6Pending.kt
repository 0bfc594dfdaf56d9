/*
 * Dispatches one shared lambda object on caseIndex to a different body per case. Each body reads
 * its inputs from the receiver and argument fields and from the two invoke parameters p1 and p2.
 * Most cases pass receiver, argument and the Composer from p1 to a single composable, together
 * with a changedFlags value. Cases 4 and 9 decide for themselves whether to run or skip, and case
 * 9 emits a bordered box node by hand. Case 10 fills a text toolbar menu from a cached
 * classification. Case 27 measures content through subcomposition and returns a layout result
 * instead of Unit.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.LanguageChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.options.ChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.LocaleChoiceOption
import com.velvizo.android.ttd.ui.filter.TtdFilterViewModel
import com.velvizo.android.ttd.ui.filter.viewdata.ShowMultiChoiceBottomSheetState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.ComposeUiNode
import androidx.appcompat.view.menu.MenuBuilder

// SwitchLambda6's cases that no caller constructs (TtdFilterViewModel builds case 13, the list's filter sheet case 12), moved here
// unchanged (invokeOther, as SwitchLambda6.invoke ran them); their composables and text-toolbar types are written nowhere.
internal object SwitchLambda6Bodies {
    @Suppress("UNCHECKED_CAST")
    fun SwitchLambda6.invokeOther(p1: Any?, p2: Any?): Any? {
        // Each branch casts receiver, argument, p1 and p2 to the types it needs, so a mismatched
        // value throws ClassCastException at the cast. Any caseIndex not listed, such as 12, 13, a
        // negative value or one above 28, reaches the else branch.
        return when (caseIndex) {
            0 -> {
                // Here receiver goes first and argument, a Modifier, goes second. Cases 1, 11, 25
                // and the else branch swap that order, so each cast must stay paired with the
                // parameter position the composable expects.
                PanelSection(receiver as PanelState, argument as Modifier, p1 as Composer, changedFlags(1))
                Unit
            }
            1 -> {
                SurfaceContainer(argument as Modifier, receiver as ComposableLambda, p1 as Composer, changedFlags(49))
                Unit
            }
            2 -> {
                StyledLabel(receiver as LabelStyle, argument as String, p1 as Composer, changedFlags(7))
                Unit
            }
            3 -> {
                TagChip(receiver as TagItem, argument as Modifier, p1 as Composer, changedFlags(1))
                Unit
            }
            4 -> {
                // p1 must be the Composer and p2 the Int flags. The content receives the scope,
                // this same composer and 0 as its own flags.
                val content = receiver as Function3<Any?, Any?, Any?, Any?>
                val scope = argument as ContentScope
                val composer = p1 as Composer
                val flags = p2 as Int
                // The body runs unless the low two bits of flags equal 2 and the composer is
                // skipping. For flags 2, 2 and 3 gives 2, so shouldRun is false and a skipping
                // recomposition skips. For flags 0 or 3 the result is not 2, so the body always
                // runs.
                val shouldRun = (flags and 3) != 2
                val forced = flags and 1
                if ((shouldRun || !composer.skipping)) {
                    content.invoke(scope, composer, 0)
                } else {
                    // skipToGroupEnd leaves this group's earlier output in place instead of
                    // composing it again.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                ItemColumn(receiver as ArrayList<*>, argument as Modifier, p1 as Composer, changedFlags(1))
                Unit
            }
            6 -> {
                SummaryRow(receiver as SummaryInfo, argument as Modifier, p1 as Composer, changedFlags(1))
                Unit
            }
            7 -> {
                RoutingFailureMessage(receiver as RoutingNotice, argument as RoutingFailureType, p1 as Composer, changedFlags(1))
                Unit
            }
            8 -> {
                (receiver as DrawableContent).Render(argument as Drawable, p1 as Composer, changedFlags(49))
                Unit
            }
            9 -> {
                val colorState = receiver as ColorState
                val shape = argument as BorderShape
                val composer = p1 as Composer
                val flags = p2 as Int
                val shouldRun = (flags and 3) != 2
                val forced = flags and 1
                // Uses the same skip test as case 4: the body is skipped only when the low two
                // bits of flags equal 2 and the composer is skipping.
                if ((shouldRun || !composer.skipping)) {
                    // Emits an empty box node drawn with a border in the current color
                    val taggedModifier = withTestTag(Modifier, "border")
                    // The color is taken from colorState's current value each time the body runs,
                    // and that value must be a BorderColors or the cast throws.
                    val color = (colorState.value as BorderColors).color
                    val borderWidth = BorderDefaults.width
                    val borderedModifier = withBorder(taggedModifier, BorderSpec(color, shape))
                    val measurePolicy = boxMeasurePolicy(Alignment.TopStart, true)
                    // The key hash, composition locals and materialized modifier are computed
                    // before the node is opened, then written into it by the updateNode calls
                    // below.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = materialize(composer, borderedModifier)
                    val factory = ComposeUiNode.Constructor
                    // Node setup keeps a fixed order. First the reusable node is opened. Then a
                    // node is created on first insertion or the existing one is reused. The
                    // setters are applied next, and endNode closes the node, so every updateNode
                    // call must stay between these two brackets.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updateNode(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updateNode(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, so an unchanged hash is not applied again.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                    }
                    updateNode(composer, materialized, ComposeUiNode.SetModifier)
                    // An empty replace group stands where children would go, so the box emits no
                    // child nodes.
                    composer.startReplaceGroup(-1295979683)
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val manager = receiver as ImeState
                val launcher = argument as ActionLauncher
                val menu = p1 as MenuBuilder
                val context = p2 as Context
                // The menu depends on manager state read here: whether the text can be edited, the
                // current text and the selection.
                val editable = manager.isEditable()
                val text = manager.currentText()
                var classification: TextClassification? = null
                val selectedText = if (text != null) text.text else null
                val selection = manager.selection
                // The selection is packed into one Long, with the start in the high 32 bits and
                // the end in the low 32 bits. Each end is mapped through offsetMapping and then
                // packed again. For example, packed = (3 shl 32) or 7 gives start 3 and end 7, and
                // each is then passed to toTransformed.
                val mappedSelection = if (selection != null) {
                    val packed = selection.packed
                    val mapping = manager.offsetMapping
                    TextSpan(
                        packTextRange(
                            mapping.toTransformed((packed shr 32).toInt()),
                            mapping.toTransformed((packed and 0xffffffffL).toInt()),
                        ),
                    )
                } else {
                    null
                }
                val helper = manager.classificationHelper
                val defaultItems = DefaultMenuItems(manager, launcher, context, 25)
                val defaults = ClassificationDefaults.DEFAULT
                // A classification is looked up only when there is selected text, a mapped
                // selection and a classification helper. Otherwise the else branch adds the
                // default items, plus text processing items when both text and selection exist.
                if (selectedText != null && mappedSelection != null && helper != null) {
                    val range = mappedSelection.packed
                    val classifierContext = helper.classifierContext
                    val lock = helper.lock
                    // Only reuse a cached classification that matches the current selection
                    if (lock.tryLock()) {
                        val cached = (helper.cachedResult as SnapshotValue).value as ClassificationResult?
                        classification = if (cached != null && TextSpan.sameRange(range, cached.range) && selectedText == cached.text) {
                            cached.classification
                        } else {
                            null
                        }
                        lock.unlock(null)
                    }
                    if (classification == null) {
                        defaultItems.invoke(menu)
                    } else {
                        // When there are actions, action 0 goes above the default items and the
                        // rest follow them. For three actions the order is action 0, the defaults,
                        // action 1, then action 2. Without actions, an item with index -1 is added
                        // only if the classification has an icon or a label and also an intent or
                        // a click listener.
                        if (!classification.actions.isEmpty()) {
                            menu.items.add(ClassificationMenuItem(classifierContext, classification, 0))
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                            (classification.intent != null || classification.onClickListener != null)
                        ) {
                            menu.items.add(ClassificationMenuItem(classifierContext, classification, -1))
                        }
                        defaultItems.invoke(menu)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        for (index in 0 until size) {
                            val action = actions[index]
                            // Index 0 is passed over here because that item was already added
                            // before the default items.
                            if (index > 0) {
                                menu.items.add(ClassificationMenuItem(classifierContext, classification, index))
                            }
                        }
                    }
                    // Text processing items are appended last in both branches, after any
                    // classification and default items.
                    addTextProcessingItems(menu, context, editable, selectedText, mappedSelection.packed)
                } else {
                    defaultItems.invoke(menu)
                    if (selectedText != null && mappedSelection != null) {
                        addTextProcessingItems(menu, context, editable, selectedText, mappedSelection.packed)
                    }
                }
                Unit
            }
            11 -> {
                TopToolbar(argument as Modifier, receiver as ToolbarModel, p1 as Composer, changedFlags(65))
                Unit
            }
            14 -> {
                BadgeLabel(receiver as BadgeInfo, argument as Modifier, p1 as Composer, changedFlags(1))
                Unit
            }
            15 -> {
                InfoBanner(receiver as BannerInfo, argument as Modifier, p1 as Composer, changedFlags(1))
                Unit
            }
            16 -> {
                ActionButton(receiver as ActionButtonModel, argument as Modifier, p1 as Composer, changedFlags(1))
                Unit
            }
            17 -> {
                InfoCard(receiver as CardModel, argument as Modifier, p1 as Composer, changedFlags(1))
                Unit
            }
            18 -> {
                CartItemCard(receiver as CartItemCardData, argument as Modifier, p1 as Composer, changedFlags(9))
                Unit
            }
            19 -> {
                CategoryTile(receiver as CategoryModel, argument as Modifier, p1 as Composer, changedFlags(1))
                Unit
            }
            20 -> {
                ListingRow(receiver as ListingModel, argument as Modifier, p1 as Composer, changedFlags(1))
                Unit
            }
            21 -> {
                MessageView(receiver as MessageModel, argument as Modifier, p1 as Composer, changedFlags(1))
                Unit
            }
            22 -> {
                RatingBar(receiver as RatingModel, argument as Modifier, p1 as Composer, changedFlags(1))
                Unit
            }
            23 -> {
                ReviewItem(receiver as ReviewModel, argument as Modifier, p1 as Composer, changedFlags(1))
                Unit
            }
            24 -> {
                ScheduleView(receiver as ScheduleModel, argument as Modifier, p1 as Composer, changedFlags(1))
                Unit
            }
            25 -> {
                SectionView(argument as Modifier, receiver as SectionModel, p1 as Composer, changedFlags(1))
                Unit
            }
            26 -> {
                LinkText(receiver as LinkModel, argument as Modifier, p1 as Composer, changedFlags(1))
                Unit
            }
            27 -> {
                // p1 is a SubcomposeScope and p2 wraps the incoming constraints. This branch
                // returns the layoutResult value rather than Unit.
                val sizingContent = receiver as ComposableLambda
                val content = argument as ComposableLambda
                val scope = p1 as SubcomposeScope
                val constraints = p2 as LayoutConstraints
                // Measures the sizing content unconstrained, then hands its size in dp to the real content
                val width = scope.toDp(
                    (scope.subcompose("viewToMeasureWidth", sizingContent)[0] as MeasurableItem)
                        .measure(constraintsOf(0, 0, 15)).width,
                )
                val height = scope.toDp(
                    (scope.subcompose("viewToMeasureHeight", sizingContent)[0] as MeasurableItem)
                        .measure(constraintsOf(0, 0, 15)).height,
                )
                // The measured width and height, in dp, are passed into the content lambda. That
                // lambda is composed in the content slot and measured with the real constraints.
                val measuredContent = MeasuredSizeContent(content, width, height)
                val placeable = (scope.subcompose("content", composableLambdaInstance(-217385492, true, measuredContent))[0] as MeasurableItem)
                    .measure(constraints.value)
                // The layout takes exactly the size of the measured content, and PlaceAction
                // places that placeable.
                layoutResult(scope, placeable.width, placeable.height, PlaceAction(placeable, 19))
            }
            28 -> {
                TimelineView(receiver as TimelineModel, argument as Modifier, p1 as Composer, changedFlags(1))
                Unit
            }
            else -> {
                // In this catch-all branch the Modifier comes from argument and the fallback model
                // comes from receiver.
                FallbackImage(argument as Modifier, receiver as ImageFallback, p1 as Composer, changedFlags(1))
                Unit
            }
        }
    }
}
