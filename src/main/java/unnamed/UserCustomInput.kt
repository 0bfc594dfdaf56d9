/*
 * An AnimationFactory subtype wrapping raw input text. It is equal only to another UserCustomInput
 * with equal text, and its hash and string follow that text alone.
 */
package unnamed

class UserCustomInput(val rawUserInput: String) : AnimationFactory() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserCustomInput) return false

        if (rawUserInput != other.rawUserInput) return false

        return true
    }

    override fun hashCode(): Int = rawUserInput.hashCode()

    override fun toString(): String = "UserCustomInput(rawUserInput=$rawUserInput)"
}
