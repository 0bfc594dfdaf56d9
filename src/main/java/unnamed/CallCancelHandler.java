/*
 * One-argument callback that ignores its argument and cancels the captured OkHttp Call. The
 * constructor's variant, stored in $channelCount, picks the branch. Only variant 1 swallows any
 * Throwable thrown by cancel; the other branches let it propagate. Every branch that completes
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;

public final class CallCancelHandler implements Function1 {
    public final int $channelCount;
    public final Call $this_references;

    public CallCancelHandler(final Call call, final int variant) {
        this.$channelCount = variant;
        this.$this_references = call;
    }

    @Override
    public final Object invoke(final Object it) {
        switch (this.$channelCount) {
            case 0:
                $this_references.cancel();
                return Unit.INSTANCE;
          case 1:
            try {
                $this_references.cancel();
                return Unit.INSTANCE;
            } catch (final Throwable _t) {
                return Unit.INSTANCE;
            }
          default:
            $this_references.cancel();
            return Unit.INSTANCE;
        }
    }
}
