/*
 * Implements a two-argument function whose behaviour is picked by caseIndex: one case copies an
 * HTTP header into a Request.Builder, and the others are composable bodies taking a Composer and
 * an Int of change flags. payload carries the object each case works on, cast to the type that
 * case expects, and flag is either passed on or chooses a variant within the case. Each composable
 * case first decides whether it may skip, then either emits UI, often through values remembered in
 * the composition and keyed on the payload or a loop index, or calls skipToGroupEnd. Every case
 * returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import com.velvizo.android.profile.ui.profilemain.OldProfileFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import okhttp3.Request
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.tokens.MotionTokens
import androidx.compose.ui.platform.testTag

// Several composable and header lambdas merged into one class; caseIndex selects which one runs.
class UiLambda(val payload: Any?, val flag: Boolean, val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the same three values with flag first and only reorders them for callers that pass
     * them that way.
     */
    constructor(flag: Boolean, payload: Any?, caseIndex: Int) : this(payload, flag, caseIndex)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                val composerImpl = composer as Composer
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer is skipping; e.g. flags 6 gives 6 and 3 = 2, so a skipping composer
                // jumps to the group end, while flags 7 gives 3 and the body runs. Even when it
                // runs, no share button is emitted unless flag is true.
                if (!(((p2 as Number).toInt() and 3) == 2 && composerImpl.skipping)) {
                    if (flag) {
                        ActionIconButtons.actionIcon(
                            IconType.SHARE,
                            (payload as BookingShareState).onShareClick,
                            Modifier.testTag("booking_details_btn_share"),
                            null,
                            0L,
                            0L,
                            false,
                            false,
                            composer,
                            6,
                            248
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val key = p1 as String
                val value = p2 as String
                // With flag true every header except Content-Length is copied; with flag false all
                // pairs are copied, and since addHeader appends, a repeated key yields repeated
                // headers.
                if (flag) {
                    if (key != "Content-Length") {
                        (payload as Request.Builder).addHeader(key, value)
                    }
                } else {
                    (payload as Request.Builder).addHeader(key, value)
                }
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                val fragment = payload as OldProfileFragment
                val composerImpl = composer as Composer
                if (!(((p2 as Number).toInt() and 3) == 2 && composerImpl.skipping)) {
                    val modifier = TagModifiers.decorate(Modifier)
                    val f = 1.0f
                    val sizedModifier = modifier.fillMaxWidth(f)
                    // The replace group wraps the remember step; the click lambda is rebuilt only
                    // when changed reports a different fragment or the slot still holds
                    // Composer.Empty, otherwise the stored instance is reused across
                    // recompositions.
                    composerImpl.startReplaceGroup(5004770)
                    val fragmentChanged = composerImpl.changed(fragment)
                    var remembered = composerImpl.rememberedValue()
                    if (fragmentChanged || remembered === Composer.Empty) {
                        remembered = ProfileLambda(fragment, 2)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    composerImpl.endReplaceGroup()
                    ProfileSections.section(0, composerImpl, sizedModifier, remembered as Function0<*>, flag)
                } else {
                    composerImpl.skipToGroupEnd()
                }

                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val changed = (flags and 3) != 2
                val forceMask = flags and 1
                val composerImpl = composer as Composer
                // The same skip test as the other cases, written the other way round: run when the
                // low bits differ from 2 or the composer is not skipping.
                if ((changed || !composerImpl.skipping)) {
                    // The target comes from the payload resolver with flag as its third argument,
                    // and animateAsState moves toward it using the fast-effects motion spec.
                    val state = StateAnimations.animateAsState(
                        (payload as StyleResolver).resolve(true, false, flag),
                        MotionTokens.animationSpecFor(MotionToken.FastEffects, composerImpl),
                        composerImpl,
                        0,
                        12
                    )
                    // A bound reference to the state's value getter is wrapped in a provider, and
                    // that provider, not the current value, is what the spacer's draw modifier
                    // receives.
                    val valueReference = BoundPropertyReference(
                        0,
                        state,
                        ObservableState::class.java,
                        "value",
                        "getValue()Ljava/lang/Object;",
                        5
                    )
                    val valueProvider = ProviderLambda(valueReference, 0)
                    val rememberedHolder = ComposeRemember.rememberFor(RememberKeys.DEFAULT, composerImpl)
                    Layouts.spacer(
                        CommonUtils.drawWith(Modifier, ModifierLambda(22, rememberedHolder, valueProvider)),
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val changed = (flags and 3) != 2
                val forceMask = flags and 1
                val composerImpl = composer as Composer
                if ((changed || !composerImpl.skipping)) {
                    val count = PaletteItems.VALUES.count
                    val selection = payload as PaletteSelection
                    // One item is emitted per palette value in index order, and a count of zero
                    // emits nothing; each index gets its own remembered semantics lambda,
                    // recreated only when the index differs from the one stored in that slot or
                    // the slot is empty.
                    for (index in 0 until count) {
                        val itemValue = PaletteItems.VALUES.valueAt(index)
                        val indexChanged = composerImpl.changed(index)
                        var remembered = composerImpl.rememberedValue()
                        if (indexChanged || remembered === Composer.Empty) {
                            remembered = IndexedLambda(index, 19)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        PaletteItems.item(
                            SemanticsModifiers.semantics(Modifier, false, remembered as Function1<*, *>),
                            selection,
                            itemValue,
                            flag,
                            composerImpl,
                            0
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                val composerImpl = composer as Composer
                if (!(((p2 as Number).toInt() and 3) == 2 && composerImpl.skipping)) {
                    val none = ColorValues.NONE
                    // Every colour slot is NONE and only the final boolean, the inverse of flag,
                    // varies; the payload lambda is passed through unchanged as the fourth
                    // argument.
                    ThemeProviders.provideColors(
                        ButtonColorScheme(none, none, none, none, none, none, none, none, none, none, none, none, !flag),
                        null,
                        null,
                        payload as ComposableLambda,
                        composer,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val composer = p1 as Composer
                val composerImpl = composer as Composer
                if (!(((p2 as Number).toInt() and 3) == 2 && composerImpl.skipping)) {
                    val fullWidth = Modifier.fillMaxWidth(1.0f)
                    val title = (payload as TitledItem).title()
                    // The two branches open groups with different keys so the composition can tell
                    // which typography read happened; flag true picks the primary style, false the
                    // secondary.
                    val style = if (flag) {
                        composerImpl.startReplaceGroup(-1024207633)
                        val primary = (composerImpl.consume(ThemeLocals.LOCAL_TYPOGRAPHY) as AppTypography).primaryStyle
                        composerImpl.endReplaceGroup()
                        primary
                    } else {
                        composerImpl.startReplaceGroup(-1024092530)
                        val secondary = (composerImpl.consume(ThemeLocals.LOCAL_TYPOGRAPHY) as AppTypography).secondaryStyle
                        composerImpl.endReplaceGroup()
                        secondary
                    }
                    val colorsLocal = ThemeLocals.LOCAL_COLORS
                    // The title fills the full width, centred, on a single line with an ellipsis
                    // on overflow, coloured with the theme's content colour.
                    composer.call { Text(title, fullWidth, color = Color(((composerImpl.consume(colorsLocal) as AppColors).contentColor()).toULong()), textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1, style = style) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                val actions = payload as WishlistItemActions
                val composerImpl = composer as Composer
                if (!(((p2 as Number).toInt() and 3) == 2 && composerImpl.skipping)) {
                    val taggedModifier = Modifier.testTag("wishlists_btn_remove")
                    // flag picks both the icon (CLOSE or DELETE) and the tint (inverse or normal
                    // icon colour), and each tint is read inside its own keyed group.
                    val icon = if (flag) IconType.CLOSE else IconType.DELETE
                    val iconTint = if (flag) {
                        composerImpl.startReplaceGroup(636227173)
                        val tint = (composerImpl.consume(ThemeLocals.LOCAL_COLORS) as AppColors).inverseIconColor()
                        composerImpl.endReplaceGroup()
                        tint
                    } else {
                        composerImpl.startReplaceGroup(636319491)
                        val tint = (composerImpl.consume(ThemeLocals.LOCAL_COLORS) as AppColors).iconColor()
                        composerImpl.endReplaceGroup()
                        tint
                    }
                    // As in the profile case, the click action is remembered and rebuilt only when
                    // changed reports different actions or the slot is empty.
                    composerImpl.startReplaceGroup(5004770)
                    val actionsChanged = composerImpl.changed(actions)
                    var remembered = composerImpl.rememberedValue()
                    if (actionsChanged || remembered === Composer.Empty) {
                        remembered = ActionLambda(actions, 10)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    composerImpl.endReplaceGroup()
                    ActionIconButtons.actionIcon(
                        icon,
                        remembered as Function0<*>,
                        taggedModifier,
                        null,
                        iconTint,
                        0L,
                        false,
                        false,
                        composerImpl,
                        0,
                        232
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
