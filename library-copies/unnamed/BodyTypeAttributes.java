// Library copy of Ktor's BodyTypeAttributeKey holder; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class BodyTypeAttributes {
    public static final AttributeKey bodyTypeAttributeKey;

    static {
        KClass<CoroutineContextHolder> kClass = Reflection.getOrCreateKotlinClass(CoroutineContextHolder.class);
        KType kType = null;
        // typeOf may throw where full reflection is unavailable. kType then stays null and the key
        // is built from the class alone.
        try {
            kType = Reflection.typeOf(CoroutineContextHolder.class);
        } catch (Throwable throwable) {
        }
        bodyTypeAttributeKey = new AttributeKey("BodyTypeAttributeKey", new CoroutineContextHolder(kClass, kType));
    }
}
