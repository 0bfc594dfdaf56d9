/*
 * Draws the push-notification logs screen in two layers. Id 1 wraps a new id 0 instance in a
 * composableLambda and hands it to ThemedContent, and id 0 calls the activity's Content. Both skip
 * their body when the change flags allow it and the composer is skipping.
 */
package unnamed;

import com.velvizo.android.debugpanel.pushnotifications.PushNotificationsLogsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

public final class PushLogsComposable implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final PushNotificationsLogsActivity activity;

    public /* synthetic */ PushLogsComposable(PushNotificationsLogsActivity pushNotificationsLogsActivity, int i) {
        this.$r8$classId = i;
        this.activity = pushNotificationsLogsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // When the low two bits of the flags equal 2 and the composer reports it is
                // skipping, the group is jumped over instead of being drawn again.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    this.activity.Content(composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                Composer composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (Composer) composer2).isSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // A fresh id 0 instance holding the same activity becomes the themed content,
                    // so both layers reach the one activity.
                    ComposeHelpers2.ThemedContent(ComposableLambdaKt.composableLambda(composer2, -1907563073, true, new PushLogsComposable(this.activity, 0)), composer2, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
