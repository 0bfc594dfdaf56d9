/*
 * Supplies Koin setup callbacks bound to an Android Context, chosen by variant. Variant 0 maps a
 * Context to a ContextFactoryLambda, variant 1 registers definitions into a Module, and any other
 * variant configures a KoinApplication. Register and configure each take key modulo a value
 * derived from FeatureFlags.dispatchKey(). A result of 3 does the work and returns null, 2 calls
 * the same method again with a new key and returns Unit, and any other result returns null with no
 * work done.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import ua.FeatureFlags
import org.koin.core.KoinApplication

// FILE: KoinModuleLambda.kt
class KoinModuleLambda(
    @JvmField val variant: Int,
    @JvmField val context: Context
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun registerDependencies(key: Int, vararg args: Any?): Unit? {
        // The branch taken depends on the runtime dispatch key
        val branch = key % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
        if (branch != 2) {
            if (branch != 3) {
                return null
            }
            // args[0] must be a Koin Module; any other type throws ClassCastException.
            val module = args[0] as Module
            val appContext = context
            // Context, PackageManager and ContentResolver are each defined over the same
            // appContext, with a different integer passed to ContextDefinition. All three are
            // singletons in the root scope with no secondary types, and each is indexed under its
            // primary type only.
            val contextDefinition = ContextDefinition(1, appContext)
            val rootQualifier = RootScope.qualifier
            val kind = DefinitionKind.Singleton
            val contextTypes = emptyList<Any?>()
            val contextFactory = SingletonFactory(
                InstanceDefinition(rootQualifier, Context::class, contextDefinition, kind, contextTypes)
            )
            module.indexPrimaryType(contextFactory)
            val packageManagerDefinition = ContextDefinition(2, appContext)
            val packageManagerTypes = emptyList<Any?>()
            val packageManagerFactory = SingletonFactory(
                InstanceDefinition(rootQualifier, PackageManager::class, packageManagerDefinition, kind, packageManagerTypes)
            )
            module.indexPrimaryType(packageManagerFactory)
            val contentResolverDefinition = ContextDefinition(0, appContext)
            val contentResolverTypes = emptyList<Any?>()
            val contentResolverFactory = SingletonFactory(
                InstanceDefinition(rootQualifier, ContentResolver::class, contentResolverDefinition, kind, contentResolverTypes)
            )
            module.indexPrimaryType(contentResolverFactory)
            val koinModuleLambda = ModuleDefinitionLambda(2, 1)
            val settingsTypes = emptyList<Any?>()
            // SettingsReader is added through KoinModules.addSingle rather than indexPrimaryType.
            // Its factory is then passed with the module to ModuleBinding, whose instance is not
            // kept.
            val settingsFactory = KoinModules.addSingle(
                InstanceDefinition(rootQualifier, SettingsReader::class, koinModuleLambda, kind, settingsTypes),
                module
            )
            ModuleBinding(module, settingsFactory)
            return null
        }
        // args[0] is passed again as the only vararg, and the nested call's branch is derived from
        // the new key.
        registerDependencies(66703, args[0] as Module)
        return Unit
    }

    fun configureKoinApplication(key: Int, vararg args: Any?): Unit? {
        // The branch taken depends on the runtime dispatch key
        val branch = key % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
        if (branch != 2) {
            if (branch != 3) {
                return null
            }
            // The modules are applied to the given KoinApplication using the stored context.
            AppModules.applyModules(108101, args[0] as KoinApplication, context)
            return null
        }
        configureKoinApplication(85103, args[0] as KoinApplication)
        return Unit
    }

    /**
     * Variant 0 requires p1 to be a Context, or a ClassCastException is thrown, but the lambda is
     * built on the stored context rather than on p1. Variants 1 and up pass p1 as a single vararg
     * element.
     */
    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> {
            p1 as Context
            ContextFactoryLambda(0, context)
        }
        1 -> registerDependencies(12652, p1)
        else -> configureKoinApplication(87402, p1)
    }
}
