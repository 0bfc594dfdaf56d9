/*
 * Zero-argument action that reports the contact type. When invoked, it reads getType() from
 * contactData, passes the result to callback and returns Unit.
 */
package unnamed;

import com.velvizo.android.contactcs.ui.contactcscard.ContactCsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactCsAction implements Function0 {

    public final int variant;
    public final Function1 callback;
    public final ContactCsData contactData;

    public ContactCsAction(Function1 callback, ContactCsData contactData, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.contactData = contactData;
    }

    @Override
    public final Object invoke() {
        // Case 0 and every other variant run the same steps, so variant does not change the
        // outcome.
        switch (this.variant) {
            case 0:
                ContactCsData data = contactData;
                ContactCsType type = data.getType();
                Function1 cb = callback;
                cb.invoke(type);
                break;
            default:
                data = contactData;
                type = data.getType();
                cb = callback;
                cb.invoke(type);
        }
        return Unit.INSTANCE;
    }
}
