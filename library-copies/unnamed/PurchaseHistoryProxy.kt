// Library copy of the Facebook SDK InAppPurchaseBillingClientWrapper.PurchaseHistoryResponseListenerWrapper (mode 0) merged with Retrofit's Retrofit.create InvocationHandler (mode 1); nothing in the app constructs or names it, out of the build: the build uses the libraries themselves.
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import org.json.JSONObject

// Mode 0 answers purchase history callbacks; mode 1 dispatches service interface calls to cached API methods.
class PurchaseHistoryProxy private constructor(val owner: Any, val skuType: Any, val completionHandler: Any, val mode: Int) : InvocationHandler {
  /**
   * Mode 0 constructor. handlePurchaseHistory casts the three stored slots back to the adapter,
   * the product type and the runnable.
   */
  constructor(owner: BillingV2Cache, skuType: BillingProductType, completionHandler: Runnable) : this(owner, skuType, completionHandler, 0)
  /**
   * Mode 1 constructor. The skuType slot holds an empty array, which is used as the call arguments
   * when a proxied call passes null. The completionHandler slot holds the service interface class
   * that is handed to ApiMethod.parse.
   */
  constructor(owner: ApiClient, clazz: Class<*>) : this(owner, emptyArray<Any>(), clazz, 1)

  override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
    return if (mode == 0) {
      // In mode 0, any throwable from handlePurchaseHistory is reported to CrashShieldTracker and
      // turned into a null result instead of reaching the proxy's caller. The same null is
      // returned while this handler is flagged as crashing.
      if (CrashShieldTracker.isObjectCrashing(this)) null
      else runCatching { handlePurchaseHistory(proxy, method, args) }.onFailure { CrashShieldTracker.reportCrash(this, it) }.getOrNull()
    } else {
      val clazz = completionHandler as Class<*>
      // Methods declared on Any, such as equals, hashCode and toString, run on this handler itself
      // and are never parsed as API methods.
      if (method.declaringClass == Any::class.java) return method.invoke(this, *(args ?: emptyArray()))
      val callArgs = args ?: (skuType as Array<Any?>)
      val platform = PlatformProvider.platform
      val shouldPassthrough = platform.isIgnoredMethod(method)
      if (!shouldPassthrough) {
        val client = owner as ApiClient
        var apiMethod: ApiMethod? = null
        // A cache slot is in one of three states: absent, an ApiMethod, or a plain lock object
        // placed by a thread that is still parsing. The loop repeats until it reads a finished
        // ApiMethod.
        while (apiMethod == null) {
          val cached = client.serviceMethodCache[method]
          if (cached is ApiMethod) {
            apiMethod = cached
            continue
          }
          var lock = cached
          if (lock == null) {
            // Claim the slot with a lock object so only one thread parses the method
            val placeholder = Any()
            // The placeholder is locked before it is published through putIfAbsent. Any thread
            // that finds it will then block in the synchronized block below until parsing ends.
            synchronized(placeholder) {
              lock = client.serviceMethodCache.putIfAbsent(method, placeholder)
              if (lock == null) {
                val parsed = try {
                  ApiMethod.parse(client, clazz, method)
                } catch (e: Throwable) {
                  // The placeholder is removed before rethrowing, so the next call can try parsing
                  // again instead of waiting on a dead lock.
                  client.serviceMethodCache.remove(method)
                  throw e
                }
                client.serviceMethodCache[method] = parsed
                apiMethod = parsed
              }
            }
            // In this case this thread parsed the method, so apiMethod is set and the loop ends.
            if (apiMethod != null) continue
          }
          // Another thread is parsing; wait for it and retry if it gave up
          apiMethod = synchronized(lock!!) { client.serviceMethodCache[method] } as ApiMethod?
        }
        val httpMethod = apiMethod as HttpApiMethod
        // The call carries the proxy, the arguments and the parsed factories and converter. adapt
        // turns it into the value the interface method returns.
        httpMethod.adapt(ApiCall(httpMethod.requestFactory, proxy, callArgs, httpMethod.callFactory, httpMethod.responseConverter), callArgs)
      } else platform.invokeMethod(clazz, proxy, method, callArgs)
    }
  }

  /**
   * Only onPurchaseHistoryResponse is handled. Its second argument is read as a list of records,
   * and each record's payload is fetched reflectively through the adapter's listener class and
   * method. Each record with a productId is stored as JSON, and the collected ids are passed on in
   * a DispatchRunnable.
   */
  fun handlePurchaseHistory(proxy: Any, method: Method, args: Array<out Any?>?) {
    val callback = completionHandler as Runnable
    val productType = skuType as BillingProductType
    val adapter = owner as BillingV2Cache
    if (CrashShieldTracker.isObjectCrashing(this)) return
    try {
      if (method.name != "onPurchaseHistoryResponse") return
      // If the second argument is missing or is not a List, the method returns without running the
      // callback.
      val purchaseMaps = args?.getOrNull(1) as? List<*> ?: return
      val purchaseIds = ArrayList<String>()
      for (historyRecord in purchaseMaps) {
        try {
          // listenerClass and listenerMethod are read again for each record. Each read is guarded
          // on its own, so a failure yields null and is reported against BillingV2Cache.
          val clazz = if (!CrashShieldTracker.isObjectCrashing(BillingV2Cache::class.java)) {
            try {
              adapter.listenerClass
            } catch (e: Throwable) {
              CrashShieldTracker.reportCrash(BillingV2Cache::class.java, e)
              null
            }
          } else null
          val historyMethod = if (!CrashShieldTracker.isObjectCrashing(BillingV2Cache::class.java)) {
            try {
              adapter.listenerMethod
            } catch (e: Throwable) {
              CrashShieldTracker.reportCrash(BillingV2Cache::class.java, e)
              null
            }
          } else null
          // A payload that is null or not a String skips that record.
          val payload = BookingComposables.invokeMethodSafely(clazz, historyRecord, historyMethod) as? String ?: continue
          val historyJson = JSONObject(payload)
          if (!historyJson.has("productId")) continue
          val purchaseId = historyJson.getString("productId")
          purchaseIds.add(purchaseId)
          // INAPP records go to the purchase map and all other types go to the history map, keyed
          // by productId. A repeated id overwrites the earlier JSON in the map, but it is added to
          // purchaseIds again.
          if (productType == BillingProductType.INAPP) VariantAdapter.getPurchaseMap()[purchaseId] = historyJson
          else VariantAdapter.getHistoryMap()[purchaseId] = historyJson
        } catch (e: Exception) {
          // records that cannot be read are skipped
        }
      }
      // With no readable ids, the callback runs at once here. Otherwise it is handed to
      // DispatchRunnable together with the ids.
      if (purchaseIds.isEmpty()) { callback.run(); return }
      // If BillingV2Cache is flagged as crashing, the method returns and the callback is never
      // run.
      if (CrashShieldTracker.isObjectCrashing(BillingV2Cache::class.java)) return
      try {
        if (CrashShieldTracker.isObjectCrashing(adapter)) return
        try {
          adapter.executeServiceRequest(DispatchRunnable(1, adapter, callback, productType, purchaseIds))
        } catch (e: Throwable) {
          CrashShieldTracker.reportCrash(adapter, e)
        }
      } catch (e: Throwable) {
        CrashShieldTracker.reportCrash(BillingV2Cache::class.java, e)
      }
    } catch (e: Throwable) {
      CrashShieldTracker.reportCrash(this, e)
    }
  }
}
