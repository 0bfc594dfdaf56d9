/*
 * Builds two ordinal-to-case tables for push notification entities. Type maps BOOKING_ITEM to 1
 * and CLC_CONVERSATION_ITEM to 2. Event maps CREATED, UPDATED and CANCELLED to 1, 2 and 3.
 * Unlisted constants stay 0, and a constant missing at run time is skipped by its own
 * NoSuchFieldError catch.
 */
package unnamed;

import com.velvizo.android.pushnotifications.domain.models.Entity;

public abstract class PushEntitySwitchMap {
    public static final int[] $SwitchMap$com$velvizo$android$pushnotifications$domain$models$Entity$Type;
    public static final int[] $SwitchMap$com$velvizo$android$pushnotifications$domain$models$Entity$Event;

    static {
        int[] is = new int[Entity.Type.values().length];
        try {
            is[Entity.Type.BOOKING_ITEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Entity.Type.CLC_CONVERSATION_ITEM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$pushnotifications$domain$models$Entity$Type = is;
        int[] is1 = new int[Entity.Event.values().length];
        try {
            is1[Entity.Event.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Entity.Event.UPDATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Entity.Event.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$pushnotifications$domain$models$Entity$Event = is1;
    }
}
