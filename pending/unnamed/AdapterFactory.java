/*
 * Builds JSON adapters in one of two modes chosen by kind. For kind 0, primary and secondary hold
 * lists of bindings for writing and reading. create looks up a binding in each list for the
 * requested type and annotation set, asks for the next adapter to cover a side that has no
 * binding, binds what it found and joins it all into one ReflectiveJsonAdapter. For any other
 * kind, primary is a Class and secondary a ready-made adapter, which is returned only for that
 * exact type when no annotations are given.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

public final class AdapterFactory implements JsonAdapterFactory {
    public final int kind;
    public final Serializable primary;
    public final Object secondary;

    public AdapterFactory(Serializable primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Linear scan that returns the first binding whose type and annotation set both equal the
     * request, or null if none does. When bindings are duplicated, the earlier entry wins.
     */
    public static AdapterBinding findAdapter(ArrayList list, Type type, Set set) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            AdapterBinding binding = (AdapterBinding) list.get(i);
            if (UiHelpers3.typesEqual(binding.type, type) && binding.annotations.equals(set)) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public final JsonAdapter create(Type type, Set incomingSet, AnnotationSet annotations) {
        int kind = this.kind;
        JsonAdapter fallbackFactory = null;
        Object secondary = this.secondary;
        Serializable primary = this.primary;
        switch (kind) {
            case 0:
                AdapterBinding toJsonBinding = findAdapter((ArrayList) primary, type, incomingSet);
                AdapterBinding fromJsonBinding = findAdapter((ArrayList) secondary, type, incomingSet);
                // With no binding on either side, the factory declines the type by returning null.
                if (toJsonBinding == null && fromJsonBinding == null) {
                    return fallbackFactory;
                }
                // Only one side is covered, so the other must come from a delegate adapter. If
                // none exists, the error names the missing side: for example, finding only a read
                // binding gives "No @ToJson adapter for" followed by the type name.
                if (toJsonBinding == null || fromJsonBinding == null) {
                    try {
                        fallbackFactory = annotations.nextAdapter(this, type, incomingSet);
                    } catch (IllegalArgumentException e) {
                        String missingAnnotation = "@ToJson";
                        if (toJsonBinding != null) {
                            missingAnnotation = "@FromJson";
                        }
                        throw new IllegalArgumentException(MiscUtils5.concatToBuilder("No ", missingAnnotation, " adapter for ").append(Types.typeName(type, incomingSet)).toString(), e);
                    }
                }
                // Bindings are bound only after the delegate lookup has succeeded. Each receives
                // the annotation set and this factory.
                if (toJsonBinding != null) {
                    toJsonBinding.bind(annotations, this);
                }
                if (fromJsonBinding != null) {
                    fromJsonBinding.bind(annotations, this);
                }
                return new ReflectiveJsonAdapter(toJsonBinding, fallbackFactory, annotations, fromJsonBinding, incomingSet, type);
            default:
                // A request that carries annotations is declined even when its type matches.
                if (!incomingSet.isEmpty()) {
                    return fallbackFactory;
                }
                Class c1 = (Class) primary;
                Set emptySet = Types.EMPTY_SET;
                if (!UiHelpers3.typesEqual(c1, type)) {
                    return fallbackFactory;
                }
                return (FallbackAdapter) secondary;
        }
    }
}
