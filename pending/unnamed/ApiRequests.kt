/*
 * Exposes each request to the backend held in apiCore in two forms: one that takes a caller
 * continuation and returns whatever CoroutineRunner.runSuspending returns, and one that takes a
 * ProgressCallback and hands the work to CoroutineRunner.launch with no return value. In every
 * method the request's own arguments are captured in a dedicated lambda object, built with a null
 * continuation, together with this instance, and each form passes its own numeric key. No state is
 * kept here apart from apiCore, so calls can be made in any order.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Request entry points backed by [apiCore]. Every request has a form that takes the caller's continuation
 * and a form that takes a callback. The numeric keys select the operation performed by [CoroutineRunner].
 */
class ApiRequests(
    @JvmField val apiCore: InMobileOrchestrator
) {

    /**
     * Suspending form: the lambda captures this instance and the raw bytes, and the caller's
     * continuation goes to runSuspending alongside key 6011.
     */
    fun sendOpaqueObject(
        opaqueObject: ByteArray,
        continuation: Continuation<Any?>
    ): Any? = CoroutineRunner.runSuspending(
        6011,
        continuation,
        SendOpaqueObjectLambda(this, opaqueObject, null)
    )

    /**
     * Callback form of the same request: it uses key 6012, and the method returns as soon as
     * launch returns.
     */
    fun sendOpaqueObject(
        opaqueObject: ByteArray,
        callback: ProgressCallback
    ) {
        CoroutineRunner.launch(6012, SendOpaqueObjectCallbackLambda(this, opaqueObject, null))
    }

    fun loadSelections(
        requestSelectionList: Collection<*>,
        preferredCurrency: String? = null,
        continuation: Continuation<Any?>
    ): Any? = CoroutineRunner.runSuspending(
        6007,
        continuation,
        LoadSelectionsLambda(this, requestSelectionList, preferredCurrency, null)
    )

    /**
     * JvmOverloads lets Java callers leave off the trailing defaulted preferredCurrency and pass
     * only the list and the callback.
     */
    @JvmOverloads
    fun loadSelections(
        requestSelectionList: List<*>,
        preferredCurrency: String? = null,
        callback: ProgressCallback
    ) {
        CoroutineRunner.launch(6008, LoadSelectionsCallbackLambda(this, requestSelectionList, preferredCurrency, null))
    }

    fun loadSelectionDetails(
        requestSelectionList: Collection<*>,
        preferredCurrency: String? = null,
        continuation: Continuation<Any?>
    ): Any? = CoroutineRunner.runSuspending(
        6005,
        continuation,
        LoadSelectionDetailsLambda(this, requestSelectionList, preferredCurrency, null)
    )

    @JvmOverloads
    fun loadSelectionDetails(
        requestSelectionList: Collection<*>,
        preferredCurrency: String? = null,
        callback: ProgressCallback
    ) {
        CoroutineRunner.launch(
            6006,
            LoadSelectionDetailsCallbackLambda(this, requestSelectionList, preferredCurrency, null)
        )
    }

    /**
     * The lambda takes these values in a different order than the parameter list, with
     * optionalCoreData first and this in fourth place, so the constructor call must follow that
     * order when arguments are added.
     */
    fun fetchSelections(
        productCodes: Collection<*>? = null,
        featuredVariantUids: Map<*, *>? = null,
        preferredCurrency: String? = null,
        vendors: Map<*, *>? = null,
        optionalCoreData: Boolean = false,
        reviewsPreferences: EventType? = null,
        continuation: Continuation<Any?>
    ): Any? = CoroutineRunner.runSuspending(
        6009,
        continuation,
        FetchSelectionsLambda(
            optionalCoreData,
            featuredVariantUids,
            preferredCurrency,
            this,
            productCodes,
            vendors,
            reviewsPreferences,
            null
        )
    )

    @JvmOverloads
    fun fetchSelections(
        productCodes: List<*>? = null,
        featuredVariantUids: Map<*, *>? = null,
        preferredCurrency: String? = null,
        vendors: Map<*, *>? = null,
        optionalCoreData: Boolean = false,
        reviewsPreferences: EventType? = null,
        callback: ProgressCallback
    ) {
        CoroutineRunner.launch(
            6010,
            FetchSelectionsCallbackLambda(
                this,
                productCodes,
                featuredVariantUids,
                preferredCurrency,
                vendors,
                optionalCoreData,
                reviewsPreferences,
                callback,
                null
            )
        )
    }

    /**
     * FetchWithParametersLambda takes null between parameters and refresh, so refresh is its last
     * constructor argument rather than being placed after preferredCurrency.
     */
    fun fetchWithParameters(
        parameters: Map<*, *>? = null,
        refresh: Boolean = false,
        preferredCurrency: String? = null,
        continuation: Continuation<Any?>
    ): Any? = CoroutineRunner.runSuspending(
        6001,
        continuation,
        FetchWithParametersLambda(this, preferredCurrency, parameters, null, refresh)
    )

    @JvmOverloads
    fun fetchWithParameters(
        parameters: Map<*, *>? = null,
        refresh: Boolean = false,
        preferredCurrency: String? = null,
        callback: ProgressCallback
    ) {
        CoroutineRunner.launch(
            6002,
            FetchWithParametersCallbackLambda(this, preferredCurrency, parameters, null, refresh)
        )
    }

    /**
     * Takes no request data: the lambda captures only this instance, so the key alone selects the
     * work.
     */
    fun refresh(
        continuation: Continuation<Any?>
    ): Any? = CoroutineRunner.runSuspending(6003, continuation, RefreshLambda(this, null))

    fun refresh(
        callback: ProgressCallback
    ) {
        CoroutineRunner.launch(6004, RefreshCallbackLambda(this, null))
    }
}
