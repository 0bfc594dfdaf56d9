/*
 * Packs many small one-argument callbacks into one Function1 class: the variant fixed at
 * construction picks a branch of invoke, which casts the argument to the type that branch needs
 * and returns a Modifier, a derived value, or Unit after a semantics side effect. Callers must
 * pass an argument of the matching type, because a mismatch fails the cast with
 * ClassCastException. Several variants ignore the argument entirely.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import com.velvizo.android.viatorql.dtos.conversations.Conversation
import kotlinx.serialization.internal.IntSerializer
import androidx.compose.ui.Modifier
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class DispatchLambda6(val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // Modifier's companion object is the empty modifier, so variants 5 to 8 return something
        // that adds no modifier elements when applied.
        val emptyModifier = Modifier
        when (variant) {
            0 -> {
                return Unit
            }
            // Ignores the argument and combines two values built from default tween() specs; o is
            // never read here.
            1 -> return vb0.c(r27.e(tween(), 0.0f, 2), r27.f(tween(), 2))
            2 -> {
                val modifier = o as Modifier
                return ld0.a(modifier, null, 3)
            }
            3 -> {
                val semantics = o as SemanticsPropertyReceiver
                ffh.q(semantics)
                return Unit
            }
            4 -> {
                val semantics = o as SemanticsPropertyReceiver
                semantics.a(dfh.h, Unit)
                return Unit
            }
            5 -> return emptyModifier
            6 -> return emptyModifier
            7 -> return emptyModifier
            8 -> return emptyModifier
            9 -> return Unit
            10 -> return Unit
            11 -> return Unit
            12 -> return Unit
            13 -> return Unit
            14 -> return Unit
            15 -> {
                val semantics = o as SemanticsPropertyReceiver
                ffh.o(semantics, "MESSAGE_BUBBLE_SURFACE_TEST_TAG")
                return Unit
            }
            16 -> return Unit
            17 -> {
                val modifier = o as Modifier
                return modifier.fillMaxWidth(1.0f)
            }
            18 -> {
                val modifier = o as Modifier
                return modifier
            }
            19 -> {
                val modifier = o as Modifier
                return ReaderErrors.wrap(modifier)
            }
            20 -> {
                val conversation = o as Conversation
                return conversation.conversationReference
            }
            21 -> {
                val context = o as Context
                return AuthMigrationRunner(context)
            }
            22 -> {
                val modifier = o as Modifier
                return zk0.r(modifier, 1.0f)
            }
            23 -> {
                val modifier = o as Modifier
                return zk0.r(modifier, 0.5f)
            }
            24 -> {
                return true
            }
            25 -> {
                ffh.q(o as SemanticsPropertyReceiver)
                return Unit
            }
            26 -> {
                val semantics = o as SemanticsPropertyReceiver
                semantics.a(dfh.x, Unit)
                return Unit
            }
            27 -> {
                // Joins the non-null parts with a dash: wishlistRef "w1" and name "Trips" give
                // "w1-Trips", and if one of them is null only the other is returned.
                val request = o as ModifyWishlistRequest
                return listOfNotNull(request.wishlistRef, request.name).joinToString("-")
            }
            28 -> {
                val builder = o as p24
                builder.a("months", IntSerializer.descriptor, emptyList<Any>())
                return Unit
            }
            else -> {
                return Unit
            }
        }
    }

    /**
     * This secondary constructor fixes the variant at 27, so an instance built this way always
     * turns a ModifyWishlistRequest into the joined key.
     */
    constructor(tag: ConstructorTag) : this(27)
}
