/*
 * Adapts two Kotlin functions to ValueProvider2: map forwards its value to onMap, and reduce
 * passes the holder and the value to onCombine, returning each result as is.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InvokeAdapter implements ValueProvider2 {
   public final Function2 onCombine;
   public final Function1 onMap;

   public InvokeAdapter(Function2 onCombine, Function1 onMap) {
      this.onCombine = onCombine;
      this.onMap = onMap;
   }

   @Override
   public final Object map(Object value) {
      return this.onMap.invoke(value);
   }

   @Override
   public final Object reduce(ValueHolder2 holder, Object value) {
      return this.onCombine.invoke(holder, value);
   }
}
