/*
 * Compose UI built directly on the Composer API as extensions of SharedUtils.Companion. Each
 * function opens a restart group and folds its arguments into a dirty mask with one three-bit slot
 * per parameter: 2 means unchanged, 4 changed and 6 static or defaulted, each shifted up three
 * bits per slot. Bit 0, taken from changed, blocks skipping when set. When every slot reads
 * unchanged and the composer is skipping, the function jumps to the group end; otherwise it emits
 * layout nodes or delegates. FeatureToggleRow, PrimaryButtonRow and PaddedBox all end in
 * StyledButton, which, like OutlineButton, resolves a defaults bitmask and forwards a repacked
 * mask to b37.f.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import android.graphics.Path
import android.util.Base64
import com.apollographql.apollo.api.ObjectType
import com.facebook.FacebookException
import com.velvizo.android.icons.Icon
import com.velvizo.mobile.android.R
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.ceil
import kotlin.ranges.IntRange
import kotlin.text.Charsets
import kotlin.text.Regex
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.mutableStateOf
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.MarkdownElementTypes
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

// SharedUtils' composables whose types exist nowhere (FeatureToggleRow, InfoCard, InfoMessage, PrimaryButtonRow, the lowered
// LazyColumn copy StyledButton, OutlineButton, PaddedBox, ChangeActionButton, ActionChip, BackButtonBar, UnreadBadge,
// collectAsStateWithLifecycleUtil), moved out of the companion unchanged as extensions: nothing outside calls them but their own
// restart lambdas (TypeaheadContent's StyledButton call is LazyColumn's form: modifier, state, content), so the hub can enter the build.
fun SharedUtils.Companion.FeatureToggleRow(features: FeatureToggles, onCheckedChangedAction: Function2<*, *, *>, modifier: Modifier, composer: Composer, changed: Int) {
    val sk = composer as Composer
    sk.startRestartGroup(813490316)
    // Slot layout here is features at 0xe, the lambda at 0x70 and modifier at 0x380. The lambda is
    // compared by instance and the other two with changed, all on every run, with the caller's
    // changed ORed in.
    val dirty = changed or (if (sk.changed(features)) 4 else 2) or (if (sk.changedInstance(onCheckedChangedAction)) 32 else 16) or (if (sk.changed(modifier)) 256 else 128)
    // 0x93 keeps bit 0 plus the unchanged bit of each of the three slots. With changed = 0 and
    // nothing changed, dirty = 2|16|128 = 146, which passes, so the group is skipped. A changed
    // modifier gives 2|16|256 = 274, whose masked value is 18, so the body runs.
    if ((dirty and 0x93) == 146 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val listState = fsa.a(0, 3, sk)
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val hashCode = sk.compoundKeyHash
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        // startReusableNode opens the box node; createNode builds it with the factory on first
        // insertion and useNode takes the existing one afterwards. The Updater calls that follow
        // write measure policy, composition locals, key hash and modifier onto that current node,
        // so they must stay between this call and endNode.
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(hashCode, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
        // The gap between children is the theme's small spacing token, read through LocalSpacing
        // during composition, so it follows the current theme values.
        val spacedBy = Arrangement.spacedBy(Dp((sk.consume(ThemeLocals.LocalSpacing) as SpacingTokens).spacing.small))
        sk.startReplaceGroup(-1633490746)
        // The content lambda built by qu7 is rebuilt only when the lambda slot equals exactly 32
        // or the features slot equals exactly 4, or when the slot is still empty.
        val invalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
        var o = sk.rememberedValue()
        if (invalid || o === Composer.Empty) {
            o = qu7(0, features, onCheckedChangedAction)
            sk.updateRememberedValue(o)
        }
        val function = o as Function1<*, *>
        sk.endReplaceGroup()
        // The defaults mask 493 (0x1ED) sets bits 1, 4, 8, 0x20, 0x40, 0x80 and 0x100. That leaves
        // modifier, padding, reverse, alignment, fling, scroll flag and overscroll to
        // StyledButton, so only listState, spacedBy and content come from here. This function's
        // own modifier stays on the enclosing box node.
        StyledButton(null, listState, null, false, spacedBy, null, null, false, null, function, sk, 0, 493)
        sk.endNode()
    }
    // endRestartGroup returns null when no restart scope is kept. Otherwise its d receives an
    // object built from the arguments and the caller's original changed value, not from dirty.
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.d = s0(changed, 25, features, onCheckedChangedAction, modifier)
    }
}

/**
 * Draws painter through a leaf node with no children. The caller's modifier, combined with an
 * optional semantics modifier, goes to xb5.F together with painter, alignment, contentScale, alpha
 * and colorFilter. The node's measure policy is ql.h.
 */
fun SharedUtils.Companion.InfoCard(painter: Painter?, contentDescription: String?, modifier: Modifier, alignment: dm?, contentScale: qx4?, alpha: Float, colorFilter: fi1?, composer: Composer, changed: Int) {
    val sk = composer as Composer
    sk.startRestartGroup(1142754848)
    var dirty: Int
    // A slot the caller already filled (changed and 6 non-zero) is taken as is, here and for every
    // later parameter. For painter, bit 8 of changed picks the comparison: clear uses changed(),
    // set uses changedInstance(). Either way the slot gets 4 or 2.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) sk.changed(painter) else sk.changedInstance(painter)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (sk.changed(contentDescription)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (sk.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (sk.changed(alignment)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (sk.changed(contentScale)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (sk.d(alpha)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (sk.changed(colorFilter)) 1048576 else 524288)
    }
    // 0x92493 covers bit 0 and the unchanged bit of all seven slots. 599186 is 0x92492, every slot
    // unchanged with no forced bit, the only value that lets the body be skipped.
    if (((0x92493 and dirty) != 599186 || !sk.skipping)) {
        var semanticsModifier: Modifier = Modifier
        val empty = Composer.Empty
        // Semantics are attached only for a non-null description, and the dl8 block is rebuilt
        // when the description slot holds exactly 32. The null path still opens and closes an
        // empty group under a different key, so switching between the paths replaces the group
        // instead of reading the other path's remembered value.
        if (contentDescription != null) {
            sk.startReplaceGroup(1899222916)
            val invalid = (dirty and 0x70) == 32
            var o = sk.rememberedValue()
            if (invalid || o === empty) {
                o = dl8(contentDescription, 7)
                sk.updateRememberedValue(o)
            }
            semanticsModifier = semanticsModifier.semantics(false, o as SemanticsPropertyReceiver.() -> Unit)
            sk.endReplaceGroup()
        } else {
            sk.startReplaceGroup(1899381698)
            sk.endReplaceGroup()
        }
        val painted = xb5.F(m9d.q(modifier.d(semanticsModifier)), painter, alignment, contentScale, alpha, colorFilter, 2)
        // Remembered with no key check, so ql.h is stored on the first composition of this slot
        // and reused from then on.
        var policy = sk.rememberedValue()
        if (policy === empty) {
            policy = ql.h
            sk.updateRememberedValue(policy)
        }
        val measurePolicy = policy as yqb
        val hashCode = sk.compoundKeyHash
        val materialized = sk.materialize(painted)
        val localMap = sk.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)

        Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
        Updater<ComposeUiNode>(sk).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
        sk.endNode()
    } else {
        sk.skipToGroupEnd()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.d = x03(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, changed)
    }
}

/**
 * Lays out one row, centered horizontally and vertically: an info icon, a spacer, then text in the
 * theme's body style and text color. Only text is a parameter, so its slot alone decides skipping:
 * with changed = 0 and unchanged text, dirty is 2 and the body is skipped.
 */
fun SharedUtils.Companion.InfoMessage(text: String, composer: Composer, changed: Int) {
    val sk = composer as Composer
    sk.startRestartGroup(862053470)
    val dirty = if ((changed and 6) == 0) {
        changed or (if (sk.changed(text)) 4 else 2)
    } else {
        changed
    }
    if ((dirty and 3) == 2 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val rowPolicy = sk.callValue { rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically) }
        val hashCode = sk.compoundKeyHash
        val localMap = sk.currentCompositionLocalMap
        val modifier = Modifier
        val materialized = sk.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(hashCode, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
        val spacingLocal = ThemeLocals.LocalSpacing
        // The icon's side length is the large spacing token, while the spacer after it uses the
        // medium one, so both track the theme's spacing values.
        val sized = modifier!!.size(Dp((sk.consume(spacingLocal) as SpacingTokens).spacing.large))
        val iconModifier = d06.e(Alignment.Top, sized)
        val icon = Icon.INFO
        val colorsLocal = ThemeLocals.LocalColors
        IconImage(icon, iconModifier, null, (sk.consume(colorsLocal) as ColorTokens).iconColor(), 0.0f, sk, 6, 20)
        sk.call { Spacer(modifier!!.size(Dp((sk.consume(spacingLocal) as SpacingTokens).spacing.medium))) }
        // The color token's value is converted to ULong and wrapped in Color, so it is read as a
        // packed color value.
        sk.call { Text(text, color = Color(((sk.consume(colorsLocal) as ColorTokens).textColor()).toULong()), style = (sk.consume(ThemeLocals.LocalTypography) as TypographyTokens).body) }
        sk.endNode()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.d = hv9(text, changed, 0)
    }
}

/**
 * Calls StyledButton with reverse false and overscroll from mcd.a. On a run that computes
 * defaults, it also supplies a fresh state from fsa.a, zero padding, Arrangement.Top,
 * Alignment.Start, a remembered k56 fling and scrolling enabled. Those replace whatever the caller
 * passed; only modifier (unless defaulted) and content flow through.
 */
fun SharedUtils.Companion.PrimaryButtonRow(
    modifier: Modifier?,
    state: esa?,
    contentPadding: led?,
    verticalArrangement: mn0?,
    horizontalAlignment: cm?,
    flingBehavior: db8?,
    userScrollEnabled: Boolean,
    content: Function1<*, *>,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var scrollEnabled = userScrollEnabled
    val sk = composer as Composer
    sk.startRestartGroup(-740714857)
    // Bit 1 of defaults means modifier was omitted: its slot is set to 6 (static) and Modifier
    // replaces it on a run that computes defaults.
    val defaultModifier = defaults and 1
    val dirty: Int
    var modifier2: Modifier?
    if (defaultModifier != 0) {
        dirty = changed or 6
        modifier2 = modifier
    } else if ((changed and 6) == 0) {
        modifier2 = modifier
        dirty = changed or (if (sk.changed(modifier)) 4 else 2)
    } else {
        modifier2 = modifier
        dirty = changed
    }
    // 0xcb2d90 pre-fills slots 1 to 7 without asking the composer. It puts 16 in state's slot,
    // static 6-values 0x180, 0xc00, 0x30000 and 0xc00000 in the padding, reverse, alignment and
    // scroll slots, and unchanged markers 0x2000 and 0x80000 for arrangement and fling. Content
    // sits at slot 8 (0x2000000 or 0x4000000). The following check against 0x2492493 and 0x2492492
    // therefore lets only modifier, content or bit 0 force the body to run.
    val dirty2 = dirty or 0xcb2d90 or (if (sk.changedInstance(content)) 67108864 else 33554432)
    val state2: esa?
    val padding2: led?
    val arrangement2: mn0?
    val alignment2: cm?
    val fling2: db8?
    if (((0x2492493 and dirty2) != 38347922 || !sk.skipping)) {
        sk.V()
        val dirty3: Int
        if ((changed and 1) != 0 && !sk.A()) {
            sk.skipToGroupEnd()
            padding2 = contentPadding
            arrangement2 = verticalArrangement
            alignment2 = horizontalAlignment
            fling2 = flingBehavior
            // 0x38e070 clears the state, arrangement and fling slots (0x70, 0xe000, 0x380000), so
            // the markers recorded for those three are not forwarded.
            dirty3 = dirty2 and 0x38e070.inv()
            state2 = state
        } else {
            if (defaultModifier != 0) {
                modifier2 = Modifier
            }
            state2 = fsa.a(0, 3, sk)
            val zero = 0f
            val padding = ped(zero, zero, zero, zero)
            val top = Arrangement.Top
            val start = Alignment.Start
            val decay = o2i.a(sk)
            // k56 is rebuilt only when the value from o2i.a changes or on first composition;
            // otherwise recompositions keep the same fling instance.
            val invalid = sk.changed(decay)
            var o = sk.rememberedValue()
            if (invalid || o === Composer.Empty) {
                o = k56(decay)
                sk.updateRememberedValue(o)
            }
            val fling = o as k56
            arrangement2 = top
            dirty3 = dirty2 and 0x38e070.inv()
            padding2 = padding
            alignment2 = start
            scrollEnabled = true
            fling2 = fling
        }
        sk.r()
        // 0x1fffffe forwards slots 0 to 7 unchanged. Content's bits move from slot 8 up to
        // StyledButton's slot 9 by shl 3, for example a changed content 0x4000000 becomes
        // 0x20000000 = 536870912, StyledButton's changed value for content. Passing defaults 0
        // means every argument here is supplied.
        StyledButton(modifier2, state2, padding2, false, arrangement2, alignment2, fling2, scrollEnabled, mcd.a(sk), content, sk,
            (0x1fffffe and dirty3) or ((dirty3 shl 3) and 0x70000000), 0)
    } else {
        sk.skipToGroupEnd()
        state2 = state
        padding2 = contentPadding
        arrangement2 = verticalArrangement
        alignment2 = horizontalAlignment
        fling2 = flingBehavior
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.d = c14(modifier2, state2, padding2, arrangement2, alignment2, fling2, scrollEnabled, content, changed, defaults)
    }
}

/**
 * Defaults bits are 1 modifier, 2 state, 4 padding, 8 reverse, 0x10 arrangement, 0x20 alignment,
 * 0x40 fling, 0x80 scroll flag and 0x100 overscroll; content is always supplied. Defaults are
 * resolved only on a run that computes them, and the resolved values go to b37.f along with the
 * literal true, alignment, arrangement, two nulls and content.
 */
fun SharedUtils.Companion.StyledButton(
    modifier: Modifier?,
    state: esa?,
    contentPadding: led?,
    reverseLayout: Boolean,
    verticalArrangement: mn0?,
    horizontalAlignment: cm?,
    flingBehavior: db8?,
    userScrollEnabled: Boolean,
    overscroll: lcd?,
    content: Function1<*, *>,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var reverse = reverseLayout
    var scrollEnabled = userScrollEnabled
    val sk = composer as Composer
    sk.startRestartGroup(53695811)
    val defaultModifier = defaults and 1
    var dirty = if (defaultModifier != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (sk.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    var state2 = state
    if ((changed and 0x30) == 0) {
        // When defaulted, state, arrangement, fling and overscroll are recorded as unchanged (16,
        // 8192, 524288, 0x2000000) without calling changed, and their slots are cleared again once
        // the default is computed.
        dirty = dirty or (if ((defaults and 2) == 0 && sk.changed(state)) 32 else 16)
    }
    val defaultPadding = defaults and 4
    var padding2 = contentPadding
    if (defaultPadding != 0) {
        // Padding, reverse, alignment and scroll flag instead get the static value 6 in their slot
        // when defaulted (0x180, 0xc00, 0x30000, 0xc00000).
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (sk.changed(contentPadding)) 256 else 128)
    }
    val defaultReverse = defaults and 8
    if (defaultReverse != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (sk.h(reverseLayout)) 2048 else 1024)
    }
    var arrangement2 = verticalArrangement
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && sk.changed(verticalArrangement)) 16384 else 8192)
    }
    val defaultAlignment = defaults and 0x20
    var alignment2 = horizontalAlignment
    if (defaultAlignment != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (sk.changed(horizontalAlignment)) 131072 else 65536)
    }
    var fling2 = flingBehavior
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x40) == 0 && sk.changed(flingBehavior)) 1048576 else 524288)
    }
    val defaultScroll = defaults and 0x80
    if (defaultScroll != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (sk.h(userScrollEnabled)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if ((defaults and 0x100) == 0 && sk.changed(overscroll)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (sk.changedInstance(content)) 536870912 else 268435456)
    }
    var reverse2 = false
    var scroll2 = true
    val modifier2: Modifier?
    val overscroll2: lcd?
    if (((dirty and 0x12492493) != 306783378 || !sk.skipping)) {
        sk.V()
        if ((changed and 1) != 0 && !sk.A()) {
            sk.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
            if ((defaults and 0x100) != 0) {
                // 0xf1ffffff clears bits 25 to 27, the overscroll slot.
                dirty = dirty and 0xf1ffffff.toInt()
            }
            overscroll2 = overscroll
            modifier2 = modifier
        } else {
            modifier2 = if (defaultModifier != 0) Modifier else modifier
            if ((defaults and 2) != 0) {
                state2 = fsa.a(0, 3, sk)
                dirty = dirty and 0x70.inv()
            }
            if (defaultPadding != 0) {
                val zero = 0f
                padding2 = ped(zero, zero, zero, zero)
            }
            // reverse2 starts false and takes reverseLayout only when bit 8 of defaults is clear.
            // Likewise scroll2 starts true and takes userScrollEnabled only when bit 0x80 is
            // clear.
            if (defaultReverse == 0) {
                reverse2 = reverse
            }
            if ((defaults and 0x10) != 0) {
                // The default arrangement depends on the resolved reverse flag, so
                // reverse2 must be settled before this line: Arrangement.Top when not reversed,
                // Arrangement.Bottom when reversed.
                arrangement2 = if (!reverse2) Arrangement.Top else Arrangement.Bottom
                dirty = dirty and 0xe000.inv()
            }
            if (defaultAlignment != 0) {
                alignment2 = Alignment.Start
            }
            if ((defaults and 0x40) != 0) {
                val decay = o2i.a(sk)
                val invalid = sk.changed(decay)
                var o = sk.rememberedValue()
                if (invalid || o === Composer.Empty) {
                    o = k56(decay)
                    sk.updateRememberedValue(o)
                }
                fling2 = o as k56
                dirty = dirty and 0x380000.inv()
            }
            if (defaultScroll == 0) {
                scroll2 = scrollEnabled
            }
            // In both branches reverse and scrollEnabled are overwritten with the resolved values,
            // and those, not the original arguments, are what b37.f and the restart object
            // receive.
            if ((defaults and 0x100) != 0) {
                overscroll2 = mcd.a(sk)
                reverse = reverse2
                scrollEnabled = scroll2
                dirty = 0xf1ffffff.toInt() and dirty
            } else {
                overscroll2 = overscroll
                reverse = reverse2
                scrollEnabled = scroll2
            }
        }
        sk.r()
        // shifted moves three slots down one position: fling 0x380000 becomes 0x70000, scroll flag
        // 0x1c00000 becomes 0x380000 and overscroll 0xe000000 becomes 0x1c00000. That makes room
        // for the literal true, whose slot gets the static value 0x6000. Modifier, state, padding
        // and reverse keep their slots.
        val shifted = dirty shr 3
        b37.f(modifier2, state2, padding2, reverse, true, fling2, scrollEnabled, overscroll2, alignment2, arrangement2, null, null, content, sk,
            (dirty and 0xe) or 0x6000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or (0x70000 and shifted) or (0x380000 and shifted)
                or (shifted and 0x1c00000) or ((dirty shl 12) and 0x70000000),
            ((dirty shr 12) and 0xe) or ((dirty shr 18) and 0x1c00), 6400)
    } else {
        // On a skipped run modifier and overscroll keep the caller's values. State, padding,
        // arrangement, alignment and fling were initialised from the arguments, so the restart
        // object gets the originals.
        sk.skipToGroupEnd()
        modifier2 = modifier
        overscroll2 = overscroll
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.d = aa(modifier2, state2, padding2, reverse, arrangement2, alignment2, fling2, scrollEnabled, overscroll2, content, changed, defaults)
    }
}

/**
 * Uses the same defaults bit layout as StyledButton, but the flag in slot 3 is always recorded
 * from sk.h(false) or as static, and b37.f always gets false, false there. Defaults resolve to
 * Arrangement.Start, Alignment.Top, zero padding and scrolling enabled. The positions StyledButton
 * fills with alignment and arrangement get nulls, and verticalAlignment and horizontalArrangement
 * go in the next two positions.
 */
fun SharedUtils.Companion.OutlineButton(
    modifier: Modifier?,
    state: esa?,
    contentPadding: led?,
    horizontalArrangement: kn0?,
    verticalAlignment: xg1?,
    flingBehavior: db8?,
    userScrollEnabled: Boolean,
    overscroll: lcd?,
    content: Function1<*, *>,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var scrollEnabled = userScrollEnabled
    val sk = composer as Composer
    sk.startRestartGroup(-1884325601)
    val defaultModifier = defaults and 1
    var dirty = if (defaultModifier != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (sk.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    var state2 = state
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if ((defaults and 2) == 0 && sk.changed(state)) 32 else 16)
    }
    val defaultPadding = defaults and 4
    var padding2 = contentPadding
    if (defaultPadding != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (sk.changed(contentPadding)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (sk.h(false)) 2048 else 1024)
    }
    var arrangement2 = horizontalArrangement
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && sk.changed(horizontalArrangement)) 16384 else 8192)
    }
    val defaultAlignment = defaults and 0x20
    var alignment2 = verticalAlignment
    if (defaultAlignment != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (sk.changed(verticalAlignment)) 131072 else 65536)
    }
    var fling2 = flingBehavior
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x40) == 0 && sk.changed(flingBehavior)) 1048576 else 524288)
    }
    val defaultScroll = defaults and 0x80
    if (defaultScroll != 0) {
        dirty = dirty or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (sk.h(scrollEnabled)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        if ((defaults and 0x100) == 0 && sk.changed(overscroll)) {
            dirty = dirty or 0x4000000
        } else {
            dirty = dirty or 0x2000000
        }
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (sk.changedInstance(content)) 536870912 else 268435456)
    }
    val modifier2: Modifier?
    val overscroll2: lcd?
    if (((dirty and 0x12492493) != 306783378 || !sk.skipping)) {
        sk.V()
        val dirty2: Int
        if ((changed and 1) != 0 && !sk.A()) {
            sk.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            // In both branches dirty2 has the overscroll slot cleared whether or not overscroll
            // was defaulted, and the fling slot cleared when fling was defaulted.
            dirty2 = (if ((defaults and 0x40) != 0) dirty and 0x380000.inv() else dirty) and 0xf1ffffff.toInt()
            overscroll2 = overscroll
            modifier2 = modifier
        } else {
            modifier2 = if (defaultModifier != 0) Modifier else modifier
            if ((defaults and 2) != 0) {
                state2 = fsa.a(0, 3, sk)
                dirty = dirty and 0x70.inv()
            }
            if (defaultPadding != 0) {
                val zero = 0f
                padding2 = ped(zero, zero, zero, zero)
            }
            if ((defaults and 0x10) != 0) {
                val start = Arrangement.Start
                dirty = dirty and 0xe000.inv()
                arrangement2 = start
            }
            if (defaultAlignment != 0) {
                alignment2 = Alignment.Top
            }
            if ((defaults and 0x40) != 0) {
                val decay = o2i.a(sk)
                val invalid = sk.changed(decay)
                var o = sk.rememberedValue()
                if (invalid || o === Composer.Empty) {
                    o = k56(decay)
                    sk.updateRememberedValue(o)
                }
                val fling = o as k56
                dirty = dirty and 0x380000.inv()
                fling2 = fling
            }
            if (defaultScroll != 0) {
                scrollEnabled = true
            }
            if ((defaults and 0x100) != 0) {
                overscroll2 = mcd.a(sk)
            } else {
                overscroll2 = overscroll
            }
            dirty2 = dirty and 0xf1ffffff.toInt()
        }
        sk.r()
        // Fling and scroll flag shift down by three bits as in StyledButton, but no overscroll
        // bits are forwarded. The second mask moves alignment 0x70000 to 0x70, arrangement 0xe000
        // to 0x380 and content 0x70000000 to 0x1c00.
        val shifted = dirty2 shr 3
        b37.f(modifier2, state2, padding2, false, false, fling2, scrollEnabled, overscroll2, null, null, alignment2, arrangement2, content, sk,
            (dirty2 and 0xe) or 0x6000 or (dirty2 and 0x70) or (dirty2 and 0x380) or (dirty2 and 0x1c00) or (0x70000 and shifted) or (shifted and 0x380000),
            ((dirty2 shr 12) and 0x70) or ((dirty2 shr 6) and 0x380) or ((dirty2 shr 18) and 0x1c00), 1792)
    } else {
        sk.skipToGroupEnd()
        modifier2 = modifier
        overscroll2 = overscroll
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.d = g83(modifier2, state2, padding2, arrangement2, alignment2, fling2, scrollEnabled, overscroll2, content, changed, defaults)
    }
}

/**
 * Its arguments come in the order changed, defaults, composer, modifier. When modifier is supplied
 * it is always compared with changed, regardless of what the caller put in changed. The list fills
 * the width, and its content lambda comes from o0b built with the horizontal and vertical padding
 * read from LocalDimensions.
 */
fun SharedUtils.Companion.PaddedBox(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
    val sk = composer as Composer
    sk.startRestartGroup(-1109869748)
    val defaultModifier = defaults and 1
    val dirty: Int
    var modifier2 = modifier
    if (defaultModifier != 0) {
        dirty = changed or 6
    } else {
        dirty = (if (sk.changed(modifier)) 4 else 2) or changed
    }
    if ((dirty and 3) == 2 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        if (defaultModifier != 0) {
            modifier2 = Modifier
        }
        val dimensionsLocal = ThemeLocals.LocalDimensions
        val horizontal = (sk.consume(dimensionsLocal) as DimensionTokens).horizontalPadding()
        val vertical = (sk.consume(dimensionsLocal) as DimensionTokens).verticalPadding()
        val filled = modifier2!!.fillMaxWidth(1.0f)
        sk.startReplaceGroup(-1633490746)
        // The content lambda is rebuilt when either sk.d call on the two padding values returns
        // true, or on first composition.
        val invalid = sk.d(horizontal) or sk.d(vertical)
        var o = sk.rememberedValue()
        if (invalid || o === Composer.Empty) {
            o = o0b(horizontal, vertical, 0)
            sk.updateRememberedValue(o)
        }
        val function = o as Function1<*, *>
        sk.endReplaceGroup()
        // defaults 510 (0x1FE) sets every defaults bit except 1, so only the width-filling
        // modifier and the content lambda come from here.
        StyledButton(filled, null, null, false, null, null, null, false, null, function, sk, 0, 510)
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.d = x40(changed, defaults, 4, modifier2)
    }
}

/**
 * Builds a column whose content depends on the runtime type of type. ConfirmChangeType,
 * ConfirmAndPayType and RetryType each show one full-width primary button wired to the type's
 * callback, with its own label and the enabled flag. ContactSupportType shows a nested column with
 * an optional chat button and a phone button, and any other type reaches the vwg.x throw.
 */
fun SharedUtils.Companion.ChangeActionButton(type: ActionButtonType, enabled: Boolean, showChat: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
    val sk = composer as Composer
    sk.startRestartGroup(604439366)
    // All four arguments are compared on every run, with changed ORed in. The slots are type 0xe,
    // enabled 0x70, showChat 0x380 and modifier 0x1c00.
    val dirty = changed or (if (sk.changed(type)) 4 else 2) or (if (sk.h(enabled)) 32 else 16) or (if (sk.h(showChat)) 256 else 128) or
        (if (sk.changed(modifier)) 2048 else 1024)
    // Skips only when all four slots carry their unchanged bit and bit 0 is clear, which gives
    // 0x492 = 1170.
    if ((dirty and 0x493) == 1170 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val top = Arrangement.Top
        val start = Alignment.Start
        val columnPolicy = sk.callValue { columnMeasurePolicy(top, start) }
        val hashCode = sk.compoundKeyHash
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(sk).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(sk).set(localMap, setLocalMap)
        val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(sk).set(hashCode, setCompositeKey)
        val reuse = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(sk).reconcile(reuse)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(sk).set(materialized, setModifier)
        // Each branch opens a replace group with its own key, so changing type to another subclass
        // replaces the group instead of reusing another branch's content.
        val isConfirm = type is ConfirmChangeType
        val empty = Modifier
        if (isConfirm) {
            sk.startReplaceGroup(-972627755)
            val onConfirm = (type as ConfirmChangeType).onConfirm
            val label = sk.callValue { stringResource(R.string.velvizo_native_mmb_confirm_change_confirm) }
            val variant = ButtonVariant.PRIMARY
            // (dirty shl 15) and 0x380000 moves the enabled slot 0x70 up to slot 6, the slot of
            // the seventh argument where enabled is passed. A changed enabled (32) thus becomes
            // 0x100000. 0xc00 marks slot 3, the constant variant, as static. All three
            // single-button branches use the same testTag string.
            Buttons.button(onConfirm, label, empty.fillMaxWidth(1.0f).testTag("add_traveller_btn_add"), variant, null, false, enabled, 0, null, null, false,
                null, sk, ((dirty shl 15) and 0x380000) or 0xc00, 0, 4016)
            sk.endReplaceGroup()
        } else if (type is ConfirmAndPayType) {
            sk.startReplaceGroup(-972141489)
            val onConfirm = type.onConfirm
            val label = sk.callValue { stringResource(R.string.velvizo_native_mmb_confirm_change_confirm_and_pay) }
            val variant = ButtonVariant.PRIMARY
            Buttons.button(onConfirm, label, empty.fillMaxWidth(1.0f).testTag("add_traveller_btn_add"), variant, null, false, enabled, 0, null, null, false,
                null, sk, ((dirty shl 15) and 0x380000) or 0xc00, 0, 4016)
            sk.endReplaceGroup()
        } else if (type is RetryType) {
            sk.startReplaceGroup(-971657641)
            val onRetry = type.onRetry
            val label = sk.callValue { stringResource(R.string.orion_retry) }
            val variant = ButtonVariant.PRIMARY
            Buttons.button(onRetry, label, empty.fillMaxWidth(1.0f).testTag("add_traveller_btn_add"), variant, null, false, enabled, 0, null, null, false,
                null, sk, ((dirty shl 15) and 0x380000) or 0xc00, 0, 4016)
            sk.endReplaceGroup()
        } else {
            if (type !is ContactSupportType) {
                throw vwg.x(2046835156, sk, false)
            }
            // Contact-support path: a second column node inside the outer one, using the same
            // factory and setter constants as the outer node.
            sk.startReplaceGroup(2046882703)
            val innerPolicy = sk.callValue { columnMeasurePolicy(top, start) }
            val innerHashCode = sk.compoundKeyHash
            val innerLocalMap = sk.currentCompositionLocalMap
            val innerModifier = sk.materialize(empty)
            sk.startReusableNode()
            if (sk.inserting) {
                sk.createNode(factory)
            } else {
                sk.useNode()
            }
            Updater<ComposeUiNode>(sk).set(innerPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(sk).set(innerLocalMap, setLocalMap)
            Updater<ComposeUiNode>(sk).init(innerHashCode, setCompositeKey); Updater<ComposeUiNode>(sk).reconcile(reuse)
            Updater<ComposeUiNode>(sk).set(innerModifier, setModifier)
            sk.startReplaceGroup(-2004496020)
            // The chat button and the large spacer after it appear only when showChat is true.
            // They sit in their own replace group, so toggling showChat adds or removes just that
            // group.
            if (showChat) {
                val chatModifier = empty.fillMaxWidth(1.0f).testTag(TestTagIds.BTN_CHAT_NOW.id)
                Buttons.button(type.onChatNow, sk.callValue { stringResource(R.string.velvizo_native_contact_cs_chat_now) }, chatModifier, ButtonVariant.TERTIARY,
                    ButtonSize.LARGE, false, false, 0, null, Icon.CHAT, false, null, sk, 805334016, 0, 3552)
                sk.call { Spacer(empty.size(Dp((sk.consume(ThemeLocals.LocalSpacing) as SpacingTokens).spacing.large))) }
            }
            sk.endReplaceGroup()
            val callModifier = empty.fillMaxWidth(1.0f)
            val label = sk.callValue { stringResource(R.string.velvizo_native_contact_cs_call_via_phone) }
            val variant = ButtonVariant.SECONDARY
            val size = ButtonSize.LARGE
            val icon = Icon.TELEPHONE
            sk.startReplaceGroup(5004770)
            // The phone callback from hqa(type, 11) is rebuilt only when the type slot holds
            // exactly 4, or on first composition.
            val invalid = (dirty and 0xe) == 4
            var o = sk.rememberedValue()
            if (invalid || o === Composer.Empty) {
                o = hqa(type, 11)
                sk.updateRememberedValue(o)
            }
            val onCall = o as Function0<*>
            sk.endReplaceGroup()
            Buttons.button(onCall, label, callModifier, variant, size, false, false, 0, null, icon, false, null, sk, 805334400, 0, 3552)
            // Closing order follows opening order: the inner column's node, then this branch's
            // replace group, then the outer column's node below. Swapping them would close a node
            // or group other than the one currently open.
            sk.endNode()
            sk.endReplaceGroup()
        }
        sk.endNode()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.d = bk4(type, enabled, showChat, modifier, changed, 2)
    }
}

/**
 * When visible is true, calls ja1.b with a lambda built from count (msc), a merged-semantics
 * padded Modifier and a lambda built from onClick (g03); otherwise it emits only an empty group.
 * On a run that does not skip, the modifier parameter is neither compared nor used: its slot is
 * forced to 0x180 and modifier2 becomes Modifier.
 */
fun SharedUtils.Companion.ActionChip(visible: Boolean, count: Int, modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int) {
    val sk = composer as Composer
    sk.startRestartGroup(1325553919)
    val dirty0 = if ((changed and 6) == 0) {
        (if (sk.h(visible)) 4 else 2) or changed
    } else {
        changed
    }
    // count is compared with changed as an Int, and 0x180 puts the static value in the modifier
    // slot, so that slot always passes the skip check against 0x493 and 1170.
    var dirty = (if ((changed and 0x30) == 0) dirty0 or (if (sk.changed(count)) 32 else 16) else dirty0) or 0x180
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (sk.changedInstance(onClick)) 2048 else 1024)
    }
    val modifier2: Modifier?
    if (((dirty and 0x493) != 1170 || !sk.skipping)) {
        modifier2 = Modifier
        if (visible) {
            sk.startReplaceGroup(1647654766)
            var o = sk.rememberedValue()
            // The semantics block from ujc(8) is remembered once with no keys.
            if (o === Composer.Empty) {
                o = ujc(8)
                sk.updateRememberedValue(o)
            }
            val semantics = modifier2.semantics(true, o as SemanticsPropertyReceiver.() -> Unit)
            val padding = zug.e
            // Padding of zug.e dp goes on start, top and end; the bottom gets none.
            val padded = semantics.padding(start = Dp(padding), top = Dp(padding), end = Dp(padding))
            ja1.b(composableLambda(sk, -1573117342, true, msc(count)), padded, composableLambda(sk, -1100777696, true, g03(4, onClick)), sk, 390)
        } else {
            sk.startReplaceGroup(1646061955)
        }
        sk.endReplaceGroup()
    } else {
        sk.skipToGroupEnd()
        modifier2 = modifier
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        // ux1 receives modifier2, which is Modifier after a body run and the caller's modifier
        // after a skipped one, followed by visible, onClick, count and changed.
        scope.d = ux1(modifier2, visible, onClick, count, changed)
    }
}

fun SharedUtils.Companion.BackButtonBar(onClick: Function0<*>, composer: Composer, changed: Int) {
    val sk = composer as Composer
    sk.startRestartGroup(-2130379682)
    // onClick is compared by instance on every run, with changed ORed in.
    val dirty = (if (sk.changedInstance(onClick)) 4 else 2) or changed
    if (((dirty and 3) != 2 || !sk.skipping)) {
        val colors = bue.L(sk).e
        // onClick's slot (0xe) is forwarded as is, and the constant 0x180000 is added as a static
        // marker in slot 6. The composable lambda is built from the colors read through
        // bue.L(sk).e with s7b.
        zk0.j(onClick, null, false, null, null, composableLambda(sk, 1407330300, true, s7b(colors, 15)), sk, (dirty and 0xe) or 0x180000, 62)
    } else {
        sk.skipToGroupEnd()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.d = ow3(changed, 6, onClick)
    }
}

/**
 * Shows nothing for count 0 or below. For 1 to 9 the label is the number itself, and from 10 up it
 * comes from jo3.j with the smi_chat_badge_overlay_count resource, so count 3 gives "3" while
 * count 12 gives the resource-backed label. The semantics block from iv5 combines the
 * accessibility description with that label.
 */
fun SharedUtils.Companion.UnreadBadge(count: Int, changed: Int, composer: Composer) {
    val sk = composer as Composer
    sk.startRestartGroup(1345989505)
    val dirty = (if (sk.changed(count)) 4 else 2) or changed
    if (((dirty and 3) != 2 || !sk.skipping)) {
        if (count > 0) {
            sk.startReplaceGroup(558754739)
            val description = sk.callValue { stringResource(R.string.smi_feed_new_messages_accessibility) }
            val label: String
            // The count >= 10 path hands jo3.j its own key 710765526, while the other path opens
            // and closes an empty group under key 710767375.
            if (count >= 10) {
                label = jo3.j(sk, 710765526, R.string.smi_chat_badge_overlay_count, sk, false)
            } else {
                sk.startReplaceGroup(710767375)
                sk.endReplaceGroup()
                label = count.toString()
            }
            // The semantics block is rebuilt when either the description or the label string
            // changes, so crossing the 9-to-10 boundary rebuilds it.
            val invalid = sk.changed(description) or sk.changed(label)
            var o = sk.rememberedValue()
            if (invalid || o === Composer.Empty) {
                o = iv5(description, label, 6)
                sk.updateRememberedValue(o)
            }
            val function = o as Function1<*, *>
            val semantics = Modifier.semantics(false, function as SemanticsPropertyReceiver.() -> Unit)
            val contentColor = bue.L(sk).e.I
            ja1.a(semantics, bue.L(sk).e.H, contentColor, composableLambda(sk, 331202249, true, nl(label, 3)), sk, 3072)
        } else {
            sk.startReplaceGroup(556625473)
        }
        sk.endReplaceGroup()
    } else {
        sk.skipToGroupEnd()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.d = rc0(count, changed, 2)
    }
}

/**
 * Returns a state created once from flow.value and kept across calls; later reads of
 * flow.value here don't change it. The e60 producer is rebuilt when lifecycle, context or
 * flow changes, and jzh is rebuilt when that producer changes. LaunchedEffect receives jzh with the
 * keys flow, lifecycle, tta.STARTED and EmptyCoroutineContext.
 */
fun SharedUtils.Companion.collectAsStateWithLifecycleUtil(flow: y6i, composer: Composer, changed: Int): MutableState<Any?> {
    // keys holds flow, the lifecycle, tta.STARTED and EmptyCoroutineContext in that order. A copy
    // is spread into LaunchedEffect, so a change in any of the four restarts the effect.
    val keys = arrayOfNulls<Any>(4)
    keys[0] = flow
    val localOwner = o1b.a
    val owner = (composer as Composer).consume(localOwner) as jua
    val minState = tta.STARTED
    val context = EmptyCoroutineContext
    val value = flow.value
    val lifecycle = owner.lifecycle
    keys[1] = lifecycle
    keys[2] = minState
    keys[3] = context
    val shifted = changed shl 3
    // The caller's flow slot (0xe) stays in place and two of its slots move up three bits into
    // 0x1c00 and 0xe000. Only the 0x1c00 bits are read below, for the minState check.
    val dirty = (shifted and 0xe000) or ((changed and 0xe) or (shifted and 0x1c00))
    val sk = composer as Composer
    val lifecycleChanged = sk.changedInstance(lifecycle)
    // Worked cases for the minState slot: 0 gives 0 xor 0xc00 = 3072 > 2048, so the ordinal is
    // compared; 0x800 (changed) counts as changed directly; 0x400 (unchanged) gives 2048 and 0xc00
    // (static) gives 0, and neither triggers a comparison. Lifecycle, context and flow are always
    // compared by instance.
    val invalid = ((((dirty and 0x1c00) xor 0xc00) > 2048 && sk.changed(minState.ordinal)) || (dirty and 0xc00) == 2048) or lifecycleChanged or
        sk.changedInstance(context) or sk.changedInstance(flow)
    var o = sk.rememberedValue()
    val empty = Composer.Empty
    if (invalid || o === empty) {
        // The producer, the state and the jzh block are read from three consecutive remembered
        // slots in this fixed order. Reordering them would hand each read another slot's value.
        o = e60(lifecycle, minState, context, flow, null, 6)
        sk.updateRememberedValue(o)
    }
    val function = o as Function2<*, *, *>
    var o1 = sk.rememberedValue()
    if (o1 === empty) {
        o1 = mutableStateOf(value)
        sk.updateRememberedValue(o1)
    }
    val state = o1 as MutableState<Any?>
    val keysCopy = keys.copyOf(4)
    // jzh is rebuilt only when the producer instance changes, which follows any rebuild of e60
    // above.
    val functionChanged = sk.changedInstance(function)
    var o2 = sk.rememberedValue()
    if (functionChanged || o2 === empty) {
        o2 = jzh(function, state, null, 2)
        sk.updateRememberedValue(o2)
    }
    sk.call { LaunchedEffect(*keysCopy, block = o2 as suspend CoroutineScope.() -> Unit) }
    return state
}
