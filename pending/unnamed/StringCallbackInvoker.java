/*
 * Zero-argument callback that passes stringHolder's productCode, read when invoked rather than
 * when constructed, to the held Function1 and returns Unit; id 0 and every other id behave the
 * same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackInvoker implements Function0 {
  public final int id;
  public final Function1 callback;
  public final CompareViewData stringHolder;

  public StringCallbackInvoker(final Function1 callback, final CompareViewData stringHolder, final int id) {
    this.id = id;
    this.callback = callback;
    this.stringHolder = stringHolder;
  }

  @Override
  public final Object invoke() {
    final int id = this.id;
    switch (id) {
      case 0: {
        final String productCode = stringHolder.productCode;
        callback.invoke(productCode);
        return Unit.INSTANCE;
      }
      default: {
        final String productCode = stringHolder.productCode;
        callback.invoke(productCode);
        return Unit.INSTANCE;
      }
    }
  }
}
