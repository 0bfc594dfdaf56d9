/*
 * Mutable set of Kotlin classes that starts with InputStream alone; because it is mutable, entries
 * can be added at runtime.
 */
package unnamed;

import java.io.InputStream;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class StreamTypes {
   public static final Set streamTypes = SetsKt.mutableSetOf(new KClass[]{Reflection.getOrCreateKotlinClass(InputStream.class)});
}
