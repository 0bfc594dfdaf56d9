/*
 * Packs one of three deferred no-argument actions into a single Function0, chosen by variant.
 * Variant 0 makes an HTTP/2 reader call with a flag and a Settings object. Variant 1 picks the
 * post-login route for a fragment. Any other variant passes a state value and the flag to a
 * two-argument callback. The three variants read receiver, argument and flag differently, so the
 * constructor used must match the casts that invoke applies.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class DeferredAction4 implements Function0 {
    public final int variant;
    public final Object receiver;
    public final boolean flag;
    public final Object argument;

    /**
     * Fixes variant 1, so receiver must be a ContinuationOwner3 and argument a Fragment.
     */
    public DeferredAction4(ContinuationOwner3 continuationOwner3, Fragment fragment, boolean z) {
        this.variant = 1;
        this.receiver = continuationOwner3;
        this.argument = fragment;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ContinuationOwner3 continuationOwner3;
        switch (this.variant) {
            case 0:
                return Http2Connection.ReaderRunnable.d((Http2Connection.ReaderRunnable) this.receiver, this.flag, (Settings) this.argument);
            case 1:
                continuationOwner3 = (ContinuationOwner3) this.receiver;
                Fragment fragment = (Fragment) this.argument;
                // When onboarding is off, login is launched on the fragment's activity. Otherwise
                // flag travels as isLoggedIn in the navigation bundle.
                if (!((OnboardingUseCase) continuationOwner3.authState).isOnboardingEnabled()) {
                    continuationOwner3.launchLogin(fragment.requireActivity());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isLoggedIn", this.flag);
                    UiUtilsKt.navigateSafely(ErrorBoundary.findNavController(fragment), com.velvizo.mobile.android.R.id.to_onboarding, bundle);
                }
                return Unit.INSTANCE;
            default:
                Function2 function2 = (Function2) this.receiver;
                // The MutableState is read when the action runs, not when it was built, so the
                // callback gets the latest Integer.
                function2.invoke((Integer) ((MutableState) this.argument).getValue(), Boolean.valueOf(this.flag));
                return Unit.INSTANCE;
        }
    }

    /**
     * The caller picks the variant. Variant 0 expects a ReaderRunnable and a Settings object; any
     * value other than 0 or 1 expects a Function2 and a MutableState.
     */
    public DeferredAction4(Function function, boolean z, Object obj, int i) {
        this.variant = i;
        this.receiver = function;
        this.flag = z;
        this.argument = obj;
    }
}
