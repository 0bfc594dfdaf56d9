/*
 * Pairs a BoundsProvider with a CancellableContinuation and renders both in toString, including
 * the coroutine's name when the continuation's context carries one.
 */
package unnamed;

import kotlin.text.CharsKt;
import androidx.compose.animation.BoundsProvider;
import kotlinx.coroutines.CancellableContinuation;

public final class BoundsRequest {
    public final BoundsProvider boundsProvider;
    public final CancellableContinuation continuation;

    public BoundsRequest(BoundsProvider boundsProvider, CancellableContinuation continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        // The hash is printed in base 16. When the context has a coroutine name, the opening "("
        // is replaced by what StringHelpers.joinThree builds from "[", the name and "](", unless
        // that result is null.
        String coroutineName = null;
        CoroutineNameElement coroutineNameElement = (CoroutineNameElement) this.continuation.getContext().get(CoroutineNameElement.KEY);
        if (coroutineNameElement != null) {
            coroutineName = coroutineNameElement.name;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Request@");
        sb.append(Integer.toString(hashCode(), CharsKt.checkRadix(16)));
        String str = "(";
        if (coroutineName != null) {
            String joined = StringHelpers.joinThree("[", coroutineName, "](");
            if (joined != null) {
                str = joined;
            }
        }
        sb.append(str);
        sb.append("currentBounds()=");
        // boundsProvider is invoked on each toString call, so the text shows the bounds at the
        // moment of printing, not at construction.
        sb.append(this.boundsProvider.invoke());
        sb.append(", continuation=");
        sb.append(this.continuation);
        sb.append(')');
        return sb.toString();
    }
}
