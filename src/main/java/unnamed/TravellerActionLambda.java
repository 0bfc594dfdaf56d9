/*
 * Binds a two-argument action to a fixed index and BookingTraveller so it can run later with no
 * arguments. invoke calls action with the index, boxed to an Integer, then the traveller, and
 * returns Unit. All three branches of the switch on kind make that same call, so any kind value
 * behaves alike.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.booking.BookingTraveller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TravellerActionLambda implements Function0 {
    public final int kind;
    public final Function2 action;
    public final int index;
    public final BookingTraveller traveller;

    public TravellerActionLambda(Function2 action, int index, BookingTraveller traveller, int kind) {
        this.kind = kind;
        this.action = action;
        this.index = index;
        this.traveller = traveller;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BookingTraveller traveller = this.traveller;
                // Boxing is needed because Function2 takes Object arguments; the index goes first
                // and the traveller second.
                Integer index = this.index;
                action.invoke(index, traveller);
                return Unit.INSTANCE;
            }
            case 1: {
                BookingTraveller traveller = this.traveller;
                Integer index = this.index;
                action.invoke(index, traveller);
                return Unit.INSTANCE;
            }
            default: {
                BookingTraveller traveller = this.traveller;
                Integer index = this.index;
                action.invoke(index, traveller);
                return Unit.INSTANCE;
            }
        }
    }
}
