package unnamed

// Library copy of the Facebook Android SDK's InAppPurchaseSkuDetailsWrapper.getOrCreateInstance (reflective SkuDetailsParams handles stored in the wrapper's instance, under CrashShieldHandler; MultiTypeAdapter2 companion createSkuDetailsBridge; nothing in the app calls it), out of the build: the build uses the library itself.
        /**
         * Builds reflective handles on SkuDetailsParams and its Builder. Returns null if either
         * class is missing, or if any of newBuilder, setType, setSkusList or build is missing.
         */
        @JvmStatic
        fun createSkuDetailsBridge(): ServiceHolder? {
            val clsParams = ReflectionLookup.classForNameOrNull("com.android.billingclient.api.SkuDetailsParams")
            val clsBuilderNew = ReflectionLookup.classForNameOrNull("com.android.billingclient.api.SkuDetailsParams\$Builder")
            var bridge: ServiceHolder? = null
            if (clsParams != null && clsBuilderNew != null) {
                val newBuilder = ReflectionLookup.getPublicMethodOrNull(clsParams, "newBuilder")
                val setType = ReflectionLookup.getPublicMethodOrNull(clsBuilderNew, "setType", String::class.java)
                val setSkusList = ReflectionLookup.getPublicMethodOrNull(clsBuilderNew, "setSkusList", List::class.java)
                val build = ReflectionLookup.getPublicMethodOrNull(clsBuilderNew, "build")
                if (newBuilder != null && setType != null && setSkusList != null && build != null) {
                    val created = ServiceHolder(
                        clsParams,
                        clsBuilderNew,
                        newBuilder,
                        setType,
                        setSkusList,
                        build
                    )
                    // The store and the read-back are each skipped while CrashShieldHandler flags
                    // ServiceHolder. A flagged class therefore yields null even when every method
                    // was found.
                    if (!CrashShieldHandler.isObjectCrashing(ServiceHolder::class.java)) {
                        try {
                            ServiceHolder.instance = created
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, ServiceHolder::class.java)
                        }
                    }
                    if (!CrashShieldHandler.isObjectCrashing(ServiceHolder::class.java)) {
                        try {
                            bridge = ServiceHolder.instance
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, ServiceHolder::class.java)
                        }
                    }
                }
            }
            return bridge
        }

