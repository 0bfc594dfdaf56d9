/*
 * Subclasses build a Converter for a type and its annotations using a ConverterRegistry;
 * findAdapter returns null unless overridden.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public abstract Converter createAdapter(Type type, Annotation[] annotationArr, ConverterRegistry registry);

    public Converter findAdapter(Type type, Annotation[] annotationArr) {
        return null;
    }
}
