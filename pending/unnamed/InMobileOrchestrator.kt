/*
 * Connects the SDK's public operations to its internal services, which it receives through the
 * constructor. Public entry points validate their arguments, check that the required modules are
 * licensed through StateManager, and then either call a service directly or run a task object
 * inside a coroutine scope. handleResponse passes the server payload to the opaque object service
 * and routes each returned block by its type, collecting reply data into one map. initialize
 * checks runtime version metadata and its arguments, decodes the server keys and passes the setup
 * to the state manager as a suspended call.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.fragment.app.FragmentActivity
import com.inmobile.InMobileFailedException
import com.inmobile.InMobileVersionInfoService
import com.inmobile.InvalidParameterException
import java.util.ServiceLoader
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

/**
 * Coordinates the SDK's services and delegates each operation to the matching one.
 */
class InMobileOrchestrator(
    private val appVerificationService: AppVerificationService,
    private val crypto: Crypto,
    private val dataManager: DataManager,
    private val inAuthenticate: InAuthenticate,
    private val logCollectionService: LogCollectionService,
    private val malwareService: MalwareService,
    private val metadataService: MetadataService,
    private val mlService: MlService,
    private val opaqueObjectService: OpaqueObjectService,
    private val remoteConfigRepo: RemoteConfigRepository,
    private val rootDetection: RootDetection,
    private val serializer: Serializer,
    private val stateManager: StateManager,
) {
    private val responseFactory = ResponseFactory()

    /**
     * Throws if the running library type is not Full, then if the INMOBILE and INAUTHENTICATE
     * modules are not licensed, then if a BiometricsProvider is registered; otherwise it returns
     * null.
     */
    private fun checkBiometricsAvailable(): Any? {
        val requiredType = LibraryType.Full
        // The library-type check runs before the license check, so a build of the wrong type fails
        // with a message that names both the required type and the running type.
        if (!(LibraryType.dispatch(74752, requiredType) as Boolean)) {
            val currentType = LibraryType.dispatch(103501) as LibraryType
            throw InMobileFailedException(
                "Biometrics features are only available in the \"$requiredType\" library versions, you are running \"$currentType\"."
            )
        }

        checkLicense()

        // A registered biometrics provider cannot be used by this class
        if (ServiceRegistry.instance.find(BiometricsProvider::class) != null) {
            throw ClassCastException()
        }
        return null
    }

    /**
     * Shared precondition used by most entry points. It passes both INMOBILE and INAUTHENTICATE to
     * StateManager.requireModules before the caller continues.
     */
    private fun checkLicense() {
        StateManager.requireModules(stateManager, listOf(SdkModule.INMOBILE, SdkModule.INAUTHENTICATE))
    }

    /**
     * Never returns normally: a non-null promptInfo raises ClassCastException and a null one
     * raises NullPointerException that names the parameter.
     */
    fun showBiometricPrompt(activity: FragmentActivity, promptInfo: Any?, callback: BiometricCallback) {
        // Any prompt info fails the cast; a missing one fails the null check
        if (promptInfo != null) {
            throw ClassCastException()
        }
        throw NullPointerException("promptInfo")
    }

    fun requireBiometrics() {
        // This is the same state-manager call that handlePayloadHandler makes before it reads its
        // payload.
        stateManager.dispatch(35661)
        checkBiometricsAvailable()!!
        throw ClassCastException()
    }

    /**
     * Hands the raw continuation to the state manager. The coroutine resumes when that
     * continuation is resumed, or returns at once if dispatch returns anything other than
     * COROUTINE_SUSPENDED.
     */
    suspend fun refreshState() {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            stateManager.dispatch(5751, continuation)
        }
    }

    /**
     * Runs ListRequestTask as the body of a coroutineScope, so the task's child coroutines finish
     * before this returns and a failure cancels them. The task takes its arguments in a different
     * order from this method's parameters.
     */
    suspend fun runListRequest(name: String?, items: List<*>?, values: Map<*, *>?): Any? =
        coroutineScope(ListRequestTask(this, values, items, name, null) as suspend CoroutineScope.() -> Any?)

    /**
     * Resolves the appropriate local signature file based on a simple string identifier.
     *
     * @param listType A string indicating the type of signature file requested (e.g., "MW_SIG", "ROOT_SIG").
     * @return The content of the requested signature file.
     * @throws InvalidParameterException if `listType` is null, empty, or an unknown name.
     */
    fun resolveSigFile(listType: String?): String? {
        // Validate the input to ensure a valid listType string was provided.
        if (listType.isNullOrBlank()) {
            // isNullOrBlank also rejects whitespace-only strings such as "  ", even though the
            // message mentions only null or empty.
            throw InvalidParameterException("ListType parameter is null or empty")
        }

        // Runs for every non-blank listType, including values that then reach the else branch and
        // throw.
        stateManager.dispatch(4612)

        // Return the stored signature file based on the provided listType.
        return when (listType) {
            "ROOT_SIG" -> {
                // Local lists come from their own services, while the REMOTE_ variants below all
                // come from remoteConfigRepo.
                rootDetection.dispatch(20704) as String?
            }

            "MW_SIG" -> {
                (malwareService.dispatch(79352) as MalwareSignature?)?.dispatch(58655) as String?
            }

            "LOG_CONFIG" -> {
                logCollectionService.dispatch(32202) as String?
            }

            "model" -> {
                (mlService.dispatch(95452) as Map<*, *>).values.toString()
            }

            "REMOTE_ROOT_SIG" -> {
                remoteConfigRepo.dispatch(19556) as String?
            }

            "REMOTE_MW_SIG" -> {
                remoteConfigRepo.dispatch(72455) as String?
            }

            "REMOTE_LOG_CONFIG" -> {
                remoteConfigRepo.dispatch(79354) as String?
            }

            // If the listType is not one of the expected values, throw an exception.
            else -> {
                // Matching is exact and case-sensitive, so "mw_sig", or the "root" and "malware"
                // names that getSigFilesHandler accepts, end up here.
                throw InvalidParameterException("Could not find a valid sigfile")
            }
        }
    }

    /**
     * Validates that the runtime artifacts declare the expected base version.
     *
     * @throws InMobileFailedException if runtime metadata cannot be loaded or
     *                                 version information is inconsistent.
     */
    private fun checkRuntimeVersions() {
        // ServiceLoader creates each registered InMobileVersionInfoService provider, and map
        // collects one runtime version info per provider in load order.
        val versions =
            ServiceLoader
                .load(InMobileVersionInfoService::class.java)
                .map { it.getRuntimeVersionInfo() }

        // The first loaded entry is treated as the core version. No providers at all means the
        // metadata is missing, so this throws.
        val coreVersionInfo = versions.firstOrNull()
            ?: throw InMobileFailedException("InMobile runtime version info could not be validated." +
                    "Please verify your InMobile dependency declarations and ensure that the" +
                    "AARs are not modified.")

        // The inequality filter removes every entry equal to the core one, duplicates included.
        val otherVersions = versions.filter { it != coreVersionInfo }
        // The base version is the text before the first hyphen; for example "1.2.3-rc" would give
        // "1.2.3".
        val baseVersion = "2025.5.1".split("-")[0]

        // A single provider, or providers that all equal the core entry, end the check here.
        if (otherVersions.isEmpty()) {
            return
        }

        for (versionInfo in otherVersions) {
            if ("2025.5.1".split("-")[0] != baseVersion) {
                // The message lists every loaded version, sorted with VersionInfoComparator and
                // joined as "[a,b]".
                throw InMobileFailedException(
                    "InMobile version mismatch found. " +
                            "Expecting base version $baseVersion, found ${versions.sortedWith(VersionInfoComparator).joinToString(",", "[", "]")}"
                )
            }
        }
    }

    /**
     * Applies a command received from the server.
     *
     * This method acts as a router, forwarding the command to the appropriate service
     * based on its content name.
     *
     * @param command The [ServerCommand] data object containing the commands from the server.
     */
    private fun applyMcl(command: ServerCommand) {
        // Content names other than the three listed are ignored without an error.
        when (command.contentName) {
            "log_config" -> logCollectionService.dispatch(34503, command)
            "root" -> rootDetection.dispatch(108105, command)
            "malwareV2" -> malwareService.dispatch(97754, command)
        }
    }

    /**
     * Initializes the SDK using the credentials and keys received from the InMobile server.
     *
     * This public method takes the raw representation of a [ServerKeys] object,
     * deserializes it, and then delegates the actual initialization work to the `StateManager`.
     *
     * @param accountGUID The client's unique GUID.
     * @param serverKeysMessage The serialized [ServerKeys] object.
     */
    suspend fun initialize(
        accountGUID: String?,
        serverKeysMessage: ByteArray?,
        libLogic: String? = null,
        pathToJWS: String? = null
    ) = initializeHandler(accountGUID, serverKeysMessage, libLogic, pathToJWS)

    /**
     * The order is fixed: log, runtime version check, argument checks, key decoding, encoding,
     * then the state-manager handoff.
     */
    private suspend fun initializeHandler(
        accountGUID: String?,
        serverKeysMessage: ByteArray?,
        libLogic: String?,
        pathToJwsDecoded: String?
    ) {
        Logger.dispatch(12665)

        // The runtime check runs before the arguments are validated, so mismatched runtime
        // metadata fails even when the arguments are valid.
        checkRuntimeVersions()

        if (accountGUID.isNullOrEmpty()) {
            throw InvalidParameterException("AccountGUID is null or empty during initialize")
        }
        // An empty byte array is rejected just like null.
        if (serverKeysMessage == null || serverKeysMessage.isEmpty()) {
            throw InvalidParameterException("ServerKeysMessage is null or empty during initialize")
        }

        // The bytes are decoded as UTF-8 and parsed with the ServerKeys serializer. Any throwable
        // is logged and replaced with a generic failure.
        val keys = runCatching {
            serializer.decode(ServerKeys.serializer(), serverKeysMessage.decodeToString()) as ServerKeys
        }.getOrElse {
            Logger.logThrowable(it)
            throw InMobileFailedException("Failed to deserialize the server keys")
        }

        // Only the GUID and libLogic are encoded; a null libLogic stays null and pathToJwsDecoded
        // is passed through unchanged.
        val encodedGuid = StringEncoding.encode(accountGUID)
        val encodedLibLogic = if (libLogic != null) StringEncoding.encode(libLogic) else null

        // Suspends until the state manager resumes the continuation, so initialize completes only
        // after that work is done.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            StateManager.dispatchStatic(
                80527, stateManager, encodedGuid, keys, encodedLibLogic, pathToJwsDecoded,
                null, continuation, 16, null
            )
        }
    }

    /**
     * Processes a response from the InMobile server and routes each block to its service.
     *
     * @param payload The raw byte array received from the server.
     * @return A map with the processed data.
     */
    suspend fun handleResponse(payload: ByteArray?) = handlePayloadHandler(payload)

    /**
     * Requests the signature files of the given types.
     *
     * @param listTypes The types of lists to retrieve.
     * @param imVersion The version of the list.
     */
    suspend fun fetchSigFile(
        listTypes: List<String>?,
        imVersion: String?
    ) = getSigFilesHandler(listTypes, imVersion)

    suspend fun fetchMalwareSigFile(listTypes: List<String>?, version: String?): Any? {
        // Null and empty lists are both rejected before any license check.
        if (listTypes.isNullOrEmpty()) {
            throw InvalidParameterException("Request list is null or empty")
        }

        val allowedTypes = listOf("MW_SIG", "malware")
        val containsAllowed = ListChecks.dispatch(39101, listTypes, allowedTypes) as Boolean
        // Any entry outside the two allowed names rejects the request; for example ["MW_SIG",
        // "ROOT_SIG"] fails here.
        val hasOtherType = listTypes.any { !allowedTypes.contains(it) }
        if (!containsAllowed || hasOtherType) {
            throw InvalidParameterException("Request list contains an invalid value")
        }

        // The license is checked only after the list has passed validation.
        checkLicense()

        // A null version is accepted; otherwise the whole string must match VERSION_REGEX.
        validateVersionFormat(version)

        val signature = malwareService.dispatch(79352) as MalwareSignature?
        if (signature == null || signature.dispatch(9204) as String? == "malware") {
            // With no stored signature, or one that reports "malware", this falls back to the
            // general path, requesting only MW_SIG.
            return fetchSigFile(listOf("MW_SIG"), version)
        }

        val requests = ArrayList<Any?>()
        // Otherwise it builds a single "MalwareSigfile" request that carries the current signature
        // content and the requested version.
        requests.add(ResponseFactory.dispatch(92009, "MalwareSigfile", signature.dispatch(58655) as String?, version))
        return opaqueObjectService.buildOpaqueObject(requests)
    }

    /**
     * The defaults let callers pass only items. The task reads all five values plus this
     * orchestrator.
     */
    suspend fun collectData(
        items: Collection<*>?,
        extraData: Map<*, *>? = null,
        name: String? = null,
        options: Map<*, *>? = null,
        eventType: EventType? = null
    ): Any? =
        coroutineScope(
            CollectDataTask(this, options, items, extraData, name, eventType, null) as suspend CoroutineScope.() -> Any?
        )

    /**
     * As with the other task wrappers, the coroutineScope waits for all work started by
     * SendRequestTask.
     */
    suspend fun sendRequest(params: Map<*, *>? = null, options: RequestOptions? = null): Any? =
        coroutineScope(SendRequestTask(this, params, options, null) as suspend CoroutineScope.() -> Any?)

    /**
     * Wraps the one default request from ResponseFactory in a one-element list for the opaque
     * object service.
     */
    suspend fun requestDefault(): Any? =
        opaqueObjectService.buildOpaqueObject(listOf(ResponseFactory.dispatch(17261)))

    /**
     * Checks the license before asking the ML service, and casts its reply to MlEventResult.
     */
    fun evaluateEvent(eventType: EventType): MlEventResult {
        checkLicense()
        return mlService.dispatch(111551, eventType) as MlEventResult
    }

    /**
     * Reads the single record key through dataManager, then decodes that key's value with the
     * RECORD serializer.
     */
    suspend fun getStoredRecord(): StoredRecord? {
        checkLicense()
        val values = dataManager.read(listOf(RecordKeys.recordKey()))
        return values.dispatch(34501, RecordKeys.recordKey(), RecordSerializers.RECORD) as StoredRecord?
    }

    suspend fun refresh(enabled: Boolean): Any? {
        checkLicense()
        // The license check runs on the caller's dispatcher, and only RefreshTask itself is moved
        // to Dispatchers.IO.
        return withContext(Dispatchers.IO, RefreshTask(this, enabled, null) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Unlike most entry points, this performs no license check.
     */
    fun getStatus(): Any? = stateManager.getStatus()

    private suspend fun handlePayloadHandler(payload: ByteArray?): Map<String, Any?> {
        stateManager.dispatch(35661)

        // The payload is checked after the state-manager call, so that call also runs for a null
        // or empty payload.
        if (payload == null || payload.isEmpty()) {
            throw InvalidParameterException("The payload from the server is null or empty")
        }

        // The opaque object service decodes the payload asynchronously and resumes with the parsed
        // response.
        val communication = suspendCoroutineUninterceptedOrReturn<OpaqueResponse> { continuation ->
            opaqueObjectService.dispatch(9201, payload, continuation)
        }

        // Shared across all blocks: putAll and indexed sets overwrite earlier keys, so a later
        // block wins on a duplicate key.
        var requestMap = mutableMapOf<String, Any?>()

        (communication.dispatch(86254) as List<ResponseBlock>).forEach { block ->
            when (block) {
                is ContainerBlock -> {
                    ((block.dispatch(19553) as ContainerContent).dispatch(90854) as AppInfoRequest?)?.let { sendAppInfoRequest ->
                        mlService.dispatch(
                            40253,
                            (sendAppInfoRequest.dispatch(31053) as AppInfoRequestData).dispatch(64403) as List<*>
                        )
                    }

                    ((block.dispatch(19553) as ContainerContent).dispatch(43705) as List<*>).forEach { singleEncryptedCl ->
                        ((singleEncryptedCl as EncryptedClBlock).dispatch(71303) as ServerCommand).let { command ->
                            applyMcl(command)
                        }
                    }

                    ((block.dispatch(19553) as ContainerContent).dispatch(63256) as Map<String, Any?>).let {
                        // A container is handled in a fixed order: its app-info request goes to
                        // the ML service, each command is applied, then its request map is merged.
                        requestMap.putAll(it)
                    }

                    // Runs once for each container block, after that block's contents have been
                    // applied.
                    stateManager.dispatch(69008)
                }

                is LogConfigBlock -> {
                    // Log-config and remote-config blocks both go to remoteConfigRepo, through
                    // different calls.
                    remoteConfigRepo.dispatch(19558, block)
                }

                is RemoteConfigBlock -> {
                    remoteConfigRepo.dispatch(57509, block)
                }

                is AppInfoRequest -> {
                    mlService.dispatch(40254, block)
                }

                is AppInfoResponse -> {
                    mlService.dispatch(82805, block)
                }

                is EncryptedClBlock -> {
                    (block.dispatch(71303) as ServerCommand).let { command ->
                        applyMcl(command)

                        // The command's key is its content name with "malwareV2" renamed:
                        // "malwareV2" becomes "malware" and "root" stays "root". The value is the
                        // command's content.
                        requestMap[command.contentName
                            .replace("malwareV2", "malware")] = command.content
                    }
                }

                is ListIdsRequest -> {
                    // Merges the map that the malware service builds from the list-ids request.
                    requestMap.putAll(malwareService.dispatch(74753, block) as Map<String, Any?>)
                }

                is AuthResultBlock -> {
                    // The authentication service handles the block and returns its messages. Both
                    // the result and the messages are stored as serialized strings.
                    val result = inAuthenticate.dispatch(31055, block) as List<*>

                    requestMap["result"] =
                        serializer.dispatch(92004, block.dispatch(92003) as AuthResult, AuthResult.serializer()) as String
                    requestMap["messages"] =
                        serializer.dispatch(92004, result, ListSerializer(AuthMessage.serializer())) as String
                }

                is TransactionBlock -> {
                    // Stores the transaction's id under "transactionId", replacing any earlier
                    // one.
                    requestMap["transactionId"] = (block.dispatch(102353) as TransactionInfo).dispatch(11503) as String
                }

                is ErrorBlock -> {
                    // A missing ErrorInfo yields a null message, which takes the logging branch.
                    val message = (block.dispatch(67853) as ErrorInfo?)?.dispatch(48303) as String?
                    if (message == "license_expired") {
                        // Only the exact text "license_expired" aborts, and the map collected so
                        // far is discarded.
                        throw InMobileFailedException("The SDK license is expired")
                    } else {
                        Logger.logMessage("HandlePayload error: ${block.dispatch(67853)}")
                    }
                }
            }
        }

        return requestMap
    }

    /**
     * Validates the request and requests the signature files of the given types.
     *
     * @param listTypes The types of lists to retrieve.
     * @param imVersion The version of the list.
     */
    private suspend fun getSigFilesHandler(
        listTypes: List<String>?,
        imVersion: String?
    ): Any? {
        // Null and empty lists fail before the module check.
        requireValidList(listTypes)

        // This is the same module requirement as checkLicense, written inline.
        StateManager.requireModules(stateManager, listOf(SdkModule.INMOBILE, SdkModule.INAUTHENTICATE))

        // A null version skips format validation.
        imVersion?.let { validateVersionFormat(it) }

        val types = listTypes.orEmpty()
        // The list passes if it contains at least one known type, and other entries are not
        // rejected here; for example ["root", "other"] passes.
        if (!types.contains("LOG_CONFIG") && !types.contains("ROOT_SIG")
            && !types.contains("root") && !types.contains("MW_SIG")
            && !types.contains("malware") && !types.contains("model")
        ) {
            throw InvalidParameterException("Request list contains an invalid value")
        }

        // SigFilesTask receives the non-null list, this orchestrator and the version.
        return coroutineScope(SigFilesTask(types, this, imVersion, null) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Returns a response built from the stored string for the DataKeys entry, or null when nothing
     * is stored under that key.
     */
    private suspend fun loadStoredResponse(): Any? {
        val values = dataManager.read(listOf(DataKeys.dispatch(8052)))
        val stored = values.valueFor(DataKeys.dispatch(8052)) as String?
        if (stored != null) {
            return ResponseFactory.dispatch(31051, stored)
        }
        return null
    }

    /**
     * flag defaults to false and eventType to null; all values are passed to CollectEventsTask.
     */
    private suspend fun collectEvents(
        name: String?,
        items: Collection<*>?,
        eventType: EventType? = null,
        flag: Boolean = false
    ): Any? =
        coroutineScope(
            CollectEventsTask(this, items, flag, eventType, name, null) as suspend CoroutineScope.() -> Any?
        )

    private suspend fun loadGdisResponse(checkEnabled: Boolean = true): Any? {
        // With checkEnabled true, this returns null unless the state manager reports the GDIS
        // module as enabled.
        if (checkEnabled && !(stateManager.dispatch(58654, SdkModule.GDIS) as Boolean)) {
            return null
        }

        // The stored value may be null and is still passed to ResponseFactory.
        val stored = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            dataManager.dispatch(8052, DataKeys.dispatch(40255), continuation)
        } as String?

        return ResponseFactory.dispatch(67855, stored)
    }

    /**
     * Runs CollectAllTask in a coroutineScope, so its children complete before this returns.
     */
    private suspend fun collectAll(): Any? =
        coroutineScope(CollectAllTask(this, null) as suspend CoroutineScope.() -> Any?)

    private fun requireValidList(listTypes: List<*>?) {
        // A null or empty list throws; any non-empty list passes, whatever it contains.
        if (listTypes.isNullOrEmpty()) {
            throw InvalidParameterException("Request list is null or empty")
        }
    }

    private fun validateVersionFormat(imVersion: String?) {
        // Null is accepted, and a non-null value must match the whole regex.
        if (imVersion != null && !VERSION_REGEX.matches(imVersion)) {
            throw InvalidParameterException("Invalid version format")
        }
    }

    companion object {
        @JvmField
        val VERSION_REGEX = "((\\d+)\\.(\\d+)\\.(\\d+))|((\\d+)\\.(\\d+))|(\\d+)".toRegex()
    }
}
