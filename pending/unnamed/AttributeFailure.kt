/*
 * Holds an attribute, a category and a message as an immutable value. Every accessor, copy,
 * equals, hashCode and toString is routed through one dispatch method keyed by a request code. The
 * code is reduced modulo a divisor computed from FeatureFlags.dispatchSeed(), and the remainder
 * picks the branch; an unmatched remainder returns null.
 */
package unnamed

import ua.FeatureFlags
import androidx.resourceinspection.annotation.Attribute

class AttributeFailure {

    val attribute: Attribute
    val category: Category2
    val message: String

    // Selects the generated member to run from the request code.
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // Kotlin's % keeps the sign of the dividend, so the positive codes passed here give
        // non-negative remainders. A divisor of zero would throw ArithmeticException.
        when (i % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())) {
            1 -> {
                return attribute
            }
            2 -> {
                return category
            }
            3 -> {
                return message
            }

            242 -> {
                val other: Any? = os[0]
                if (this === other) return true
                if (other is AttributeFailure) {
                    val attrFailure: AttributeFailure = other
                    val thiz: AttributeFailure = this
                    // Category is compared by reference, while attribute and message are compared
                    // with equals.
                    return if (thiz.attribute != attrFailure.attribute) {
                        false
                    } else if (thiz.category !== attrFailure.category) {
                        false
                    } else thiz.message == attrFailure.message
                }
                return false
            }

            492 -> {
                // This is the usual 31-multiplier fold: hash(attribute)*961 + hash(category)*31 +
                // hash(message), with Int overflow wrapping.
                var result = attribute.hashCode()
                result = result * 31 + category.hashCode()
                result = result * 31 + message.hashCode()
                return result
            }

            1055 -> {
                val sb: StringBuilder = StringBuilder()
                sb.append("AttrFailure(attribute=")
                sb.append(attribute)
                sb.append(", category=")
                sb.append(category)
                sb.append(", message=")
                sb.append(message)
                sb.append(')')
                return sb.toString()
            }

            // Builds a new instance from the three arguments in field order, leaving this one
            // unchanged.
            4 -> {
                return AttributeFailure(
                    attribute = (os[0] as Attribute),
                    category = (os[1] as Category2),
                    message = (os[2] as String)
                )
            }

            5 -> {
                return attribute
            }
            6 -> {
                return category
            }
            7 -> {
                return message
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        // Relies on 30142 reducing to 242, as hashCode and toString rely on theirs reducing to 492
        // and 1055. Any other remainder makes dispatch return null, and the non-null cast then
        // throws.
        return dispatch(30142, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(101692) as Int
    }

    override fun toString(): String {
        return dispatch(39005) as String
    }

    constructor(attribute: Attribute, category: Category2, message: String) {
        this.attribute = attribute
        this.category = category
        this.message = message
    }
}
