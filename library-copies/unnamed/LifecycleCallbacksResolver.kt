// Library copy of AndroidX Lifecycle's Lifecycling (resolves and caches generated lifecycle adapter constructors for an observer class); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/**
 * Callback resolver.
 */
public object LifecycleCallbacksResolver {

    /**
     * Holds the resolved type for each class: 1 when nothing usable was found, 2 when adapter
     * constructors are known. Every normal return of resolveObserverType writes it, so each class
     * is worked out once.
     */
    private val adapterCache = HashMap<Class<*>, Int>()
    private val interfaceCache = HashMap<Class<*>, List<Constructor<*>>>()

    /**
     * Invoke adapter constructor.
     */
    public fun invokeAdapterConstructor(
        generatedConstructor: Constructor<*>,
        observer: LifecycleObserver4
    ) {
        try {
            val instance = generatedConstructor.newInstance(observer)
            // A created instance can never be used as an adapter, so any non-null result fails the cast.
            if (instance != null) {
                throw ClassCastException()
            }
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        } catch (e: InstantiationException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Adapter class name.
     */
    public fun adapterClassName(className: String): String = className.replace(".", "_") + "_LifecycleAdapter"

    /**
     * Resolve observer type.
     */
    public fun resolveObserverType(klass: Class<*>): Int {
        // Recursion into superclasses and interfaces also returns here at once for classes already
        // resolved.
        adapterCache[klass]?.let { return it }

        // Type 1 stays when the class has no canonical name (anonymous or local classes) or when
        // no adapter or ancestor constructors are found.
        var type = 1
        if (klass.canonicalName != null) {
            var directMethodCallAdapter: Constructor<*>? = null

            try {
                val pkg = klass.`package`?.name ?: ""
                val fullPackage = klass.canonicalName
                // Example: canonical name com.a.Outer.Inner in package com.a gives the name
                // Outer.Inner, then Outer_Inner_LifecycleAdapter, loaded as
                // com.a.Outer_Inner_LifecycleAdapter; in the default package the whole canonical
                // name is used.
                val name = if (!pkg.isEmpty()) fullPackage.substring(pkg.length + 1) else fullPackage
                val adapterName = adapterClassName(name)
                val aClass = Class.forName(
                    if (!pkg.isEmpty()) "$pkg.$adapterName" else adapterName
                )
                directMethodCallAdapter = aClass.getDeclaredConstructor(klass)
                if (!directMethodCallAdapter.isAccessible) {
                    directMethodCallAdapter.isAccessible = true
                }
            } catch (e: ClassNotFoundException) {
                // A missing adapter class is the normal case and leads to the annotation scan
                // below.
                directMethodCallAdapter = null
            } catch (e: NoSuchMethodException) {
                throw RuntimeException(e)
            }

            if (directMethodCallAdapter != null) {
                type = 2
                interfaceCache[klass] = listOf(directMethodCallAdapter)
            } else {
                val info = CallbackInfoCache.instance
                // The flag in CallbackInfoCache spares a second scan of declared methods; null
                // means the class was never scanned.
                var hasLifecycleMethods = info.lifecycleMethodFlags[klass]
                if (hasLifecycleMethods == null) {
                    // getDeclaredMethods throws NoClassDefFoundError when a method signature names
                    // a class absent at runtime, and that error is rethrown with the message
                    // below.
                    val methods = try {
                        klass.getDeclaredMethods()
                    } catch (e: NoClassDefFoundError) {
                        throw IllegalArgumentException(
                            "The observer class has some methods that use " +
                                    "newer APIs which are not available in the " +
                                    "current OS version. Lifecycles cannot access even " +
                                    "other methods so you should make sure that your " +
                                    "observer classes only access framework classes that are " +
                                    "available in your min API level OR use lifecycle:compiler " +
                                    "annotation processor.", e
                        )
                    }

                    // The first method annotated with LifecycleCallback registers all of the
                    // declared methods and ends the scan.
                    for (method in methods) {
                        if (method.getAnnotation(LifecycleCallback::class.java) != null) {
                            info.registerMethods(klass, methods)
                            hasLifecycleMethods = true
                            break
                        }
                    }

                    // Storing false lets later lookups for this class skip the scan.
                    if (hasLifecycleMethods == null) {
                        info.lifecycleMethodFlags[klass] = false
                        hasLifecycleMethods = false
                    }
                }

                // Only classes without annotated methods look to their ancestors; a class that has
                // them keeps type 1.
                if (!hasLifecycleMethods) {
                    val superclass = klass.superclass
                    var superInfo: MutableList<Constructor<*>>? = null
                    if (superclass != null && LifecycleObserver4::class.java.isAssignableFrom(superclass)) {
                        if (resolveObserverType(superclass) == 1) {
                            adapterCache[klass] = type
                            return type
                        }
                        superInfo = ArrayList(interfaceCache[superclass] as Collection<Constructor<*>>)
                    }

                    val interfaces = klass.interfaces
                    val count = interfaces.size

                    // Every observer interface must also resolve to 2, and its constructors are
                    // appended. Example: superclass constructor A and interface constructor B give
                    // [A, B] and type 2.
                    for (index in 0 until count) {
                        val intrface = interfaces[index]
                        if (LifecycleObserver4::class.java.isAssignableFrom(intrface)) {
                            if (resolveObserverType(intrface) == 1) {
                                adapterCache[klass] = type
                                return type
                            }
                            if (superInfo == null) {
                                superInfo = ArrayList()
                            }
                            superInfo.addAll(interfaceCache[intrface] as Collection<Constructor<*>>)
                        }
                    }

                    // superInfo is non-null only when at least one observer ancestor was found and
                    // all of them resolved to 2.
                    if (superInfo != null) {
                        interfaceCache[klass] = superInfo
                        type = 2
                    }
                }
            }
        }

        // A type 1 result is cached too, so a class with no adapter is not looked up again.
        adapterCache[klass] = type
        return type
    }
}
