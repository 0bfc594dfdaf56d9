// Library copy of Facebook SDK InAppPurchaseBillingClientWrapper (reflective Play Billing access for purchase auto-logging); only the moved InAppPurchaseAutoLogger copy (BillingEventTracker) names it, out of the build: the build uses the library itself.
package unnamed

import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * Drives a billing client entirely through reflection: every class and method it uses arrives in
 * the constructor, and each call goes through BookingComposables.invokeMethodSafely. Setup state
 * sits in the companion's initialized flag, and the result callbacks fill the companion's maps
 * keyed by productId, so all instances share both.
 */
class BillingClientWrapper(
    val billingClient: Any,
    val billingClientClass: Class<*>,
    val purchaseListenerClass: Class<*>,
    val purchaseHistoryClass: Class<*>,
    val productDetailsClass: Class<*>,
    val productDetailsBuilderClass: Class<*>,
    val billingResultClass: Class<*>,
    val queryParamsClass: Class<*>,
    val productDetailsResultClass: Class<*>,
    val productDetailsQueryClass: Class<*>,
    val consumeClass: Class<*>,
    val productTypeClass: Class<*>,
    val proxyListenerClass: Class<*>,
    val acknowledgeClass: Class<*>,
    val purchaseParamsClass: Class<*>,
    val purchaseJsonMethod: Method,
    val queryPurchaseHistoryMethod: Method,
    val acknowledgeMethod: Method,
    val endConnectionMethod: Method,
    val consumeMethod: Method,
    val productDetailsJsonMethod: Method,
    val queryProductDetailsMethod: Method,
    val newQueryParamsBuilderMethod: Method,
    val buildQueryParamsMethod: Method,
    val setProductListMethod: Method,
    val newProductDetailsBuilderMethod: Method,
    val buildProductDetailsMethod: Method,
    val setProductIdMethod: Method,
    val setProductTypeMethod: Method,
    val getOriginalJsonMethod: Method,
    val startConnectionMethod: Method,
    val getResponseCodeMethod: Method,
) : BillingClientBridge {

    /**
     * Defers the product query until the connection is ready. startConnection runs the LayoutTask
     * at once when the shared flag is already set; otherwise it hands the task to the setup
     * listener proxy.
     */
    override fun queryProductDetails(
        productType: BillingProductType,
        completionHandler: Runnable,
    ) {
        // Returns without doing anything while the crash tracker reports this object as tracked.
        // Any Throwable below goes to reportCrash instead of to the caller.
        if (CrashShieldTracker.isTracked(this)) {
            return
        }
        try {
            startConnection(
                LayoutTask(
                    this,
                    productType,
                    completionHandler,
                    16
                )
            )
        } catch (th: Throwable) {
            CrashShieldTracker.reportCrash(this, th)
        }
    }

    fun startConnection(completionHandler: Runnable) {
        if (CrashShieldTracker.isTracked(this)) {
            return
        }
        try {
            // The flag lives in the companion, so once any instance has finished setup, the
            // handler runs synchronously on the calling thread and no new connection is started.
            if (initialized.get()) {
                completionHandler.run()
                return
            }

            val classInstance = proxyListenerClass
            if (CrashShieldTracker.isTracked(this)) {
                return
            }
            try {
                // The proxy implements the listener interface class passed in as
                // proxyListenerClass. Its invocation handler gets this wrapper and a one-element
                // array holding the completion handler, the same shape onSetupFinished reads from
                // handlerArgs.
                val proxyInstance = Proxy.newProxyInstance(
                    classInstance.classLoader,
                    arrayOf(
                        classInstance
                    ),
                    ProxyInvocationHandler(
                        this,
                        arrayOf<Any?>(completionHandler)
                    )
                )
                // When the tracker reports this object as tracked, the receiver passed is null
                // rather than billingClient.
                BookingComposables.invokeMethodSafely(
                    billingClientClass,
                    if (CrashShieldTracker.isTracked(this)) null
                    else try {
                        billingClient
                    } catch (th: Throwable) {
                        CrashShieldTracker.reportCrash(this, th)
                        null
                    }, startConnectionMethod,
                    proxyInstance
                )
            } catch (th: Throwable) {
                CrashShieldTracker.reportCrash(this, th)
            }
        } catch (th: Throwable) {
            CrashShieldTracker.reportCrash(this, th)
        }
    }

    fun extractJsonString(productDetailsString: String): String? {
        if (CrashShieldTracker.isTracked(this)) {
            return null
        }
        try {
            // The non-greedy group stops at the first single quote after jsonString=', so for x
            // jsonString='{"productId":"a"}' y the result is {"productId":"a"}. A value containing
            // a single quote is cut at that quote, and text without the marker gives null.
            val match = Regex("jsonString='(.*?)'").find(productDetailsString)
            return if (match != null) match.groupValues?.getOrNull(1) else null
        } catch (th: Throwable) {
            CrashShieldTracker.reportCrash(this, th)
            return null
        }
    }

    /**
     * Builds the query parameters for a product-details request. Each id gets its own fresh
     * builder, which is given the id and productType.type and then built; a params builder then
     * receives the whole list. Returns null while tracked, for an empty id list, or when any step
     * throws.
     */
    fun buildProductDetailsQuery(
        productType: BillingProductType,
        productIdList: ArrayList<String>,
    ): Any? {
        val productDetailsQueryClassInstance = productDetailsQueryClass
        val productTypeClassInstance = productTypeClass
        val tracked = CrashShieldTracker.isTracked(this)
        try {
            if (tracked || productIdList.isEmpty()) {
                return null
            }
            val productDetailsList = ArrayList<Any>()
            val iterator = productIdList.iterator()

            while (iterator.hasNext()) {
                val productId = iterator.next()
                val productDetailsBuilder = BookingComposables.invokeMethodSafely(
                    productDetailsBuilderClass,
                    null,
                    newProductDetailsBuilderMethod, *arrayOfNulls(0)
                )
                val productIdResult = BookingComposables.invokeMethodSafely(
                    productTypeClassInstance,
                    productDetailsBuilder,
                    setProductIdMethod,
                    productId
                )
                val productTypeResult = BookingComposables.invokeMethodSafely(
                    productTypeClassInstance,
                    productIdResult,
                    setProductTypeMethod,
                    productType.type
                )
                val productDetails = BookingComposables.invokeMethodSafely(
                    productTypeClassInstance,
                    productTypeResult,
                    buildProductDetailsMethod,
                    *arrayOfNulls(0)
                )
                // Entries whose build step returned null are left out, so the list can be shorter
                // than productIdList.
                if (productDetails != null) {
                    productDetailsList.add(productDetails)
                }
            }

            val builder = BookingComposables.invokeMethodSafely(
                queryParamsClass,
                null,
                newQueryParamsBuilderMethod, *arrayOfNulls(0)
            )
            val builderWithList = BookingComposables.invokeMethodSafely(
                productDetailsQueryClassInstance, builder,
                setProductListMethod,
                productDetailsList
            )
            return BookingComposables.invokeMethodSafely(
                productDetailsQueryClassInstance,
                builderWithList,
                buildQueryParamsMethod,
                *arrayOfNulls(0)
            )
        } catch (th: Throwable) {
            CrashShieldTracker.reportCrash(this, th)
            return null
        }
    }

    /**
     * Handles the setup callback, reading callbackArgs[0] as the billing result. Only a response
     * code of 0 sets the shared flag and runs the Runnable at handlerArgs[0]. Any other code, or
     * empty callbackArgs, leaves the flag unchanged, so a later startConnection starts setup
     * again. A missing or non-Runnable handler is simply not run.
     */
    fun onSetupFinished(handlerArgs: Array<Any?>, callbackArgs: Array<Any?>?) {
        if (CrashShieldTracker.isTracked(this)) {
            return
        }
        if (callbackArgs == null) {
            return
        }
        try {
            if (callbackArgs.isNotEmpty() && BookingComposables.invokeMethodSafely(
                    billingResultClass,
                    callbackArgs[0], getResponseCodeMethod) == 0
            ) {
                initialized.set(true)
                if (handlerArgs.isNotEmpty()) {
                    val handler = handlerArgs[0]
                    if (handler is Runnable) {
                        handler.run()
                        return
                    }

                    return
                }
            }
        } catch (th: Throwable) {
            CrashShieldTracker.reportCrash(this, th)
        }
    }

    /**
     * Reads the purchase list from callbackArgs[1] and pulls each purchase's text through
     * getOriginalJsonMethod and extractJsonString. It stores the parsed object in
     * productDetailsById under its productId, so a later entry with the same id replaces the
     * earlier one.
     */
    fun onPurchaseHistory(handlerArgs: Array<Any?>, callbackArgs: Array<Any?>?) {
        if (CrashShieldTracker.isTracked(this)) {
            return
        }
        try {
            val completionHandler = handlerArgs.getOrNull(0)
            val purchases = callbackArgs?.getOrNull(1)
            if (purchases is List<*>) {
                for (purchase in purchases) {
                    // A failure on one purchase is swallowed, so the remaining purchases are still
                    // processed.
                    try {
                        val purchaseJson = BookingComposables.invokeMethodSafely(
                            purchaseHistoryClass,
                            purchase,
                            getOriginalJsonMethod, *arrayOfNulls(0)
                        ) as? String
                        if (purchaseJson != null) {
                            val detailsJson = extractJsonString(purchaseJson)
                            if (detailsJson != null) {
                                val details = JSONObject(detailsJson)
                                if (details.has("productId")) {
                                    val productId = details.getString("productId")
                                    productDetailsById.put(productId, details)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                // The completion handler runs only when callbackArgs[1] was a List, even an empty
                // one; otherwise it is never called.
                if (completionHandler != null && completionHandler is Runnable) {
                    completionHandler.run()
                    return
                }
            }
        } catch (th: Throwable) {
            CrashShieldTracker.reportCrash(this, th)
        }
    }

    /**
     * Expects handlerArgs as [product type, completion Runnable] and the details list at
     * callbackArgs[1]. If any of these is missing or of the wrong type, the method ends without
     * running the handler. Each item's JSON is stored in the in-app or the subscription map
     * according to productType.
     */
    fun fetchProductDetails(handlerArgs: Array<Any?>, callbackArgs: Array<Any?>?) {
        if (CrashShieldTracker.isTracked(this)) {
            return
        }
        val missingIdList = ArrayList<String>()
        try {
            val productType = handlerArgs.getOrNull(0) as? BillingProductType
            if (productType == null) {
                return
            }

            val completionHandler = handlerArgs.getOrNull(1) as? Runnable
            if (completionHandler == null) {
                return
            }

            val results = callbackArgs?.getOrNull(1)
            if (results == null) {
                return
            }

            if (results is List<*>) {
                for (item in results) {
                    try {
                        val itemJson = BookingComposables.invokeMethodSafely(
                            productDetailsClass,
                            item,
                            productDetailsJsonMethod
                        ) as? String
                        if (itemJson != null) {
                            val details = JSONObject(itemJson)
                            if (details.has("productId")) {
                                val productId = details.getString("productId")
                                // Collects ids not yet present in productDetailsById. For example,
                                // results for A and B with only A known give missingIdList [B].
                                if (!productDetailsById.containsKey(productId)) {
                                    missingIdList.add(productId)
                                }

                                if (productType == BillingProductType.INAPP) {
                                    inAppDetailsById.put(productId, details)
                                } else {
                                    subsDetailsById.put(productId, details)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                // With every id already known, the handler runs now. Otherwise a new connection
                // pass receives a DispatchRunnable carrying the handler, the type and the missing
                // ids, and the handler is not run here.
                if (missingIdList.isEmpty()) {
                    completionHandler.run()
                    return
                } else {
                    if (CrashShieldTracker.isTracked(this)) {
                        return
                    }
                    startConnection(
                        DispatchRunnable(
                            2,
                            this,
                            completionHandler,
                            productType,
                            missingIdList
                        )
                    )
                }
            }
        } catch (th: Throwable) {
            CrashShieldTracker.reportCrash(this, th)
        }
    }

    /**
     * Same flow as fetchProductDetails, but each item's JSON comes from purchaseJsonMethod on
     * purchaseListenerClass. Items are not guarded one by one, so a malformed item reaches the
     * outer catch: later items are skipped and the handler is not run.
     */
    fun fetchProductDetailsCompat(handlerArgs: Array<Any?>, callbackArgs: Array<Any?>?) {
        if (CrashShieldTracker.isTracked(this)) {
            return
        }
        val missingIdList = ArrayList<String>()

        try {
            val productType = handlerArgs.getOrNull(0) as? BillingProductType
            if (productType == null) {
                return
            }

            val completionHandler = handlerArgs.getOrNull(1) as? Runnable
            if (completionHandler == null) {
                return
            }

            val results = callbackArgs?.getOrNull(1)
            if (results == null) {
                return
            }

            if (results is List<*>) {
                for (item in results) {
                    val itemJson = BookingComposables.invokeMethodSafely(
                        purchaseListenerClass,
                        item,
                        purchaseJsonMethod
                    ) as? String
                    if (itemJson != null) {
                        val details = JSONObject(itemJson)
                        if (details.has("productId")) {
                            val productId = details.getString("productId")
                            if (!productDetailsById.containsKey(productId)) {
                                missingIdList.add(productId)
                            }

                            if (productType == BillingProductType.INAPP) {
                                inAppDetailsById.put(productId, details)
                            } else {
                                subsDetailsById.put(productId, details)
                            }
                        }
                    }
                }

                if (missingIdList.isEmpty()) {
                    completionHandler.run()
                    return
                }

                if (CrashShieldTracker.isTracked(this)) {
                    return
                }

                startConnection(
                    DispatchRunnable(
                        2,
                        this,
                        completionHandler,
                        productType,
                        missingIdList
                    )
                )
            }
        } catch (th: Throwable) {
            CrashShieldTracker.reportCrash(this, th)
        }
    }

    /**
     * Shared by all instances: the setup flag and the three product maps outlive any one wrapper.
     * The maps are ConcurrentHashMap, so several threads can read and write them.
     */
    companion object {
        @JvmField
        var instance: BillingClientWrapper? = null

        @JvmField
        val scheduler = BillingClientHolder(1)

        @JvmField
        val initialized = AtomicBoolean(false)

        /**
         * Filled by the two fetch methods. Products of type INAPP go here, and any other type goes
         * to subsDetailsById.
         */
        @JvmField
        val inAppDetailsById = ConcurrentHashMap<String, JSONObject>()

        @JvmField
        val subsDetailsById = ConcurrentHashMap<String, JSONObject>()

        /**
         * Filled only by onPurchaseHistory. The fetch methods read it to decide which ids are
         * still missing.
         */
        @JvmField
        val productDetailsById = ConcurrentHashMap<String, JSONObject>()

        // Only consults the crash tracker for this class; the result is not used.
        @JvmStatic
        fun initialize() {
            CrashShieldTracker.isTracked(BillingClientWrapper::class.java)
        }
    }
}
