/*
 * Renders one of four composable bodies, chosen by a branch value from 0 to 3 that each of the
 * four constructors fixes. The arguments are kept in the shared untyped slots first to fourth plus
 * flag, and invoke casts them back. Branch 0 emits a full-width column holding an optional drag
 * handle followed by the content lambda. Branch 1 draws a FilterButton, branch 2 shows a rating
 * filter as a slider or as a selectable list, and branch 3 draws a VtrTextField. Every branch
 * skips its body when the changed bits in intValue say nothing changed and the composer is
 * skipping.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.velvizo.android.uicomponentscompose.textfields.VtrTextField
import com.velvizo.android.uicomponentscompose.textfields.VtrTextFieldState
import com.velvizo.mobile.android.R
import kotlin.math.roundToInt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

class ComposableContentLambda4 : Function2<Composer, Int, Unit> {
	override fun invoke(
		composer: Composer,
		intValue: Int,
	) {
		// branch is fixed at construction, so one instance always renders the same piece of UI.
		when (branch) {
			0 -> {
				// The body runs unless the low two bits of intValue equal 2 while the composer is
				// skipping. For example, intValue 2 with skipping true jumps to skipToGroupEnd,
				// while intValue 0 or 1 always recomposes.
				val shouldExecute = (intValue and 3) != 2
				val force = intValue and 1
				val composerImpl = composer as Composer
				if ((shouldExecute || !composerImpl.skipping)) {
					val fillWidth = Modifier.fillMaxWidth(1.0f)
					val d = first as eqh
					val modifier = jl5.O(fillWidth, ProgressScaleLambda(d, 0))
					val e = second as Function2<Composer, Int, Unit>?
					val f = third as ComposableLambda
					val g = fourth as CoroutineScope
					// The column policy stacks children from the top, aligned to the start edge,
					// so a drag handle, when present, sits above the content drawn afterwards.
					val measurePolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
					val hashCode = composerImpl.compoundKeyHash
					val localMap = composerImpl.currentCompositionLocalMap
					val materialized = composerImpl.materialize(modifier)
					val factory = ComposeUiNode.Constructor
					// Node emission keeps this order: start the reusable node, create it on first
					// insertion or reuse the existing one, apply the node setters, emit children,
					// then endNode. A start without its matching end breaks the composer's group
					// structure.
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(factory)
					} else {
						composerImpl.useNode()
					}
					Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
					Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
					val setHash = ComposeUiNode.SetCompositeKeyHash
					// The compound key hash goes to the node only on first insertion or when it
					// differs from the remembered one, so an unchanged hash costs no node update.
					if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
						composerImpl.updateRememberedValue(hashCode); composerImpl.apply(hashCode, setHash)
					}
					Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
					// Distinct replace-group keys for the present and absent drag handle let the
					// composer swap the two layouts when e switches between null and non-null. The
					// empty group in the else path keeps that structure balanced.
					if (e != null) {
						composerImpl.startReplaceGroup(-1044068159)
						// The three accessibility strings are resolved here and handed to
						// DragHandleLambda together with d, the scope g and flag.
						val collapse = composerImpl.callValue { stringResource(R.string.m3c_bottom_sheet_collapse_description) }
						val dismiss = composerImpl.callValue { stringResource(R.string.m3c_bottom_sheet_dismiss_description) }
						val expand = composerImpl.callValue { stringResource(R.string.m3c_bottom_sheet_expand_description) }
						cqh.a(
							composableLambda(composerImpl, -511691176, true, DragHandleLambda(d, g, flag, expand, collapse, dismiss, e)),
							composerImpl,
							54,
						)
						composerImpl.endReplaceGroup()
					} else {
						composerImpl.startReplaceGroup(-1040260677)
						composerImpl.endReplaceGroup()
					}
					// The content runs after the optional handle, inside the same column node, so
					// it always appears below the handle.
					f.invoke(h84.a, composerImpl, 6)
					composerImpl.endNode()
				} else {
					composerImpl.skipToGroupEnd()
				}
			}
			1 -> {
				val shouldExecute = (intValue and 3) != 2
				val force = intValue and 1
				val composerImpl = composer as Composer
				if ((shouldExecute || !composerImpl.skipping)) {
					// first is the click callback and second the modifier. The button content is a
					// ComposableContentLambda13 built from third and fourth.
					FilterButton(
						first as () -> Unit,
						second as Modifier,
						flag,
						null,
						null,
						composableLambda(composerImpl, -1301085432, true, ComposableContentLambda13(
								19,
								(third as CompiledField),
								(fourth as String),
							)),
						composerImpl,
						1572864,
						56,
					)
				} else {
					composerImpl.skipToGroupEnd()
				}
			}
			2 -> {
				val f = (third as ScrollState2<Float>)
				val g = (fourth as ColorCompositions)
				if ((intValue and 3) == 2 && (composer as Composer).skipping) {
					(composer as Composer).skipToGroupEnd()
				} else {
					val empty = Composer.Empty
					// flag picks the layout: true shows a RatingFilter slider and false a list of
					// selectable rating options. Each side opens its own replace group, so
					// flipping flag replaces the whole subtree.
					if (flag) {
						val composerImpl = composer as Composer
						composerImpl.startReplaceGroup(892957635)
						// Slider stops are rounded to whole numbers, and roundToInt rounds ties
						// upward. For example, [1.4f, 2.5f, 3.6f] becomes [1, 3, 4].
						val list =
							(first as List<Float>).map {
								it.roundToInt()
							}
						val e = (second as Float?)
						// A null selection stays null rather than defaulting to a stop.
						val integer = e?.roundToInt()
						composerImpl.startReplaceGroup(-1633490746)
						// The value-change callback is rebuilt only when f or g changed or nothing
						// is remembered yet. Otherwise the remembered instance is reused, so
						// RatingFilter receives a stable callback across recompositions.
						val changed = composerImpl.changed(f) or composerImpl.changed(g)
						var onValueChange = composerImpl.rememberedValue()
						if (changed || onValueChange === empty) {
							onValueChange = RatingSliderChangeLambda(26, g, f)
							composerImpl.updateRememberedValue(onValueChange)
						}
						val function = onValueChange as Function2<Any?, Any?, Unit>
						composerImpl.endReplaceGroup()
						val allLabel = composerImpl.callValue { stringResource(R.string.velvizo_ttd_filters_rating_slider_all) }
						// Both padding values come from composition locals read through uek, so
						// they follow whatever those locals provide at this point in the tree.
						val horizontal = (composerImpl.consume(uek.d) as elk).d()
						val vertical = (composerImpl.consume(uek.b) as DimensTokens).b.c
						val modifier = Modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))
						composerImpl.startReplaceGroup(1849434622)
						var sliderValue = composerImpl.rememberedValue()
						// This callback has no change keys, so it is created on first composition
						// and reused for as long as this slot lives.
						if (sliderValue === empty) {
							sliderValue = RatingSliderValueLambda(16)
							composerImpl.updateRememberedValue(sliderValue)
						}
						val function1 = sliderValue as Function1<Any?, Unit>
						composerImpl.endReplaceGroup()
						RatingFilter(
							list,
							integer,
							function,
							allLabel,
							modifier,
							true,
							null,
							"rating_slider_thumb",
							"rating_slider_track",
							function1,
							composerImpl,
							805502976,
							64,
						)
						composerImpl.endReplaceGroup()
					} else {
						val composerImpl = composer as Composer
						composerImpl.startReplaceGroup(894424989)
						// Each rating option becomes a SelectableItem carrying its selected state
						// and a test tag built from the rounded rating. For example, rating 4.0
						// gives filter_rating_item_4.
						val list =
							g.ratingOptions.map { option ->
								val label = option.label
								val count = option.count
								val rating = option.rating
								val selected = option.selected
								val content = RatingOptionContent(rating, label, count)
								val bf = composableLambdaInstance(-370760625, true, content)
								val testTag = "filter_rating_item_" + rating.roundToInt()
								SelectableItem(bf, selected, testTag)
							}
						composerImpl.startReplaceGroup(5004770)
						// The selection callback depends only on g, so it is rebuilt when g
						// changes.
						val changed = composerImpl.changed(g)
						var onSelect = composerImpl.rememberedValue()
						if (changed || onSelect === empty) {
							onSelect = RatingOptionClickLambda(g, 6)
							composerImpl.updateRememberedValue(onSelect)
						}
						val function = onSelect as Function1<Any?, Unit>
						composerImpl.endReplaceGroup()
						SelectableItemList(null, null, list, false, function, composerImpl, 0, 11)
						composerImpl.endReplaceGroup()
					}
				}
			}
			else -> {
				if ((intValue and 3) == 2 && (composer as Composer).skipping) {
					(composer as Composer).skipToGroupEnd()
				} else {
					// Branch 3's constructor stores its arguments in shifted slots. So the hint is
					// read from third, the text style from fourth and the trailing icon from
					// second.
					VtrTextField(
						state = (first as VtrTextFieldState),
						hint = ((third as String)),
						textStyle = ((fourth as TextStyle3<*>)),
						singleLine = flag,
						trailingIcon = ((second as Function2<Composer, Int, Unit>?)),
						composer = composer,
						changed = 0,
					)
				}
			}
		}
	}

	val branch: Int

	/**
	 * The slots hold different types per branch. Each one must be read with the cast of the branch
	 * that filled it.
	 */
	val first: Any?

	val second: Any?

	val third: Any?

	val fourth: Any?

	val flag: Boolean

	/**
	 * Column branch: first is the eqh given to ProgressScaleLambda and DragHandleLambda, second
	 * the optional drag-handle content, third the column content and fourth the coroutine scope.
	 */
	constructor(
		first: eqh,
		second: Function2<Composer, Int, Unit>?,
		third: ComposableLambda,
		fourth: CoroutineScope,
		flag: Boolean,
	) : super() {
		this.branch = 0
		this.first = first
		this.second = second
		this.third = third
		this.fourth = fourth
		this.flag = flag
	}

	constructor(
		first: () -> Unit,
		second: Modifier,
		flag: Boolean,
		third: CompiledField,
		fourth: String,
	) : super() {
		this.branch = 1
		this.first = first
		this.second = second
		this.flag = flag
		this.third = third
		this.fourth = fourth
	}

	/**
	 * Rating branch: first and second feed the slider's stops and selection, while third and
	 * fourth are captured by the callbacks, and fourth also supplies the list options.
	 */
	constructor(
		flag: Boolean,
		first: List<Float>?,
		second: Float?,
		third: ScrollState2<Float>?,
		fourth: ColorCompositions?,
	) : super() {
		this.branch = 2
		this.flag = flag
		this.first = first
		this.second = second
		this.third = third
		this.fourth = fourth
	}

	constructor(
		first: VtrTextFieldState?,
		second: String?,
		third: TextStyle3<*>?,
		flag: Boolean,
		fourth: Function2<Composer, Int, Unit>?,
	) : super() {
		// second, third and fourth land in the third, fourth and second slots, and the
		// VtrTextField call reads them back with the same shift.
		this.branch = 3
		this.first = first
		this.third = second
		this.fourth = third
		this.flag = flag
		this.second = fourth
	}
}
