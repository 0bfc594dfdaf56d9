// Library copy of Compose UI's Modifier.Element (fold applies the operation once, any tests this element); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A single element: fold applies the function once, and any tests only this element.
 */
public interface ElementWithDefaults extends Modifier2 {
    @Override
    default Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    default boolean any(Function1 function1) {
        return ((Boolean) function1.invoke(this)).booleanValue();
    }
}
