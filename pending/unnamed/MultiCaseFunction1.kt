/*
 * Packs many unrelated one-argument lambdas into one Function1 and picks the body by the caseId
 * fixed at construction. invoke first casts its argument to the type the chosen case expects, so a
 * mismatched argument throws before any work is done. Each case returns Unit or a value derived
 * from the argument. Case 18 also writes the shared field o2a.c, and any caseId outside 0 to 28
 * falls to the last branch.
 */
package unnamed

import android.content.Context
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import java.util.Locale
import kotlin.reflect.KClass
import kotlin.text.titlecase
import kotlinx.serialization.builtins.nullable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

class MultiCaseFunction1(
    val caseId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Cases 0, 1, 6, 9, 14, 20, 23, 24 and 28 only cast and return Unit, so they do
            // nothing but still reject a wrong argument type.
            0 -> {
                val it = p1 as Boolean
                Unit
            }
            1 -> {
                val it = p1 as String
                Unit
            }
            // Keys by the string's hash code in decimal, so "a" gives "97". Equal strings always
            // share a key, but distinct strings can collide.
            2 -> {
                val s = p1 as String
                s.hashCode().toString()
            }
            3 -> {
                val item = p1 as KeyedItem
                item.hashCode().toString()
            }
            4 -> {
                val s = p1 as String
                s.hashCode().toString()
            }
            5 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.role = Role.Button
                Unit
            }
            6 -> {
                val it = p1 as String
                Unit
            }
            7 -> {
                val applyIf = p1 as Modifier
                f23.w(applyIf)
            }
            8 -> (p1 as Float) * 0.5f
            9 -> {
                val it = p1 as String
                Unit
            }
            10 -> {
                val animatedContent = p1 as fc0
                vb0.c(r27.e(null, 1.0f, 1), r27.f(null, 3))
            }
            11 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                val properties = ffh.a
                val e = dfh.e
                val unit = Unit
                semantics.a(e, unit)
                unit
            }
            12 -> {
                val offset = p1 as Offset
                val packed = offset.packedValue
                // The high 32 bits become the first float and the low 32 bits the second. When the
                // packed value, with both sign bits masked off, equals the constant, leh.a is
                // returned instead of a td0.
                if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) td0(java.lang.Float.intBitsToFloat((packed shr 32).toInt()), java.lang.Float.intBitsToFloat((offset.packedValue and 0xffffffffL).toInt())) else leh.a
            }
            13 -> {
                val vector = p1 as td0
                val x = vector.a
                val y = vector.b
                // This is the inverse of case 12. Masking y is needed because toLong sign-extends:
                // a negative y such as -1.0f would otherwise fill the high half with ones and
                // overwrite x.
                val packed = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
                Offset(packed)
            }
            14 -> {
                val receiver = p1 as p24
                Unit
            }
            15 -> {
                val kClass = p1 as KClass<*>
                // Falls back to iie(kClass) only when jme.Y finds nothing and ige.c accepts the
                // class; otherwise the result is null.
                val serializer = jme.Y(kClass)
                if (serializer == null) {
                    if (ige.c(kClass)) iie(kClass) else null
                } else serializer
            }
            16 -> {
                val kClass = p1 as KClass<*>
                var serializer = jme.Y(kClass)
                if (serializer == null) {
                    serializer = if (ige.c(kClass)) iie(kClass) else null
                }
                // This is the same lookup as case 15, but a found serializer is wrapped with
                // nullable, and a missing one stays null.
                serializer?.let { it.nullable }
            }
            17 -> {
                val scope = p1 as fc0
                // Going back to an earlier step slides the other way
                if ((scope.a() as ContentStep).compareTo(scope.b() as ContentStep) > 0) vb0.c(fc0.f(scope, 0), y87.c)
                else {
                    // The expression reads as (1 and mask) or (1 shl 32), which puts 1 in both
                    // 32-bit halves: 0x0000000100000001.
                    val l = 1L
                    vb0.c(fc0.f(scope, 1), r27.m(spring(visibilityThreshold = ry9(l and 0xffffffffL or (l shl 32))), ec0(scope, j30.C)))
                }
            }
            18 -> {
                val it = p1 as ejh
                o2a.c = null
                Unit
            }
            19 -> {
                (p1 as Int).javaClass
                0
            }
            20 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                Unit
            }
            21 -> {
                val applyIf = p1 as Modifier
                applyIf.fillMaxWidth(1.0f)
            }
            22 -> {
                val context = p1 as Context
                VtrTextView(context, null).apply {
                    setTextAppearance(com.velvizo.mobile.android.R.style.TextAppearance_Velvizo_Regular13)
                    contentDescription = "signup_terms_and_conditions"
                }
            }
            23 -> {
                val value = p1 as ryh
                Unit
            }
            24 -> {
                val value = p1 as ofe
                Unit
            }
            25 -> {
                val builder = p1 as gaa
                builder.c = true
                Unit
            }
            26 -> {
                val map = p1 as Map<String, *>
                // A missing currentIndex or text entry becomes null. A missing or non-Boolean
                // isStreamingTokenSource makes its cast throw, and the catch then returns null
                // instead of a partial state.
                try {
                    val state = StreamingTextState(map["currentIndex"] as Int?)
                    (state.text as MutableState<Any?>).value = map["text"] as String?
                    (state.isStreamingTokenSource as MutableState<Any?>).value = map["isStreamingTokenSource"] as Boolean
                    state
                } catch (e: Exception) {
                    null
                }
            }
            27 -> {
                var s = p1 as String
                if (s.isNotEmpty()) {
                    val charAt = s[0]
                    // Only a lowercase first character changes, using the default locale's
                    // titlecase, so "berlin" gives "Berlin". An empty string, or one that starts
                    // with an uppercase letter or a digit, comes back unchanged.
                    val upperCase = if (Character.isLowerCase(charAt)) {
                        charAt.titlecase(Locale.getDefault())
                    } else charAt.toString()
                    s = upperCase + s.substring(1)
                }
                s
            }
            28 -> {
                val value = p1 as ofe
                Unit
            }
            else -> {
                // Every caseId not matched above, negative ones included, lands here.
                val receiver = p1 as SemanticsPropertyReceiver
                ffh.e(receiver)
                Unit
            }
        }
    }
}
