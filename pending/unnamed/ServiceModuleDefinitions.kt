/*
 * Serves as Koin definition lambdas. Each instance holds a variant number, and invoke, called with
 * a Koin scope and a parameters holder, uses that number to pick one factory method in the
 * companion. Every factory resolves its dependencies from the same scope by type, casts them and
 * passes them to one constructor, so building one object can build others in turn through that
 * scope. Variant 19 is the exception: it reads a WebViewState and packs the web view's saved
 * state, title and last loaded URL into a map.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.webkit.WebView
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

// Each variant builds one single definition; variant 19 saves the state of a web view.
class ServiceModuleDefinitions(arity: Int, val variant: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    /**
     * For every variant except 19, p1 is cast to the Koin scope and p2 to the parameters holder,
     * so arguments of other types throw ClassCastException before any factory runs. Variants 0 to
     * 28 are matched one by one. Any other number, such as 29 or -1, falls to the else branch and
     * builds a TelephonyDataSource.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> provideContextSettings(p1 as KoinScope, p2 as ParametersHolder)
            1 -> provideSourceSettingsBinding(p1 as KoinScope, p2 as ParametersHolder)
            2 -> provideHistoryBinding(p1 as KoinScope, p2 as ParametersHolder)
            3 -> provideTextAdapter(p1 as KoinScope, p2 as ParametersHolder)
            4 -> provideZoomAdapter(p1 as KoinScope, p2 as ParametersHolder)
            5 -> provideRomDetector(p1 as KoinScope, p2 as ParametersHolder)
            6 -> provideDeviceTokenManager(p1 as KoinScope, p2 as ParametersHolder)
            7 -> provideServiceO(p1 as KoinScope, p2 as ParametersHolder)
            8 -> provideThreadPool(p1 as KoinScope, p2 as ParametersHolder)
            9 -> provideStandaloneHolder(p1 as KoinScope, p2 as ParametersHolder)
            10 -> provideBookmarkHolder(p1 as KoinScope, p2 as ParametersHolder)
            11 -> provideResolverAdapter(p1 as KoinScope, p2 as ParametersHolder)
            12 -> provideClockHolder(p1 as KoinScope, p2 as ParametersHolder)
            13 -> provideCalendarRepository(p1 as KoinScope, p2 as ParametersHolder)
            14 -> provideFullComposite(p1 as KoinScope, p2 as ParametersHolder)
            15 -> provideDownloadBinding(p1 as KoinScope, p2 as ParametersHolder)
            16 -> provideCompositeSession(p1 as KoinScope, p2 as ParametersHolder)
            17 -> provideHistoryHolder(p1 as KoinScope, p2 as ParametersHolder)
            18 -> provideArchiveBinding(p1 as KoinScope, p2 as ParametersHolder)
            // Here p1 is not used and p2 must be a WebViewState. The result is a map with exactly
            // three keys: pagetitle, lastloaded and bundle.
            19 -> {
                val state = p2 as WebViewState
                // A new Bundle is made on each call, so the bundle entry is never null; with no
                // web view it is simply empty.
                val bundle: Bundle = Bundle()
                val webViewFlag = state.webViewState as MutableFlag
                // The flag's value may be null, and the cast to WebView? accepts that; a value of
                // any other type throws. saveState runs only when a web view is present.
                val webView: WebView? = webViewFlag.value as WebView?
                if (webView != null) webView.saveState(bundle)
                val pageTitleFlag = state.pageTitleState as MutableFlag
                val lastLoadedFlag = state.lastLoadedUrlState as MutableFlag
                // Title and last loaded URL are cast to String?, so either entry can be null in
                // the map; a non-string value throws instead.
                mapOf("pagetitle" to pageTitleFlag.value as String?,
                    "lastloaded" to lastLoadedFlag.value as String?,
                    "bundle" to bundle)
            }
            20 -> provideWebAdapter(p1 as KoinScope, p2 as ParametersHolder)
            21 -> provideContextHolder(p1 as KoinScope, p2 as ParametersHolder)
            22 -> provideInventoryBinding(p1 as KoinScope, p2 as ParametersHolder)
            23 -> provideShellAdapter(p1 as KoinScope, p2 as ParametersHolder)
            // Variant 24 builds the ConstraintResolver that variants 0, 1, 4, 11, 18, 20, 22, 23,
            // 27 and the else branch request.
            24 -> providePackageManagerSession(p1 as KoinScope, p2 as ParametersHolder)
            25 -> providePageStore(p1 as KoinScope, p2 as ParametersHolder)
            26 -> provideContextSession(p1 as KoinScope, p2 as ParametersHolder)
            27 -> provideContextAdapter(p1 as KoinScope, p2 as ParametersHolder)
            28 -> provideChannelHolder(p1 as KoinScope, p2 as ParametersHolder)
            else -> provideHttpAdapter(p1 as KoinScope, p2 as ParametersHolder)
        }
    }

    /**
     * Holds one private factory per variant. Each factory resolves all of its dependencies first,
     * in the order written, and only then casts and constructs. A missing definition therefore
     * fails before any constructor runs, and the first failing lookup is the one reported.
     */
    companion object {
        private fun provideSourceSettingsBinding(scope: KoinScope, params: ParametersHolder): Any {

            // A null qualifier and null parameters ask the scope for the plain definition of the
            // type. Koin throws when no definition is registered, so these lookups never quietly
            // yield nothing.
            val readerValue = scope.get(SettingsReader2::class, null, null) as Any
            val resolverValue = scope.get(ConstraintResolver::class, null, null) as Any
            val reader = readerValue as SettingsReader2
            val resolver = resolverValue as ConstraintResolver
            // Because this needs ConstraintResolver, requesting it also goes through variant 24
            // and from there to RemoteConfigStore, unless the scope already holds them.
            return SettingsSyncAction(reader, resolver)
        }

        private fun provideContextHolder(scope: KoinScope, params: ParametersHolder): Any {

            val contextValue = scope.get(Context::class, null, null) as Any
            val context = contextValue as Context
            // KeystoreCrypto needs only the Context, so this variant builds no other variant here.
            return KeystoreCrypto(context)
        }

        private fun provideContextSettings(scope: KoinScope, params: ParametersHolder): Any {

            val contextValue = scope.get(Context::class, null, null) as Any
            val resolverValue = scope.get(ConstraintResolver::class, null, null) as Any
            val context = contextValue as Context
            val resolver = resolverValue as ConstraintResolver
            // Variants 0, 4, 11, 20, 23, 27 and the else branch all follow the same
            // Context-plus-ConstraintResolver pattern; only the class they construct differs.
            return BluetoothPermissionProvider(context, resolver)
        }

        /**
         * No variant here builds PackageProvider, AppInventory, AuthManager or FileService, so all
         * four must already resolve in the scope.
         */
        private fun provideCompositeSession(scope: KoinScope, params: ParametersHolder): Any {

            val packageProviderValue = scope.get(PackageProvider::class, null, null) as Any
            val inventoryValue = scope.get(AppInventory::class, null, null) as Any
            val authValue = scope.get(AuthManager::class, null, null) as Any
            val fileServiceValue = scope.get(FileService::class, null, null) as Any
            val packageProvider = packageProviderValue as PackageProvider
            val inventory = inventoryValue as AppInventory
            val auth = authValue as AuthManager
            val fileService = fileServiceValue as FileService
            return LogConfigManager(packageProvider, inventory, auth, fileService)
        }

        private fun provideFullComposite(scope: KoinScope, params: ParametersHolder): Any {

            // This provider needs LogCollector, RemoteConfigStore, PageStore and GreyBoxStateAccessor, which
            // variants 12, 8, 25 and 28 build. Each of those must be resolvable before this one is
            // requested.
            val cryptoValue = scope.get(CryptoKeyStore::class, null, null) as Any
            // No variant here builds CryptoKeyStore, AppInventory, DeviceInfoProvider or
            // EncryptedTravellerStore; they must resolve from elsewhere in the scope.
            val inventoryValue = scope.get(AppInventory::class, null, null) as Any
            val cacheValue = scope.get(DeviceInfoProvider::class, null, null) as Any
            val clockHolderValue = scope.get(LogCollector::class, null, null) as Any
            // Resolving RemoteConfigStore already builds a GreyBoxStateAccessor through variant 8,
            // and that type is requested again three lines below. With single definitions, both
            // lookups return the same instance.
            val threadPoolValue = scope.get(RemoteConfigStore::class, null, null) as Any
            val pageStoreValue = scope.get(PageStore::class, null, null) as Any
            val clockServiceValue = scope.get(EncryptedTravellerStore::class, null, null) as Any
            val channelValue = scope.get(GreyBoxStateAccessor::class, null, null) as Any
            val crypto = cryptoValue as CryptoKeyStore
            val inventory = inventoryValue as AppInventory
            val cache = cacheValue as DeviceInfoProvider
            val clockHolder = clockHolderValue as LogCollector
            val threadPool = threadPoolValue as RemoteConfigStore
            val pageStore = pageStoreValue as PageStore
            val clockService = clockServiceValue as EncryptedTravellerStore
            val channel = channelValue as GreyBoxStateAccessor
            // Arguments are passed by position in this order: CryptoKeyStore, AppInventory,
            // DeviceInfoProvider, LogCollector, RemoteConfigStore, PageStore,
            // EncryptedTravellerStore, GreyBoxStateAccessor. The local names do not describe these
            // types, so check the types when editing this call.
            return PayloadProcessor(crypto, inventory, cache, clockHolder, threadPool, pageStore, clockService, channel)
        }

        private fun provideContextSession(scope: KoinScope, params: ParametersHolder): Any {

            val contextValue = scope.get(Context::class, null, null) as Any
            val inventoryValue = scope.get(AppInventory::class, null, null) as Any
            val pageStoreValue = scope.get(PageStore::class, null, null) as Any
            val packageProviderValue = scope.get(PackageProvider::class, null, null) as Any
            val fileServiceValue = scope.get(FileService::class, null, null) as Any
            val context = contextValue as Context
            val inventory = inventoryValue as AppInventory
            val pageStore = pageStoreValue as PageStore
            val packageProvider = packageProviderValue as PackageProvider
            val fileService = fileServiceValue as FileService
            // PageStore here comes from variant 25, which needs a JsonCodec. The other four
            // dependencies must resolve from outside this class.
            return CoroutineHost(context, inventory, pageStore, packageProvider, fileService)
        }

        private fun provideHistoryBinding(scope: KoinScope, params: ParametersHolder): Any {

            val pageStoreValue = scope.get(PageStore::class, null, null) as Any
            val clockServiceValue = scope.get(EncryptedTravellerStore::class, null, null) as Any
            val pageStore = pageStoreValue as PageStore
            val clockService = clockServiceValue as EncryptedTravellerStore
            // MlModelManager takes PageStore first and EncryptedTravellerStore second, matching
            // the lookup order above.
            return MlModelManager(pageStore, clockService)
        }

        private fun provideThreadPool(scope: KoinScope, params: ParametersHolder): Any {

            // RemoteConfigStore depends only on ConfigSource, PackageProvider, DataSource and
            // GreyBoxStateAccessor. ConstraintResolver needs RemoteConfigStore, so adding ConstraintResolver
            // here would make the two lookups call each other without end.
            val configValue = scope.get(ConfigSource::class, null, null) as Any
            val packageProviderValue = scope.get(PackageProvider::class, null, null) as Any
            val dataSourceValue = scope.get(DataSource::class, null, null) as Any
            val channelValue = scope.get(GreyBoxStateAccessor::class, null, null) as Any
            // The casts run in a different order from the lookups. Only the lookup order decides
            // which missing definition surfaces first; the cast order changes nothing.
            val dataSource = dataSourceValue as DataSource
            val packageProvider = packageProviderValue as PackageProvider
            val config = configValue as ConfigSource
            val channel = channelValue as GreyBoxStateAccessor
            // Example chain when nothing is built yet: this lookup asks for GreyBoxStateAccessor,
            // which goes to variant 28, which asks for DataSource. Nothing on that path leads back
            // to RemoteConfigStore, so resolution ends.
            return RemoteConfigStore(config, packageProvider, dataSource, channel)
        }

        private fun provideHistoryHolder(scope: KoinScope, params: ParametersHolder): Any {

            val clockServiceValue = scope.get(EncryptedTravellerStore::class, null, null) as Any
            val clockService = clockServiceValue as EncryptedTravellerStore
            // StorageHolder depends on EncryptedTravellerStore alone, the same instance that
            // variants 2 and 14 receive when the definition is single.
            return StorageHolder(clockService)
        }

        private fun provideWebAdapter(scope: KoinScope, params: ParametersHolder): Any {

            val contextValue = scope.get(Context::class, null, null) as Any
            val resolverValue = scope.get(ConstraintResolver::class, null, null) as Any
            val context = contextValue as Context
            val resolver = resolverValue as ConstraintResolver
            // AppContextAction is built the same way as variants 11 and 27, from Context and
            // ConstraintResolver; only the class differs.
            return AppContextAction(context, resolver)
        }

        private fun provideShellAdapter(scope: KoinScope, params: ParametersHolder): Any {

            val contextValue = scope.get(Context::class, null, null) as Any
            val resolverValue = scope.get(ConstraintResolver::class, null, null) as Any
            val context = contextValue as Context
            val resolver = resolverValue as ConstraintResolver
            // CameraScanner needs ConstraintResolver, so the first request for it can build the
            // whole ConstraintResolver chain.
            return CameraScanner(context, resolver)
        }

        private fun provideBookmarkHolder(scope: KoinScope, params: ParametersHolder): Any {

            val apiValue = scope.get(InMobileOrchestrator::class, null, null) as Any
            val api = apiValue as InMobileOrchestrator
            // ApiRequests wraps only the InMobileOrchestrator resolved from the scope, and
            // CalendarRepository (variant 13) requests this object.
            return ApiRequests(api)
        }

        private fun provideHttpAdapter(scope: KoinScope, params: ParametersHolder): Any {

            val contextValue = scope.get(Context::class, null, null) as Any
            val resolverValue = scope.get(ConstraintResolver::class, null, null) as Any
            val context = contextValue as Context
            val resolver = resolverValue as ConstraintResolver
            // The else branch in invoke reaches this factory, so any variant number outside 0 to
            // 28 builds a TelephonyDataSource.
            return TelephonyDataSource(context, resolver)
        }

        private fun provideZoomAdapter(scope: KoinScope, params: ParametersHolder): Any {

            val contextValue = scope.get(Context::class, null, null) as Any
            val resolverValue = scope.get(ConstraintResolver::class, null, null) as Any
            val context = contextValue as Context
            val resolver = resolverValue as ConstraintResolver
            // PermissionRequestAction2 follows the Context-plus-ConstraintResolver pattern of
            // variant 0.
            return PermissionRequestAction2(context, resolver)
        }

        private fun providePageStore(scope: KoinScope, params: ParametersHolder): Any {

            val codecValue = scope.get(JsonCodec::class, null, null) as Any
            val codec = codecValue as JsonCodec
            // PageStore needs only a JsonCodec and no other variant's output, so it is a leaf for
            // variants 2, 6, 14 and 26.
            return PageStore(codec)
        }

        private fun provideChannelHolder(scope: KoinScope, params: ParametersHolder): Any {

            val dataSourceValue = scope.get(DataSource::class, null, null) as Any
            val dataSource = dataSourceValue as DataSource
            // GreyBoxStateAccessor needs only DataSource, which ends the dependency chain that
            // starts at ConstraintResolver.
            return GreyBoxStateAccessor(dataSource)
        }

        private fun providePackageManagerSession(scope: KoinScope, params: ParametersHolder): Any {

            val contextValue = scope.get(Context::class, null, null) as Any
            val osInfoValue = scope.get(DisclosureConsentStore::class, null, null) as Any
            val packageManagerValue = scope.get(PackageManager::class, null, null) as Any
            val threadPoolValue = scope.get(RemoteConfigStore::class, null, null) as Any
            val context = contextValue as Context
            val osInfo = osInfoValue as DisclosureConsentStore
            val packageManager = packageManagerValue as PackageManager
            val threadPool = threadPoolValue as RemoteConfigStore
            // When nothing is built yet, one request here runs ConstraintResolver, then
            // RemoteConfigStore (variant 8), then GreyBoxStateAccessor (variant 28), then
            // DataSource. No link on that chain needs ConstraintResolver, which is what keeps this
            // resolvable.
            return ConstraintResolver(context, osInfo, packageManager, threadPool)
        }

        private fun provideInventoryBinding(scope: KoinScope, params: ParametersHolder): Any {

            val inventoryValue = scope.get(AppInventory::class, null, null) as Any
            val resolverValue = scope.get(ConstraintResolver::class, null, null) as Any
            val inventory = inventoryValue as AppInventory
            val resolver = resolverValue as ConstraintResolver
            // RemoteConfigFetcher takes AppInventory and ConstraintResolver in the same order they
            // are looked up.
            return RemoteConfigFetcher(inventory, resolver)
        }

        private fun provideResolverAdapter(scope: KoinScope, params: ParametersHolder): Any {

            val contextValue = scope.get(Context::class, null, null) as Any
            val resolverValue = scope.get(ConstraintResolver::class, null, null) as Any
            val context = contextValue as Context
            val resolver = resolverValue as ConstraintResolver
            // AppContextHolder is built from the same two dependencies as variants 20 and 27.
            return AppContextHolder(context, resolver)
        }

        private fun provideDeviceTokenManager(scope: KoinScope, params: ParametersHolder): Any {

            // Building this pulls in PayloadProcessor, and with it that provider's whole set of eight
            // dependencies.
            val dataSourceValue = scope.get(DataSource::class, null, null) as Any
            // PayloadProcessor resolves its own PageStore during this lookup. With a single
            // PageStore definition, the lookup on the next line returns that same instance.
            val compositeValue = scope.get(PayloadProcessor::class, null, null) as Any
            val pageStoreValue = scope.get(PageStore::class, null, null) as Any
            val dataSource = dataSourceValue as DataSource
            val composite = compositeValue as PayloadProcessor
            val pageStore = pageStoreValue as PageStore
            return DeviceTokenManager(dataSource, composite, pageStore)
        }

        private fun provideCalendarRepository(scope: KoinScope, params: ParametersHolder): Any {

            // MultipartUploadClient, BiometricHelper and AuthManager are not built by any variant
            // here and must resolve from the scope.
            val apiValue = scope.get(InMobileOrchestrator::class, null, null) as Any
            val alertValue = scope.get(MultipartUploadClient::class, null, null) as Any
            val biometricValue = scope.get(BiometricHelper::class, null, null) as Any
            // ApiRequests (variant 10) is built from InMobileOrchestrator as well. Both this object and the
            // holder end up using whatever the scope returns for InMobileOrchestrator.
            val bookmarkValue = scope.get(ApiRequests::class, null, null) as Any
            val authValue = scope.get(AuthManager::class, null, null) as Any
            val api = apiValue as InMobileOrchestrator
            val alert = alertValue as MultipartUploadClient
            val biometric = biometricValue as BiometricHelper
            val bookmark = bookmarkValue as ApiRequests
            val auth = authValue as AuthManager
            return CalendarRepository(api, alert, biometric, bookmark, auth)
        }

        private fun provideTextAdapter(scope: KoinScope, params: ParametersHolder): Any {

            val contextValue = scope.get(Context::class, null, null) as Any
            val inventoryValue = scope.get(AppInventory::class, null, null) as Any
            val context = contextValue as Context
            val inventory = inventoryValue as AppInventory
            // PackageIdentityHasher uses the AppInventory from the scope, the same type that
            // variants 14, 16, 22 and 26 request.
            return PackageIdentityHasher(context, inventory)
        }

        private fun provideRomDetector(scope: KoinScope, params: ParametersHolder): Any {

            val contextValue = scope.get(Context::class, null, null) as Any
            val context = contextValue as Context
            // RomDetector needs only the Context, so it does not depend on any other variant here.
            return RomDetector(context)
        }

        private fun provideDownloadBinding(scope: KoinScope, params: ParametersHolder): Any {

            val downloadValue = scope.get(DownloadSource::class, null, null) as Any
            val contextValue = scope.get(Context::class, null, null) as Any
            val download = downloadValue as DownloadSource
            val context = contextValue as Context
            // DownloadSource is looked up before Context, and the constructor takes them in that
            // same order.
            return ProcessMonitor(download, context)
        }

        private fun provideStandaloneHolder(scope: KoinScope, params: ParametersHolder): Any {

            // Nothing is resolved from the scope, so this variant cannot fail on a missing
            // definition.
            return StandaloneHolder()
        }

        private fun provideContextAdapter(scope: KoinScope, params: ParametersHolder): Any {

            val contextValue = scope.get(Context::class, null, null) as Any
            val resolverValue = scope.get(ConstraintResolver::class, null, null) as Any
            val context = contextValue as Context
            val resolver = resolverValue as ConstraintResolver
            return AppContextTask(context, resolver)
        }

        private fun provideArchiveBinding(scope: KoinScope, params: ParametersHolder): Any {

            val archiveValue = scope.get(ArchiveSource::class, null, null) as Any
            val resolverValue = scope.get(ConstraintResolver::class, null, null) as Any
            val archive = archiveValue as ArchiveSource
            val resolver = resolverValue as ConstraintResolver
            // RootDetectionCheck2 combines an ArchiveSource from the scope with the shared
            // ConstraintResolver.
            return RootDetectionCheck2(archive, resolver)
        }

        private fun provideClockHolder(scope: KoinScope, params: ParametersHolder): Any {

            val contextValue = scope.get(Context::class, null, null) as Any
            val context = contextValue as Context
            // LogCollector is constructed with no arguments; variant 14 requests it as one of
            // PayloadProcessor's dependencies.
            return LogCollector()
        }

        private fun provideServiceO(scope: KoinScope, params: ParametersHolder): Any {

            val contextValue = scope.get(Context::class, null, null) as Any
            val context = contextValue as Context
            // EmulatorDetector needs only the Context, so, like variant 5, it depends on no other
            // variant here.
            return EmulatorDetector(context)
        }
    }
}
