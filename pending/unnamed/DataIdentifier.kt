/*
 * Pairs a name with a KType and sends equality, hashing and text through one selector-driven
 * dispatch, so the runtime key decides which member each override reaches.
 */
package unnamed

import kotlin.reflect.KType
import runtime.FeatureFlags

class DataIdentifier(
    val name: String,
    val type: KType,
) {

    // The selector is reduced by a key that is only known at runtime before a member is picked
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())) {
            1 -> name
            2 -> type
            3 -> DataIdentifier(args[0] as String, args[1] as KType)
            4 -> name
            5 -> type
            242 -> {
                val other = args[0]
                this === other || (other is DataIdentifier && name == other.name && type == other.type)
            }
            // Combines the two hashes as 31 times the name hash plus the type hash, so values that
            // branch 242 finds equal also hash alike.
            492 -> name.hashCode() * 31 + type.hashCode()
            1055 -> "DataIdentifier(\"" + name + "\")"
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean = dispatch(99142, other) as Boolean

    override fun hashCode(): Int = dispatch(84442) as Int

    override fun toString(): String = dispatch(37855) as String
}
