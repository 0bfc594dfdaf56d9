package unnamed

import com.apollographql.apollo.api.CompiledField
import com.velvizo.android.uicomponentscompose.textfields.VtrTextField
import com.velvizo.android.uicomponentscompose.textfields.VtrTextFieldState
import com.velvizo.mobile.android.R
import kotlin.math.roundToInt

/**
 * One class backs four composable bodies. Each constructor sets branch, invoke draws the matching
 * body, and the untyped fields are cast back to that branch's types.
 */
class ComposableContentLambda4 : Function2<lk4, Int, Unit> {
	override fun invoke(
		composer: lk4,
		intValue: Int,
	) {
		when (branch) {
			0 -> {
				// Only the low two bits of intValue are tested here; Q decides from them and bit 0
				// whether to compose or skip.
				val shouldExecute = (intValue and 3) != 2
				val force = intValue and 1
				val composerImpl = composer as sk4
				if (composerImpl.Q(force, shouldExecute)) {
					val fillWidth = nuh.e(o5c.b, 1.0f)
					val d = first as eqh
					val modifier = jl5.O(fillWidth, ProgressScaleLambda(d, 0))
					val e = second as Function2<lk4, Int, Unit>?
					val f = third as bf4
					val g = fourth as u85
					val measurePolicy = e84.a(nn0.c, w8k.p, composerImpl, 0)
					val hashCode = composerImpl.T.hashCode()
					val localMap = composerImpl.m()
					val materialized = n8k.v(composerImpl, modifier)
					val factory = sj4.b
					// A node group opens here and is closed by q(true) below; S selects between
					// creating the node from factory and reusing the existing one.
					composerImpl.d0()
					if (composerImpl.S) {
						composerImpl.l(factory)
					} else {
						composerImpl.n0()
					}
					tse.N(composerImpl, measurePolicy, sj4.f)
					tse.N(composerImpl, localMap, sj4.e)
					val setHash = sj4.g
					// The composite key hash is rewritten only when S is set or the stored value
					// differs from hashCode.
					if (composerImpl.S || composerImpl.N() != hashCode) {
						updateCompositeKeyHash(hashCode, composerImpl, hashCode, setHash)
					}
					tse.N(composerImpl, materialized, sj4.d)
					// Both paths open and close a group with their own key, so the with-handle and
					// without-handle shapes stay distinct.
					if (e != null) {
						composerImpl.Z(-1044068159)
						val collapse = rte.u(composerImpl, R.string.m3c_bottom_sheet_collapse_description)
						val dismiss = rte.u(composerImpl, R.string.m3c_bottom_sheet_dismiss_description)
						val expand = rte.u(composerImpl, R.string.m3c_bottom_sheet_expand_description)
						cqh.a(
							sqh.G(
								-511691176,
								composerImpl,
								DragHandleLambda(d, g, flag, expand, collapse, dismiss, e),
							),
							composerImpl,
							54,
						)
						composerImpl.q(false)
					} else {
						composerImpl.Z(-1040260677)
						composerImpl.q(false)
					}
					// f runs after the optional handle, so its content follows it inside the same
					// node.
					f.invoke(h84.a, composerImpl, 6)
					composerImpl.q(true)
				} else {
					// Skip path: nothing in this branch is re-run.
					composerImpl.T()
				}
			}
			1 -> {
				val shouldExecute = (intValue and 3) != 2
				val force = intValue and 1
				val composerImpl = composer as sk4
				if (composerImpl.Q(force, shouldExecute)) {
					FilterButton(
						first as () -> Unit,
						second as q5c,
						flag,
						null,
						null,
						sqh.G(
							-1301085432,
							composerImpl,
							ComposableContentLambda13(
								19,
								(third as CompiledField),
								(fourth as String),
							),
						),
						composerImpl,
						1572864,
						56,
					)
				} else {
					composerImpl.T()
				}
			}
			2 -> {
				val f = (third as ScrollState2<Float>)
				val g = (fourth as ColorCompositions)
				// Skipped only when the low two bits equal 2 and C() allows it; otherwise the body
				// runs in full.
				if ((intValue and 3) == 2 && (composer as sk4).C()) {
					(composer as sk4).T()
				} else {
					val empty = kk4.a
					if (flag) {
						val composerImpl = composer as sk4
						composerImpl.Z(892957635)
						// Values are rounded to the nearest Int, ties upward, e.g. 3.5f becomes 4
						// and 4.4f becomes 4.
						val list =
							(first as List<Float>).map {
								it.roundToInt()
							}
						val e = (second as Float?)
						// A null second passes null through as the selected value.
						val integer = e?.roundToInt()
						composerImpl.Z(-1633490746)
						// The change lambda is rebuilt when f or g changed or nothing is cached
						// yet; otherwise the cached one is reused.
						val changed = composerImpl.g(f) or composerImpl.g(g)
						var onValueChange = composerImpl.N()
						if (changed || onValueChange === empty) {
							onValueChange = RatingSliderChangeLambda(26, g, f)
							composerImpl.k0(onValueChange)
						}
						val function = onValueChange as Function2<Any?, Any?, Unit>
						composerImpl.q(false)
						val allLabel = tse.P(composerImpl, R.string.velvizo_ttd_filters_rating_slider_all)
						val horizontal = (composerImpl.k(uek.d) as elk).d()
						val vertical = (composerImpl.k(uek.b) as hmk).b.c
						val modifier = up4.K(o5c.b, horizontal, vertical)
						composerImpl.Z(1849434622)
						// No keys are compared, so this lambda is created once and then always
						// reused.
						var sliderValue = composerImpl.N()
						if (sliderValue === empty) {
							sliderValue = RatingSliderValueLambda(16)
							composerImpl.k0(sliderValue)
						}
						val function1 = sliderValue as Function1<Any?, Unit>
						composerImpl.q(false)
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
						composerImpl.q(false)
					} else {
						val composerImpl = composer as sk4
						composerImpl.Z(894424989)
						// Each option's test tag uses the rounded rating, e.g. 4.0 gives
						// "filter_rating_item_4".
						val list =
							g.ratingOptions.map { option ->
								val label = option.label
								val count = option.count
								val rating = option.rating
								val selected = option.selected
								val content = RatingOptionContent(rating, label, count)
								val bf = bf4(content, true, -370760625)
								val testTag = "filter_rating_item_" + rating.roundToInt()
								SelectableItem(bf, selected, testTag)
							}
						composerImpl.Z(5004770)
						val changed = composerImpl.g(g)
						var onSelect = composerImpl.N()
						// onSelect is rebuilt only when g changes or the slot is still empty.
						if (changed || onSelect === empty) {
							onSelect = RatingOptionClickLambda(g, 6)
							composerImpl.k0(onSelect)
						}
						val function = onSelect as Function1<Any?, Unit>
						composerImpl.q(false)
						SelectableItemList(null, null, list, false, function, composerImpl, 0, 11)
						composerImpl.q(false)
					}
				}
			}
			else -> {
				if ((intValue and 3) == 2 && (composer as sk4).C()) {
					(composer as sk4).T()
				} else {
					// The trailing icon is read from second, because the fourth constructor stores
					// its arguments under shifted field names.
					VtrTextField(
						state = (first as VtrTextFieldState),
						hint = ((third as String)),
						textStyle = ((fourth as TextStyle3<*>)),
						singleLine = flag,
						trailingIcon = ((second as Function2<lk4, Int, Unit>?)),
						composer = composer,
						changed = 0,
					)
				}
			}
		}
	}

	val branch: Int

	val first: Any?

	val second: Any?

	val third: Any?

	val fourth: Any?

	val flag: Boolean

	constructor(
		first: eqh,
		second: Function2<lk4, Int, Unit>?,
		third: bf4,
		fourth: u85,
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
		second: q5c,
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
		fourth: Function2<lk4, Int, Unit>?,
	) : super() {
		// Here second goes to third, third to fourth and fourth to second; the last branch of
		// invoke casts with this mapping.
		this.branch = 3
		this.first = first
		this.third = second
		this.fourth = third
		this.flag = flag
		this.second = fourth
	}
}
