/*
 * Contract for producing a Moshi JsonAdapter from a Type, an annotation Set and an AnnotationSet.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Set;
import com.squareup.moshi.JsonAdapter;

public interface JsonAdapterFactory {
    JsonAdapter create(Type type, Set annotations, AnnotationSet moshi);
}
