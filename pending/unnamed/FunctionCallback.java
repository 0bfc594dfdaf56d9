/*
 * Passes a Function1 straight to BindableHolder and adds nothing else.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionCallback extends BindableHolder {
   public FunctionCallback(Function1 function) {
      super(function);
   }
}
