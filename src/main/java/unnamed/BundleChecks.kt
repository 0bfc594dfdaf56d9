package unnamed

import android.os.Bundle

/**
 * The bundle checks the generated navigation args and predicates share.
 */
object BundleChecks {
    @JvmStatic
    fun containsKey(bundle: Bundle, key: String): Boolean = bundle.containsKey(key)

    /**
     * As a generated fromBundle does before reading: the bundle (named [paramName]) must not be
     * null (NullPointerException, as Kotlin's own parameter check), and its class loader becomes the args class's, so Parcelable values can be read.
     */
    @JvmStatic
    fun containsArgument(bundle: Bundle?, paramName: String, argsClass: Class<*>, key: String): Boolean {
        if (bundle == null) throw NullPointerException("Parameter specified as non-null is null: parameter $paramName")
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    @JvmStatic
    fun bundleContainsKey(bundle: Bundle?, paramName: String, argsClass: Class<*>, key: String): Boolean =
        containsArgument(bundle, paramName, argsClass, key)

    @JvmStatic
    fun prepareAndContains(bundle: Bundle?, paramName: String, argsClass: Class<*>, key: String): Boolean =
        containsArgument(bundle, paramName, argsClass, key)
}
