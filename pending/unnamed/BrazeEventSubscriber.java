/*
 * Passes Braze SDK events into a coroutine producer scope, and the mode field picks which event
 * type is expected. Mode 0 turns an SDK authentication error into an AuthErrorCode before sending
 * it. Any other mode passes a content cards update through unchanged. Both branches hand the value
 * and the target scope to UiHelpers2.runUntilComplete.
 */
package unnamed;

import com.braze.events.BrazeSdkAuthenticationErrorEvent;
import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import kotlinx.coroutines.channels.ProducerScope;

public final class BrazeEventSubscriber implements IEventSubscriber {
    public final ProducerScope target;
    /**
     * A value of 0 means authentication-error events, and any other value means content-card
     * updates. trigger casts the incoming object to match, so an event of the other type fails
     * with ClassCastException.
     */
    public final int switching_field;

    public BrazeEventSubscriber(ProducerScope coroutineHost, int i) {
        this.switching_field = i;
        this.target = coroutineHost;
    }

    @Override
    public final void trigger(Object obj) {
        switch (this.switching_field) {
            case 0:
                BrazeSdkAuthenticationErrorEvent brazeSdkAuthenticationErrorEvent = (BrazeSdkAuthenticationErrorEvent) obj;
                AuthErrorCodeCompanion authErrorCodeCompanion = AuthErrorCode.Companion;
                int errorCode = brazeSdkAuthenticationErrorEvent.getErrorCode();
                authErrorCodeCompanion.getClass();
                AuthErrorCode[] values = AuthErrorCode.values();
                int i = 0;
                int length = values.length;
                AuthErrorCode authErrorCode;
                // Searches all AuthErrorCode values in order for the first whose code equals the
                // SDK error code. If none matches, the result stays null and becomes UNKNOWN
                // below.
                while (true) {
                    if (i >= length) {
                        authErrorCode = null;
                        break;
                    }
                    authErrorCode = values[i];
                    if (authErrorCode.getCode() == errorCode) {
                        break;
                    }
                    i++;
                }
                if (authErrorCode == null) {
                    authErrorCode = AuthErrorCode.UNKNOWN;
                }
                UiHelpers2.runUntilComplete(this.target, authErrorCode);
                return;
            default:
                UiHelpers2.runUntilComplete(this.target, (ContentCardsUpdatedEvent) obj);
                return;
        }
    }
}
