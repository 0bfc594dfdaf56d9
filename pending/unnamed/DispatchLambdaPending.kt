/*
 * Dispatches on the receiver's caseIndex. Cases 0 to 13 compare the two arguments for equality,
 * either directly or through the first field of UserPrivacySet. Case 14 tests a packed color
 * value. Cases 21, 22 and every index without its own branch run composable bodies, with p0 as the
 * Composer and p1 as a number of changed flags. The file opt-in is needed because composableLambda
 * and the Composer calls used here are marked as internal Compose API.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed
import androidx.compose.material3.Text

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp

// DispatchLambda's cases that the error view's texts (15 to 20, ModuleFactory's dialogs) do not need, moved
// unchanged so that the class can come in with those texts.
internal object DispatchLambdaPending {
    /**
     * As an extension, this reads caseIndex from the DispatchLambda receiver. Callers pass both
     * arguments untyped. Cases 0 to 13 return the Boolean result of a comparison, and the
     * composable cases return Unit after drawing into the given Composer.
     */
    fun DispatchLambda.invokePending(p0: Any?, p1: Any?): Any? {
        return when (caseIndex) {
            // Cases 0 to 3 compare with ==, which calls equals. Two nulls count as equal, and a
            // null against a non-null value does not.
            0 -> {
                p0 == p1
            }

            1 -> {
                p0 == p1
            }

            2 -> {
                p0 == p1
            }

            3 -> {
                p0 == p1
            }

            4 -> {
                // Cases 4 and 5 cast p1 to UserPrivacySet, so a null or another type in p1 throws.
                // p0 may be anything, because only its equality with first is tested.
                val owner = p1 as UserPrivacySet
                p0 == owner.first
            }

            5 -> {
                val owner = p1 as UserPrivacySet
                p0 == owner.first
            }

            6 -> {
                // Cases 6, 7, 10 and 11 compare the first fields of two UserPrivacySet values, so
                // both arguments must have that type.
                val args = p0 as UserPrivacySet
                val args2 = p1 as UserPrivacySet
                args.first == args2.first
            }

            7 -> {
                val args = p0 as UserPrivacySet
                val args2 = p1 as UserPrivacySet
                args.first == args2.first
            }

            8 -> {
                // Cases 8, 9, 12 and 13 mirror cases 4 and 5 with the roles swapped: p0 must be
                // the UserPrivacySet, and p1 is compared with its first.
                val pair = p0 as UserPrivacySet
                pair.first == p1
            }

            9 -> {
                val pair = p0 as UserPrivacySet
                pair.first == p1
            }

            10 -> {
                val args = p0 as UserPrivacySet
                val args2 = p1 as UserPrivacySet
                args.first == args2.first
            }

            11 -> {
                val args = p0 as UserPrivacySet
                val args2 = p1 as UserPrivacySet
                args.first == args2.first
            }

            12 -> {
                val args = p0 as UserPrivacySet
                args.first == p1
            }

            13 -> {
                val args = p0 as UserPrivacySet
                args.first == p1
            }

            14 -> {
                val args = p0 as ColorScope?
                val colorLong = (p1 as ColorValue).packed
                // getColorIntValue is called only when the packed Long differs from 16L; when it
                // equals 16L the case yields false. p0 is cast to a nullable ColorScope and is not
                // read afterwards.
                if (colorLong != 16L)
                    colorLong.getColorIntValue()
                else false
            }

            21 -> {
                // The flags in p1 are masked with 3. For example, 6 and 3 gives 2, so a skipping
                // composer jumps to the group end. With 7 and 3 the result is 3, so the text is
                // composed again.
                val s = p0 as Composer
                // Low bits equal to 2 mean nothing changed, so the group may be skipped.
                if (((p1 as Number).toInt() and 3) == 2 && (s as Composer).skipping) {
                    (s as Composer).skipToGroupEnd()
                } else {
                    // The text gets padding of TextPadding.value, wrapped in Dp, on every side.
                    s.call { Text("There were no elements that were annotated with either @ShowkaseComposable, @ShowkaseTypography or @ShowkaseColor. If you think this is a mistake, file an issue at https://github.com/airbnb/Showkase/issues", Modifier.padding(Dp(TextPadding.value))) }
                }
                Unit
            }

            22 -> {
                val s = p0 as Composer
                if (((p1 as Number).toInt() and 3) == 2 && (s as Composer).skipping) {
                    (s as Composer).skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0F)
                    val impl = s as Composer
                    // Two replace groups open here. The inner one closes at once. The outer one
                    // must close at the endReplaceGroup after layout, or the composer's group
                    // stack is left unbalanced.
                    impl.startReplaceGroup(-1003410150)
                    impl.startReplaceGroup(212064437)
                    impl.endReplaceGroup()
                    // Density is read from the composition local but is used only when the
                    // DensityState slot is first filled.
                    val density = impl.consume(Locals.density) as ScreenDensity
                    val empty = Composer.Empty
                    // Each rememberedValue call reads the next slot, so these remember blocks must
                    // keep their order across recompositions. Composer.Empty marks a slot that is
                    // read for the first time; the new object is then stored with
                    // updateRememberedValue.
                    var stateValue = impl.rememberedValue()
                    if (stateValue === empty) {
                        stateValue = DensityState(density)
                        impl.updateRememberedValue(stateValue)
                    }
                    val densityState = stateValue as DensityState
                    var trackerValue = impl.rememberedValue()
                    if (trackerValue === empty) {
                        trackerValue = LayoutTracker()
                        impl.updateRememberedValue(trackerValue)
                    }
                    val tracker = trackerValue as LayoutTracker
                    var visibleValue = impl.rememberedValue()
                    if (visibleValue === empty) {
                        visibleValue = mutableStateOf(false)
                        impl.updateRememberedValue(visibleValue)
                    }
                    val visible = visibleValue as StateCell
                    var controllerValue = impl.rememberedValue()
                    if (controllerValue === empty) {
                        controllerValue = TrackerController(tracker)
                        impl.updateRememberedValue(controllerValue)
                    }
                    val controller = controllerValue as TrackerController
                    var refreshValue = impl.rememberedValue()
                    if (refreshValue === empty) {
                        refreshValue = mutableStateOf(Unit, StatePolicies.refreshPolicy)
                        impl.updateRememberedValue(refreshValue)
                    }
                    val refresh = refreshValue as StateCell
                    // Both changed calls run because Boolean or does not short-circuit, so each
                    // records its slot even when the first already reports a change. The policy
                    // lambda is rebuilt when either reports a change.
                    val changed = impl.changed(densityState) or impl.changed(257)
                    var policyValue = impl.rememberedValue()
                    if (changed || policyValue === empty) {
                        policyValue = LayoutPolicyLambda(refresh, densityState, controller, visible, 9)
                        impl.updateRememberedValue(policyValue)
                    }
                    val policy = policyValue as LayoutPolicy
                    var callbackValue = impl.rememberedValue()
                    if (callbackValue === empty) {
                        // The callback is created only once. It captures the same visible state
                        // and controller that the policy lambda holds.
                        callbackValue = StateCallbackLambda(visible, controller, 9)
                        impl.updateRememberedValue(callbackValue)
                    }
                    val callback = callbackValue as Function0<*>
                    // Semantics are rebuilt only when densityState is reported as changed. The
                    // modifier gets them through withSemantics, with false as the second argument.
                    val stateChanged = impl.changed(densityState)
                    var semanticsValue = impl.rememberedValue()
                    if (stateChanged || semanticsValue === empty) {
                        semanticsValue = SemanticsLambda(densityState, 9)
                        impl.updateRememberedValue(semanticsValue)
                    }
                    // The content lambda is wrapped by composableLambda with a fixed key and
                    // tracking enabled. It shares refresh and tracker with the policy, so layout
                    // and content read the same state objects.
                    LayoutComposables.layout(
                        SemanticsModifiers.withSemantics(modifier, false, semanticsValue as Function1<*, *>),
                        composableLambda(impl, 1200550679, true, ContentLambda(refresh, tracker, callback, 2)),
                        policy,
                        impl,
                        48
                    )
                    impl.endReplaceGroup()
                }
                Unit
            }

            else -> {
                val s = p0 as Composer
                if (((p1 as Number).toInt() and 3) == 2 && (s as Composer).skipping) {
                    (s as Composer).skipToGroupEnd()
                } else {
                    // For the remaining indices, an icon is padded by 2 on both axes and aligned
                    // to the top start before drawing.
                    val modifier = SpacingModifiers.padding(Modifier, 2.0F, 2.0F)
                    val alignment = Alignment.TopStart
                    val modifier2 = AlignScope.instance.align(modifier, alignment)
                    val colorsLocal = ThemeLocals.colors
                    // The tint comes from iconColor of the ThemeColors read from the composer, so
                    // it follows the current theme colors.
                    val h = ((s as Composer).consume(colorsLocal) as ThemeColors).iconColor()
                    val o = TintColorFilter(
                        h,
                        5
                    )
                    // Draws the ic_plus drawable through a DrawableResSource, using the padded
                    // modifier, the tint filter and ContentScaling.defaultScale.
                    RemoteImage(
                        DrawableResSource(
                            com.velvizo.mobile.android.R.drawable.ic_plus
                        ),
                        modifier2,
                        null,
                        null,
                        null,
                        null,
                        ContentScaling.defaultScale,
                        0.0F,
                        o,
                        s,
                        1572864,
                        700
                    )
                }
                Unit
            }
        }
    }
}
