/*
 * Builds one service object for a ServiceRegistry, chosen by an index fixed at construction; as a
 * () -> Any? it can be kept and invoked later. Each branch takes its dependencies from the
 * registry, many through lazy .value properties, so invoking one factory can cause others to be
 * built first. Most repositories receive Dispatchers.IO and the scope returned by
 * registry.restService(). Indexes 0 to 14 each select one type, and any other index, negative ones
 * included, builds the FileRepository.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class ServiceFactory(
    val registry: ServiceRegistry,
    val index: Int
) : () -> Any? {

    override fun invoke(): Any? {

        // Read once; used by branches 0, 2, 7 and the fallback.
        val context = registry.context

        return when (index) {
            // Both singletons come from their instanceHolder for this context; the casts throw if
            // the holder returns another type.
            0 -> InstallInfo.instanceHolder.getInstance(context) as InstallInfo
            1 -> {
                val settings = registry.conversationStore.value
                val ioScope = registry.restService()
                ConversationEntryAcknowledger(
                    settings,
                    Dispatchers.IO,
                    ioScope
                )
            }
            2 -> SharedContextService.instanceHolder.getInstance(context) as SharedContextService
            3 -> {
                val config = registry.configuration
                RemoteConfigDataSource(
                    config.serviceAPI,
                    config.organizationId,
                    config.developerName,
                    config.remoteLocaleMap
                )
            }
            4 -> {
                val config = registry.configuration
                // The authorization service's value serves as the coroutine scope for both the SSE
                // service and the holder.
                val coroutineScope = registry.authorizationService.value
                val ioScope = registry.restService()

                val preChatManager = registry.conversationRepository.value
                val entryRepository = registry.conversationEntryRepository.value
                val clientCallbackHandler = registry.sessionContextRepository.value
                val offsetMapperDefaults = registry.coreEventFlow.value

                // Инициализируем SseService
                val sseService = ServerSentEventsService(config.serviceAPI, config.organizationId, coroutineScope)

                // Every invocation of this branch creates a fresh ServerSentEventsService rather
                // than reusing one.
                ViewModelHolder2(
                    coroutineScope,
                    ioScope,
                    preChatManager,
                    entryRepository,
                    clientCallbackHandler,
                    sseService,
                    offsetMapperDefaults,
                    Dispatchers.IO
                )

            }

            5 -> {
                val config = registry.configuration
                ChatSessionRepository(
                    config.serviceAPI,
                    config.developerName,
                    registry.deviceRegistrationStore.value,
                    registry.conversationStore.value,
                    registry.authorizationService.value,
                    config.remoteLocaleMap,
                    Dispatchers.IO
                )
            }

            6 -> {
                val config = registry.configuration
                ContinuationOwner2(
                    config.serviceAPI,
                    config.organizationId,
                    config.developerName,
                    config.isUserVerificationRequired,
                    registry.installInfo.value,
                    registry.authorizationStore.value
                )
            }



            7 -> {
                val components = AppComponents(context)
                // Building AppComponents also replaces the global CoreHooks.block with a
                // RegistryBlock for index 15, overwriting any earlier one.
                CoreHooks.block = RegistryBlock(registry, 15)
                components
            }

            8 -> {
                val components = registry.appComponents.value
                ConversationComponents(
                    components.appContext,
                    registry.configuration.organizationId,
                    registry.configuration.developerName
                )
            }
            // Branches 9 to 12 return members of already-built component objects, so callers share
            // those instances instead of getting new ones.
            9 -> registry.appComponents.value.store
            10 -> registry.appComponents.value.deviceService
            11 -> registry.conversationComponents.value.conversationViewModel
            12 -> registry.conversationComponents.value.conversationStore
            13 -> {
                val ioScope = registry.restService()
                val settings = registry.conversationStore.value
                PreChatManager(settings, Dispatchers.IO, ioScope)
            }
            // Needs the file repository, which is this factory's fallback branch when that
            // registry entry is built with an index outside 0 to 14.
            14 ->
                ConversationEntryRepository(
                    registry.restService(),
                    registry.sessionContextRepository.value,
                    registry.fileRepository.value,
                    registry.conversationEntryStore.value,
                    Dispatchers.IO
                )
            else -> {
                val ioScope = registry.restService()
                // With a files directory of /x/files the path becomes "/x/files/smi/", always
                // ending in a slash.
                val fileFactory = AppServiceHolder("${context.applicationContext.filesDir}/smi/")
                context.applicationContext
                FileRepository(
                    ioScope,
                    fileFactory,
                    Dispatchers.IO)
            }

        }


    }
}
