/*
 * Adapts a shared Compose MutableState into a one-argument function whose behaviour is fixed by
 * the selector i. Each call casts its argument to the type that branch expects. It then writes
 * into the state, answers a query from the state, or passes the stored value on to a semantics
 * property, a drawing call or a stored callback. A mismatched argument or state type throws
 * ClassCastException, so callers must pair i with a matching state and argument.
 */
package unnamed

import android.text.TextUtils
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.ui.filter.TtdProductCountViewState
import com.velvizo.android.ttd.ui.filter.viewdata.ShowMultiChoiceBottomSheetState
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import java.time.LocalDate
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Because i is a val, one instance always runs the same branch.
 */
class ClickHandlerWrapper(val state: MutableState<Any?>, val i: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (i) {
            0 -> {
                state.value = p1 as LayoutCoordinates?
            }

            1 -> {
                val p = p1 as String

                state.value = p
            }

            2 -> {
                val value = state.value as ReviewSortType?
                val it = p1 as ReviewSortType

                // A null stored sort type never equals the non-null p1, so no option matches until
                // a sort is stored.
                return it == value
            }

            3 -> {
                val it = p1 as Int
                // The state must hold a List<Int>, and membership of p1 is returned as a Boolean.
                return (state.value as List<Int>).contains(it)
            }

            4 -> {
                // Stores the negation of p1, so passing in the current flag toggles it.
                state.value = !(p1 as Boolean)
            }

            5 -> {
                val value = state.value as (Float) -> Float
                val p = p1 as Float
                // Applies the function held in the state to p1 and returns its Float result.
                return value.invoke(p)
            }

            6 -> {
                state.value = p1 as Boolean
            }

            7 -> {
                val p = p1 as String

                state.value = p
            }

            8 -> {
                val p = p1 as tqh

                state.value = p
            }

            9 -> {
                val p = p1 as SemanticsPropertyReceiver
                val value1 = state.value as Number
                with(IndexSemantics) {
                    // toInt truncates the stored Number, so 2.9 becomes index 2.
                    p.index = value1.toInt()
                }
            }

            10 -> {
                val it = p1 as iqi
                state.value = it.b.f
            }

            11 -> {
                val p = p1 as String
                // The length limit runs before toInt, so parsing cannot overflow. For example,
                // "100" is stored, while "101", "1000" and "12a" leave the state unchanged.
                if (TextUtils.isDigitsOnly(p) && p.isNotEmpty() && p.length <= 3 && p.toInt() <= 100) {
                    state.value = p
                } else if (p.isEmpty()) {
                    state.value = p
                }
            }

            12 -> {
                val value = state.value as Color
                val p = p1 as ip6
                val size = p.c0(PreferenceSliderComponents.ThumbSize)
                val labelWidth = p.c0(PreferenceSliderComponents.LabelGap)
                // For example, with ThumbSize 40 and LabelGap 4, height is 2 and the line runs
                // from x = 2 to x = 38, inset by half the gap at each end.
                val height = labelWidth / 2

                // Offsets are packed as (x bits << 32) | y bits; the line runs along the bottom edge.
                val bottom = Float.fromBits((p.i0() and 0xffffffffL).toInt())
                // The low 32 bits of i0(), read as a float, give the y value shared by both ends.
                val start = (height.toRawBits().toLong() shl 32) or
                    (bottom.toRawBits().toLong() and 0xffffffffL)
                val end = ((size - height).toRawBits().toLong() shl 32) or
                    (bottom.toRawBits().toLong() and 0xffffffffL)

                ip6.g0(p, value.a, start, end, labelWidth, 1, 480)
            }

            13 -> {
                val value = state.value as Function1<OffsetUtils?, Unit>
                // Forwards p1, which may be null, to the callback held in the state.
                value.invoke(p1 as OffsetUtils?)
            }

            14 -> {
                state.value = p1 as LayoutCoordinates?
            }

            15 -> {
                val p = p1 as iqi
                state.value = p.f()
            }

            16 -> {
                state.value = true
            }

            17 -> {
                state.value = true
            }

            18 -> {
                val it = p1 as Pair<FilterResponse, TtdProductCountViewState>

                val currentState = state.value as ShowMultiChoiceBottomSheetState

                // While the sheet is hidden, the update is dropped and the state is left as it
                // was.
                if (!currentState.show) {
                    return Unit
                }

                // Options come from the first item of the matching filter-state type. A missing
                // item, or any other filter type, yields an empty list.
                val options = when (currentState.filterType) {
                    FilterType.LANGUAGES -> {
                        it.first.items.filterIsInstance<LanguageFilterState>()
                            .firstOrNull()?.options
                            ?: emptyList()
                    }

                    FilterType.DURATION -> {
                        it.first.items.filterIsInstance<DurationFilterState>()
                            .firstOrNull()?.options
                            ?: emptyList()
                    }

                    FilterType.CATEGORY -> {
                        it.first.items
                            .filterIsInstance<CategoryFilterState>()
                            .firstOrNull()?.options
                            ?: emptyList()
                    }

                    FilterType.TIME_OF_DAY -> {
                        it.first.items.filterIsInstance<TimeOfDayFilterState>()
                            .firstOrNull()?.options
                            ?: emptyList()
                    }

                    else -> emptyList()
                }

                // A new object replaces the old one, keeping show, title and filter type and
                // taking the product count from the pair's second value.
                state.value = ShowMultiChoiceBottomSheetState(
                    currentState.show,
                    currentState.title,
                    currentState.filterType,
                    options,
                    it.second
                )
            }

            19 -> {
                val it = p1 as LayoutCoordinates
                // The state takes the height of the size.
                state.value = it.size.height.toFloat()
            }

            20 -> {
                state.value = p1 as LocalDate?
            }

            21 -> {
                val p = p1 as iqi
                state.value = p.f()
            }

            22 -> {
                val p = p1 as LayoutCoordinates

                state.value = euh(w17.I(p.n()))
            }

            23 -> {
                state.value = p1 as String
            }

            24 -> {
                val p = p1 as iqi
                // Stores true only when b.f exceeds 1, so 2 gives true and 1 gives false.
                state.value = (p.b.f > 1)
            }

            25 -> {
                val focusState = p1 as nh8
                state.value = (focusState as ph8).isFocused
            }

            26 -> {
                state.value = false
            }

            27 -> {
                state.value = p1 as Boolean
            }

            else -> {
                // Any selector outside 0 to 27 lands here and stores p1 as the wishlist sheet
                // state.
                state.value = p1 as ShowSelectWishlistBottomSheetState
            }
        }
        // Branches that only write the state reach this return of Unit.
        return Unit
    }
}
