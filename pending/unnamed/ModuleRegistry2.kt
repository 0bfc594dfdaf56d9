/*
 * Holds a fixed set of dependency module registries, each built once during companion
 * initialisation by passing a registrar lambda to ComposeHelpers.buildModule. modulesFor either
 * returns one of them, builds a context module, or assembles several onto a ModuleHost. Its branch
 * comes from i modulo a value derived from a runtime key, so the code alone does not fix which
 * branch an i reaches. Each branch casts args to its own types, so callers must pass what that
 * branch expects.
 */
package unnamed

import android.content.Context
import android.os.Build
import runtime.FeatureFlags

internal abstract class ModuleRegistry2() {

  public companion object {
    @JvmField
    public val modulesDefault: InstanceRegistry2 = ComposeHelpers.buildModule(MultiDispatchLambda.INSTANCE_10)

    @JvmField
    public val modulesCommon: InstanceRegistry2 = ComposeHelpers.buildModule(DependencyModuleLambda.coreModulesRegistrar)

    @JvmField
    public val modulesAndroid: InstanceRegistry2 = ComposeHelpers.buildModule(MultiDispatchLambda.runFridaCheck)

    @JvmField
    public val modulesApi18To23: InstanceRegistry2 = ComposeHelpers.buildModule(HandlerModuleLambda.handlersRegistrar)

    @JvmField
    public val modulesSecure: InstanceRegistry2 = ComposeHelpers.buildModule(ModuleInitLambda.step14)

    @JvmField
    public val modulesLegacy: InstanceRegistry2 = ComposeHelpers.buildModule(MultiDispatchLambda.singleFactoryRegistrar)

    @JvmField
    public val modulesBase: InstanceRegistry2 = ComposeHelpers.buildModule(ModuleInitLambda.step24)

    @JvmField
    public val modulesExtra: InstanceRegistry2 = ComposeHelpers.buildModule(ModuleInitLambda.step13)

    @JvmStatic
    public fun modulesFor(
        i: Int,
        vararg args: Any?,
    ): InstanceRegistry2? {
      // Several entry points share this method; the case is picked from the runtime key.
      when (i % (FeatureFlags.moduloKey() xor 0x8ee9e2a7.toInt())) {
        // Registers two batches on the host: first the assembled array, then the list from
        // ModuleListRegistry. Its result is that side effect, so it returns null.
        1 -> {
          val host = args[0] as ModuleHost
          val context = args[1] as Context
          // The nested modulesFor calls can return null, so the array and the list built from it
          // have nullable elements.
          val modules = arrayOf(
              modulesFor(75902, context),
              modulesBase,
              modulesFor(28753, Build.VERSION.SDK_INT),
              modulesExtra,
          )
          host.modules(modules.toList())
          host.modules(ModuleListRegistry.lookup(66702) as List<InstanceRegistry2>)
          return null
        }
        2 -> {
          val context = args[0] as Context
          return ComposeHelpers.buildModule(ContextModuleLambda(1, context))
        }
        3 -> {
          val sdkVersion = args[0] as Int
          // For example, SDK 21 returns modulesDefault, while SDK 30 skips this return and reaches
          // modulesCommon at the end.
          if (18 <= sdkVersion && sdkVersion < 24) {
            return modulesDefault
          }
        }
        4 -> return modulesBase
        5 -> {}
        6 -> return modulesDefault
        7 -> return modulesExtra
        8 -> return modulesApi18To23
        9 -> return modulesAndroid
        else -> return null
      }
      // Reached from case 5, and from case 3 when the version is outside 18 to 23.
      return modulesCommon
    }
  }
}
