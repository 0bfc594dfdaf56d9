/*
 * Implements several unrelated Compose pieces behind one three-argument function, choosing the
 * piece by the target number fixed at construction and handing content to each one as its click
 * action, body or size source. The three arguments change meaning per branch: composer and change
 * flags for the content branches, a modifier and composer for the modifier branches, and scope,
 * measurable and constraints for the layout branch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource

public class ComposeLambdaWrapper2(public val target: Int, public val content: Function0<Any?>) : Function3<Any?, Any?, Any?, Any?> {

    // Dispatches to one of several composable lambdas selected by target
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (target) {
            0 -> {
                val sk = p2 as Composer
                val intValue = p3 as Int
                // The bits under mask 0x11 equal exactly 16 only when nothing forces
                // recomposition. For example, flags 16 give z false, so the body is skipped if the
                // composer allows it, while flags 17 give z true and the button is emitted.
                val z = (intValue and 0x11) != 16
                val i = intValue and 1
                if ((z || !sk.skipping)) {
                    val stringResource = sk.callValue { stringResource(com.velvizo.mobile.android.R.string.smi_action_cancel) }
                    val style = (sk.consume(NavigationLocals.typography) as Typography2).titleLarge
                    // content becomes the button's click action, and the cancel label and
                    // titleLarge style come from the resource and typography local read just
                    // above.
                    TextPrimitives.textButton(null, stringResource, null, null, content, true, 0, style, null, 0L, sk, 196608, 845)
                } else {
                    sk.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                ChatFeedback.ChatFeedBackButton(content, composer, 0)
                return Unit
            }
            2 -> {
                val sk = p2 as Composer
                // Each path opens and closes a replace group so the slot table stays balanced, and
                // the inner groups with distinct keys keep the two source choices in separate
                // slots.
                sk.startReplaceGroup(-756081143)
                val localValue = sk.consume(tt9.a) as xt9?
                val source: MutableInteractionSource?
                if (localValue != null) {
                    sk.startReplaceGroup(-1604682242)
                    sk.endReplaceGroup()
                    source = null
                } else {
                    sk.startReplaceGroup(-1604549624)
                    // With no local value present, the interaction source is remembered in the
                    // slot table, so one instance survives recompositions.
                    val remembered = sk.rememberedValue()
                    // The value from sk.N is reused; jo3.d creates a new one only when N returns
                    // Composer.Empty.
                    source = (if (remembered === Composer.Empty) jo3.d(sk) else remembered) as MutableInteractionSource
                    sk.endReplaceGroup()
                }
                val modifier = androidx.compose.foundation.b.a(Modifier, source, localValue, true, null, content)
                sk.endReplaceGroup()
                return modifier
            }
            3 -> {
                val owner = p1 as Modifier
                val sk = p2 as Composer
                sk.startReplaceGroup(853220621)
                val remembered = sk.rememberedValue()
                // Same reuse rule: jo3.d runs only when sk.N returns Composer.Empty.
                val modifier = owner.clickable((if (remembered === Composer.Empty) jo3.d(sk) else remembered) as MutableInteractionSource, null, onClick = content as () -> Unit)
                sk.endReplaceGroup()
                return modifier
            }
            4 -> {
                val sk = p2 as Composer
                val intValue = p3 as Int
                val z = (intValue and 0x11) != 16
                val i = intValue and 1
                if ((z || !sk.skipping)) {
                    HCV_BodyCopy_SingleLine_LeftToRight.Content(content, sk, 0)
                } else {
                    sk.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val scope = p1 as arb
                val measurable = p2 as rqb
                val constraints = p3 as gs4
                // content must return a tm6. Its value yields a height through the scope unless
                // the check against Float.NaN succeeds, in which case the height is 0. is4.f then
                // fits that height against the incoming packed constraints.
                val size = (content.invoke() as tm6).b
                val packed = constraints.a
                val height = is4.f(if (!tm6.b(size, Float.NaN)) scope.y(size) else 0, packed)
                // The child is measured with constraints rebuilt from the incoming ones and the
                // computed height, and its placement is returned through arb.a0 with a
                // PlacementLambda over the placeable.
                val placeable = measurable.W(gs4.a(constraints.a, 0, 0, height, 0, 11))
                return arb.a0(scope, placeable.b, placeable.c, PlacementLambda(placeable, 14))
            }
        }
    }
}
