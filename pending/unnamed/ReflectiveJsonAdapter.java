/*
 * A Moshi JsonAdapter that reads and writes through optional FieldBinding objects, falling back to
 * delegateAdapter for any direction whose binding is null. When a binding's g flag is false, JSON
 * null and null objects are handled here without calling the binding. Errors raised inside a
 * binding arrive wrapped in InvocationTargetException; an IOException cause is rethrown as is, and
 * any other cause becomes a JsonDataException naming the reader or writer position.
 */
package unnamed;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.Set;
import com.squareup.moshi.JsonAdapter;

public final class ReflectiveJsonAdapter extends JsonAdapter {
    public final FieldBinding toJsonAdapter;
    public final JsonAdapter delegateAdapter;
    public final FieldBinding fromJsonAdapter;
    /**
     * annotations and type are read only by toString.
     */
    public final Set annotations;
    public final Type type;

    public ReflectiveJsonAdapter(FieldBinding fieldBinding, JsonAdapter jsonAdapter, AnnotationSet annotationSet, FieldBinding fieldBinding2, Set set, Type type) {
        this.toJsonAdapter = fieldBinding;
        this.delegateAdapter = jsonAdapter;
        this.fromJsonAdapter = fieldBinding2;
        this.annotations = set;
        this.type = type;
    }

    @Override
    public final Object fromJson(JsonInput jsonInput) {
        try {
            FieldBinding fieldBinding = this.fromJsonAdapter;
            if (fieldBinding == null) {
                return this.delegateAdapter.fromJson(jsonInput);
            }
            // When g is false and the next token is NULL, w is called on the input and null is
            // returned without calling the binding.
            if (!fieldBinding.g && jsonInput.d0() == JsonInputToken.NULL) {
                jsonInput.w();
                return null;
            }
            try {
                return fieldBinding.b(jsonInput);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof IOException) {
                    throw (IOException) cause;
                }
                throw new JsonDataException(cause + " at " + jsonInput.d(), cause);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonOutput jsonOutput, Object obj) {
        try {
            FieldBinding fieldBinding = this.toJsonAdapter;
            if (fieldBinding == null) {
                this.delegateAdapter.toJson(jsonOutput, obj);
                return;
            }
            // A null object with g false makes o0 run on the output instead of calling the
            // binding.
            if (!fieldBinding.g && obj == null) {
                jsonOutput.o0();
                return;
            }
            try {
                fieldBinding.d(jsonOutput, obj);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof IOException) {
                    throw (IOException) cause;
                }
                throw new JsonDataException(cause + " at " + jsonOutput.d(), cause);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String toString() {
        return "JsonAdapter" + this.annotations + "(" + this.type + ")";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
