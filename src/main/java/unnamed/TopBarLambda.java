/*
 * Wraps a Function0 delegate as another Function0 whose invoke calls the delegate and shapes the
 * result according to the caseIndex fixed at construction. Most cases discard the delegate's
 * result and return Unit. Cases 1 and 2 return true, case 13 accepts a null delegate, and case 20
 * returns the delegate's number as a float clamped into 0 to 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TopBarLambda implements Function0 {
    /**
     * Values outside 0 to 28 fall into the default branch, which behaves like the plain cases: it
     * calls the delegate and returns Unit.
     */
    public final int caseIndex;
    /**
     * May be null only for case 13; every other case calls it directly and throws
     * NullPointerException when it is null.
     */
    public final Function0 delegate;

    public TopBarLambda(int i, Function0 function0) {
        this.caseIndex = i;
        this.delegate = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                // Cases 1 and 2 return a boxed Boolean true, so callers can cast the result to
                // Boolean rather than receive Unit.
                return true;
            case 2:
                this.delegate.invoke();
                return true;
            case 3:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 5:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 6:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 8:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 9:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 10:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 11:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 12:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 13:
                // Only this case checks for a missing delegate; with null it still returns Unit.
                Function0 function0 = this.delegate;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 14:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 15:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 16:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 17:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 18:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 19:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 20:
                // clamped to the range 0..1
                float fFloatValue = ((Number) this.delegate.invoke()).floatValue();
                // The delegate must return a Number. For example, 1.4 gives 1.0, -0.2 gives 0.0
                // and 0.35 is unchanged; NaN fails both comparisons and is returned as NaN.
                if (fFloatValue < 0.0f) {
                    fFloatValue = 0.0f;
                }
                return fFloatValue > 1.0f ? 1.0f : fFloatValue;
            case 21:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 22:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 23:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 24:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 25:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 26:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 27:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 28:
                this.delegate.invoke();
                return Unit.INSTANCE;
            // Every unlisted index also discards the delegate's result.
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
