/*
 * Supplies module data through one selector-based dispatch. Each case returns a module list, a
 * one-item definition list, an empty list, the shared defaults or false, and all module data comes
 * from DeviceInfoModules.
 */
package unnamed

import runtime.FeatureFlags

abstract class ModuleRegistry {
    companion object {
        /**
         * Computed once, when the companion is initialised, by a DeviceInfoModules call.
         */
        @JvmField
        val defaults: Set<*> = DeviceInfoModules.dispatch(23002) as Set<*>

        // Returns the value chosen by the encoded selector, or null for an unknown one.
        @JvmStatic
        fun dispatch(selector: Int, vararg args: Any?): Any? =
            when (selector % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())) {
                1 -> {
                    val koin = args[0] as DependencyContainer
                    DeviceInfoModules.dispatch(33351, koin) as List<*>
                }

                2 -> listOf(DeviceInfoModules.dispatch(62103) as ModuleDefinition)

                // args[0] is only cast, so a wrong type throws ClassCastException; otherwise the
                // result is an empty list.
                3 -> {
                    args[0] as DependencyContainer
                    emptyList<Any?>()
                }

                4 -> defaults
                5 -> false
                else -> null
            }
    }
}
