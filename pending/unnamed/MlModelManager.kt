/*
 * Keeps locally stored models and their version map up to date through one dispatch entry point.
 * The selector is reduced modulo a key obtained at runtime, so which branch a selector reaches is
 * decided only when the code runs. The branches build a fixed scoring log, load the version map
 * stored under "modelVersion", replace stored models, route model lists from two response types
 * into that replacement, and map ActionRequest values to event names. All persistence goes through
 * EncryptedTravellerStore, with one indexed key per model.
 */
package unnamed

import com.inmobile.InMobileFailedException
import ua.DispatchKey

internal class MlModelManager(serializer : PageStore, private val storage : EncryptedTravellerStore)
{
    /**
     * The value serializer is picked by the same runtime key test as dispatch and is null when the
     * test does not give 1.
     */
    private val modelVersionsSerializer : CacheSerializer<Map<Int, ItemVersion>> = SerializerFactories.mapSerializer(Int.serializer(), if (106951 % (DispatchKey.current() xor 0x8ee9e2a7.toInt()) != 1) null else ItemVersionSerializer)

    // Selectors are mapped to branches through a key supplied at runtime.
    public fun dispatch(selector : Int, vararg args : Any?) : Any?
    {
        // A selector whose remainder matches no branch falls through and returns null.
        when (selector % (DispatchKey.current() xor 0x8ee9e2a7.toInt()))
        {
            1 ->
            {
                val eventType = args[0] as ActionRequest
                try
                {
                    // The log carries the current timestamp and the event name from a nested
                    // dispatch call, followed by three fixed result entries. Any exception is
                    // turned into a failure with a fixed message.
                    val timestamp = formatIsoDate(System.currentTimeMillis())
                    val eventName = dispatch(94308, eventType) as String
                    return MLScoringLog("type",
                                        ScoringResultsWrapper(listOf(MlScoringResults(timestamp, "prediction_value", 50, 1, "1.0", eventName, null), MlScoringResults(timestamp, "prediction_value", 125, 2, "model_version", eventName, "Failed to get model"), MlScoringResults(timestamp, "prediction_value", 150, 3, "model_version", eventName, "Unable to execute model, out of memory."))))
                }
                catch (exception : Exception)
                {
                    throw (InMobileFailedException("Local model signature file(s) are corrupt"))
                }
            }
            2 ->
            {
                // When nothing is stored yet, an empty map is returned, so callers never receive
                // null.
                val versions = storage.dispatch(2310, "modelVersion", modelVersionsSerializer) as Map<*, *>?
                return versions ?: emptyMap<Any?, Any?>()
            }
            3 ->
            {
                val models = args[0] as List<*>
                // Deletes consecutively indexed entries from 0 upward and stops at the first
                // missing key, so an entry after a gap is not removed.
                var index = 0
                while (true)
                {
                    val key = "INMOBILE_ML_$index"
                    if (EncryptedTravellerStore.read(storage, key) == null)
                        break
                    storage.dispatch(24169, ColorBox.COLORBOX_BLACK, key)
                    index++
                }
                // With an empty list, the old entries are cleared but the version map is left
                // untouched.
                if (models.isEmpty())
                    return null
                @Suppress("UNCHECKED_CAST")
                val versions = (dispatch(95452) as Map<Any?, Any?>).toMutableMap()
                SdkRuntime.instance.call(12665)
                @Suppress("UNCHECKED_CAST")
                for (model in models as List<MlModel>)
                {
                    val key = "INMOBILE_ML_${model.modelId}"
                    // A model that passes this check is kept and reuses its stored version or a
                    // new one. It is only written to storage, and its version updated, when
                    // dispatch(43710) is non-null.
                    if (model.dispatch(67858) as Boolean)
                    {
                        SdkRuntime.instance.call(12665)
                        val version =
                        if (versions[model.modelId] != null)
                            versions[model.modelId] as ItemVersion
                        else
                            ItemVersion(model.modelId, null, model.dispatch(66712) as String)
                        if (model.dispatch(43710) as String? != null)
                        {
                            storage.dispatch(3466, ColorBox.COLORBOX_BLACK, key, model, if (17251 % (DispatchKey.current() xor 0x8ee9e2a7.toInt()) != 1) null else ModelSerializer)
                            version.dispatch(52908, model.dispatch(66712) as String)
                        }
                        versions[model.modelId] = version
                        continue
                    }
                    // Models that fail the check are deleted from storage and dropped from the
                    // version map.
                    storage.dispatch(24169, ColorBox.COLORBOX_BLACK, key)
                    versions.remove(model.modelId)
                }
                // The updated version map is written back once, after every model has been
                // handled.
                storage.dispatch(57517, "modelVersion", versions, modelVersionsSerializer)
                return null
            }
            4 ->
            {
                val response = args[0] as MobileRiskModelResponse
                // Both response types unpack their model list and hand it to the same replacement
                // call.
                dispatch(40253, (response.dispatch(31053) as ModelsHolder).dispatch(64403) as List<*>)
                return null
            }
            5 ->
            {
                val response = args[0] as MobileRiskModelVersionResponse
                dispatch(40253, (response.dispatch(42553) as ModelsHolder).dispatch(64403) as List<*>)
                return null
            }
            8 ->
            {
                // The when covers every ActionRequest listed, so each request maps to exactly one
                // camel-case event name.
                return when (args[0] as ActionRequest)
                {
                    ActionRequest.ACCOUNT_CREATE -> "accountCreate"
                    ActionRequest.ACCOUNT_UPDATE -> "accountUpdate"
                    ActionRequest.LOGIN -> "login"
                    ActionRequest.LOGOUT -> "logout"
                    ActionRequest.PASSWORD_FORGOT -> "passwordForgot"
                    ActionRequest.PASSWORD_UPDATE -> "passwordUpdate"
                    ActionRequest.USERNAME_FORGOT -> "usernameForgot"
                    ActionRequest.VERIFICATION -> "verification"
                    ActionRequest.LISTING_CREATE -> "listingCreate"
                    ActionRequest.LISTING_UPDATE -> "listingUpdate"
                    ActionRequest.PAYMENT -> "payment"
                    ActionRequest.CHARGEBACK -> "chargeback"
                    ActionRequest.TRANSFER -> "transfer"
                    ActionRequest.WITHDRAWAL -> "withdrawal"
                    ActionRequest.GIFT_CARD_BALANCE -> "giftCardBalance"
                }
            }
        }
        return null
    }
}
