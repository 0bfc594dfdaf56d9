/*
 * Keeps typed settings as text: subclasses supply putString and getString, and access converts
 * Int, Long and Boolean values to and from strings on top of them, with the reduced operation code
 * choosing one read or one write.
 */
package unnamed

import ua.FeatureFlags

abstract class KeyValueStore3 {

    // The operation code is reduced by a runtime mask before the action is selected.
    fun access(i: Int, vararg args: Any?): Any? {
        val on = i % (FeatureFlags.mask() xor 0x8ee9e2a7.toInt())
        return when (on) {
            // Reads return null for a missing key, while a stored string that is not a number
            // makes toLong or toInt throw.
            52 -> {
                val arg0 = args[0] as String
                getString(arg0)?.toLong()
            }
            54 -> {
                val arg0 = args[0] as String
                // toBoolean yields true only for "true" in any letter case, so any other stored
                // text reads back as false.
                getString(arg0)?.toBoolean()
            }
            61 -> {
                val arg0 = args[0] as String
                val arg1 = args[1] as Boolean
                putString(arg0, arg1.toString())
                null
            }
            577 -> {
                val arg0 = args[0] as String
                getString(arg0)?.toInt()
            }
            584 -> {
                val arg0 = args[0] as String
                val arg1 = args[1] as Int
                putString(arg0, arg1.toString())
                null
            }
            1076 -> {
                val arg0 = args[0] as String
                val arg1 = args[1] as Long
                putString(arg0, arg1.toString())
                null
            }
            else -> null
        }
    }

    abstract fun putString(key: String, value: String)

    abstract fun getString(key: String): String?
}
