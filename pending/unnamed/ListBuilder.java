/*
 * Extends QueryProvider with collect(state, selector), which returns a List.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface ListBuilder extends QueryProvider {
    List collect(Object state, Function2 selector);
}
