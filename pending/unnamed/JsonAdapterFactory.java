package unnamed;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * Factory that supplies a JsonAdapter for a type, its annotation set and an AnnotationSet.
 */
public interface JsonAdapterFactory {
    JsonAdapter create(Type type, Set annotations, AnnotationSet moshi);
}
