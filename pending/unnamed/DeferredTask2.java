/*
 * Runnable that carries one of several deferred actions chosen by kind, with a target, an int code
 * and a payload that each branch casts to its own types. Kinds 0 and 1 deliver activity results
 * through an ActivityResultRegistryImpl, and kind 2 hands the code and payload to a callback.
 * Every other kind saves a consent string off the main thread. The casts in run must match what
 * the constructor was given for that kind, or run throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class DeferredTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;
    public final Object payload;

    /**
     * Always sets kind 3, which run handles in its default branch.
     */
    public DeferredTask2(com.lansano.otpublishers.headless.UI.TVUI.fragments.f fragment, String consent, int code) {
        kind = 3;
        target = fragment;
        payload = consent;
        this.code = code;
    }

    public DeferredTask2(Object registry, int requestCode, Object input, int i) {
        kind = i;
        target = registry;
        code = requestCode;
        payload = input;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    ResultRegistryBase registry = (ActivityResultRegistryImpl) target;
                    Object result = ((ActivityResultRequestKey) payload).value;
                    // A request code with no registered key drops the result silently.
                    String key = (String) registry.keysByRequestCode.get(this.code);
                    if (key != null) {
                        CallbackEntry entry = (CallbackEntry) registry.callbacksByKey.get(key);
                        // With no live callback, the result is stored in parsedResults and its
                        // pending entry is cleared.
                        if ((entry != null ? entry.callback : null) == null) {
                            registry.pendingResults.remove(key);
                            registry.parsedResults.put(key, result);
                        } else {
                            ResultListener callback = entry.callback;
                            // Removing the key from launchedKeys gates delivery, so one launch
                            // yields at most one callback, and a key that was not launched gets
                            // nothing.
                            if (registry.launchedKeys.remove(key)) {
                                callback.onResult(result);
                            }
                        }
                    }
                    break;
                }
            case 1:
                {
                    ResultRegistryBase activityResultRegistryImpl = (ActivityResultRegistryImpl) target;
                    int i = code;
                    IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                    Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception);
                    // Reports the send failure as result code 0, with the exception in the intent
                    // extra.
                    activityResultRegistryImpl.dispatchResult(i, 0, intent);
                    break;
                }
            case 2:
                ((ResultCallback) ((OperationResponseBuilder) target).requestUuid).onResult(this.code, payload);
                break;
            default:
                com.lansano.otpublishers.headless.UI.TVUI.fragments.f fragment = (com.lansano.otpublishers.headless.UI.TVUI.fragments.f) target;
                String consent = (String) payload;
                OTLogger.c("OneTrust", 4, "Saving Consent on BG thread");
                fragment.f.saveConsent(consent);
                // Posts an event with this task's code, then a second event with code 17 that
                // carries the saved consent string.
                ConsentEvent event = new ConsentEvent(this.code, 1);
                com.lansano.otpublishers.headless.Internal.Helper.g.B(event, fragment.g_2);
                ConsentEvent event2 = new ConsentEvent(17, 1);
                event2.data = consent;
                com.lansano.otpublishers.headless.Internal.Helper.g.B(event2, fragment.g_2);
                break;
        }
    }
}
