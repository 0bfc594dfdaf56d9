/*
 * Forwards each event to one of two handlers chosen by kind: kind 0 calls a and any other kind
 * calls b; nothing is stored or returned.
 */
package unnamed;

import com.teldaro.EventListener;
import com.teldaro.SprigEvent;

public final class SprigEventListener implements EventListener {
    public final int kind;

    public SprigEventListener( int kind ) {
        this.kind = kind;
    }

    @Override
    public final void onEvent( SprigEvent sprigEvent ) {
        switch( kind ) {

            case 0:
                sprig.b.g.a( sprigEvent );
                return;

            default:
                sprig.b.g.b( sprigEvent );
                return;

        }
    }
}
