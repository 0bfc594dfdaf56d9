@file:JvmName("ObjectHelpersKt")
@file:JvmMultifileClass
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

// ObjectHelpersKt's mutableProperty, in another part of
// the same facade class, so that Java's ObjectHelpersKt.mutableProperty (CrashlyticsHolder) and
// PropertyReferences.mutableProperty (AppConfigStore) reach it.

fun mutableProperty(cls: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> {
    return Reflection.mutableProperty1(MutablePropertyReference1Impl(cls, name, signature, flags))
}
