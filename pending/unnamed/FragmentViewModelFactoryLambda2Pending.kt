/*
 * Produces the value a FragmentViewModelFactoryLambda2 stands for, keyed on its classId. Most
 * kinds share one pattern: force the lazily held ViewModelStoreOwner in ownerProducer, use its
 * default ViewModelProvider factory if it offers one, and otherwise fall back to the default
 * factory of the target fragment. Kinds 9, 20 and 26 use the same two fields for other work:
 * running a layer block and syncing coordinator state, building a preferences file, and formatting
 * a meta-event message. Each branch casts target and ownerProducer to the types it expects, so a
 * mismatch surfaces as a ClassCastException inside that branch.
 */
package unnamed

import android.content.Context
import com.amplitude.android.sessionreplay.a
import com.velvizo.android.app.onboardingstart.OnboardingStartFragment
import com.velvizo.android.booking.ui.mmbconfirmchange.MmbConfirmChangeFragment
import com.velvizo.android.booking.ui.reservationsharing.ReservationSharingTakeoverFragment
import com.velvizo.android.login.ui.landing.LandingFragment
import com.velvizo.android.login.ui.landing.old.LandingFragmentOld
import com.velvizo.android.login.ui.login.LoginFragment
import com.velvizo.android.login.ui.login.old.LoginFragmentOld
import com.velvizo.android.login.ui.magiclink.confirmation.MagicLinkConfirmationFragment
import com.velvizo.android.login.ui.magiclink.emailsent.MagicLinkSentFragment
import com.velvizo.android.login.ui.magiclink.expiry.MagicLinkExpiryFragment
import com.velvizo.android.login.ui.resetpassword.ResetPasswordFragment
import com.velvizo.android.messaging.ui.messagelist.MessageListFragment
import com.velvizo.android.onetrust.ui.PrivacyConsentPromptFragment
import com.velvizo.android.onetrust.ui.screen.privacyconsentcookies.PrivacyConsentCookiesFragment
import com.velvizo.android.onetrust.ui.screen.privacyconsentgroup.PrivacyConsentGroupFragment
import com.velvizo.android.onetrust.ui.screen.privacyconsentsettings.PrivacyConsentSettingsFragment
import com.velvizo.android.photoviewer.ui.photoGallery.PhotoGalleryFragment
import com.velvizo.android.profile.ui.accountinfo.OldAccountInfoFragment
import com.velvizo.android.profile.ui.personalinfo.OldPersonalInfoFragment
import com.velvizo.android.profile.ui.personalinfo.PersonalInfoFragment
import com.velvizo.android.profile.ui.personalinfo.dob.OldUpdateDobFragment
import com.velvizo.android.profile.ui.personalinfo.email.OldUpdateEmailFragment
import com.velvizo.android.profile.ui.personalinfo.name.OldUpdateNameFragment
import com.velvizo.android.profile.ui.personalinfo.phonenumber.OldUpdatePhoneNumberFragment
import com.velvizo.android.profile.ui.profilemain.OldProfileFragment
import com.velvizo.android.profile.ui.profilemain.ProfileFragment
import com.velvizo.android.reviews.ui.report.ReportReviewFragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

// FragmentViewModelFactoryLambda2's kinds that no fragment of this version builds (each fragment makes its own
// factory; only OldUpdatePhoneNumberFragment uses kind 16), and kinds 9, 20 and 26 whose gaps are minified library
// code (lrc, ljg, PreferenceDataStoreDelegate, TimedEntry), moved here unchanged so that the class and its caller
// compile without every fragment it names.
fun FragmentViewModelFactoryLambda2.invokeOtherKinds(): Any? {
        // Kind 18 has no branch here, so it reaches the error in the else arm like any kind of 29
        // or above.
        return when (classId) {
            // Reading value forces the Lazy, so the owner is created on the first call if it does
            // not yet exist. When the owner is not a HasDefaultViewModelProviderFactory, the safe
            // cast yields null and the elvis falls back to LandingFragment's own default factory.
            0 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        // The safe cast is needed because an owner that implements only
                        // ViewModelStoreOwner must select the fallback instead of throwing.
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as LandingFragment).getDefaultViewModelProviderFactory()

            1 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as LandingFragmentOld).getDefaultViewModelProviderFactory()

            2 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as LoginFragment).getDefaultViewModelProviderFactory()

            3 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as LoginFragmentOld).getDefaultViewModelProviderFactory()

            4 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as MagicLinkConfirmationFragment).getDefaultViewModelProviderFactory()

            5 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as MagicLinkExpiryFragment).getDefaultViewModelProviderFactory()

            6 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as MagicLinkSentFragment).getDefaultViewModelProviderFactory()

            7 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as MessageListFragment).getDefaultViewModelProviderFactory()

            8 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as MmbConfirmChangeFragment).getDefaultViewModelProviderFactory()

            // Here target is a block over ljg and ownerProducer is an lrc. The block runs on lrc.R
            // before that object's p and q are compared with the coordinator's F and G, so the
            // comparison sees whatever the block just wrote.
            9 -> {
                // Runs the layer block, syncs shape/clip state and rebuilds the outline.
                (target as (ljg) -> Any?)
                    .invoke(lrc.R)
                val coordinator: lrc = ownerProducer as lrc
                val scope: ljg =
                    lrc.R
                // Both flags compare the coordinator's cached copy with the scope's current value.
                // If neither differs, the cache is left untouched and only the steps after the if
                // run.
                val layoutDirty: Boolean =
                    coordinator.F != scope.p
                val semanticsDirty: Boolean =
                    coordinator.G != scope.q
                if (layoutDirty || semanticsDirty) {
                    coordinator.F = scope.p
                    coordinator.G =
                        scope.q
                    // Semantics are invalidated only once H is already true, and then only when q
                    // changed, or when p changed while q is true. For example, p changing with q
                    // false updates F but leaves semantics alone.
                    if (coordinator.H &&
                        (semanticsDirty ||
                            (layoutDirty && scope.q))
                    ) {
                        coordinator.q
                            .invalidateSemantics()
                    }
                }
                // H is set after the comparison, so the first run only records F and G and never
                // invalidates semantics.
                coordinator.H = true
                // v is recomputed on every run, even when nothing was dirty, from the call to a on
                // p with r, t and s.
                scope.v =
                    scope.p.a(
                        scope.r,
                        scope.t,
                        scope.s,
                    )
                // This kind returns Unit, so its caller gets no value back.
                Unit
            }

            // Kinds 10 to 17, 19, 21 to 25, 27 and 28 repeat the kind-0 factory lookup. Only the
            // fallback fragment type changes, so a new kind copies that shape with its own cast.
            10 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as OldAccountInfoFragment).getDefaultViewModelProviderFactory()

            11 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as OldPersonalInfoFragment).getDefaultViewModelProviderFactory()

            12 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as OldProfileFragment).getDefaultViewModelProviderFactory()

            13 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as OldUpdateDobFragment).getDefaultViewModelProviderFactory()

            14 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as OldUpdateEmailFragment).getDefaultViewModelProviderFactory()

            15 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as OldUpdateNameFragment).getDefaultViewModelProviderFactory()

            16 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as OldUpdatePhoneNumberFragment).getDefaultViewModelProviderFactory()

            17 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as OnboardingStartFragment).getDefaultViewModelProviderFactory()

            19 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as PhotoGalleryFragment).getDefaultViewModelProviderFactory()

            20 -> {
                // The file name is the delegate's name with .preferences_pb appended; for example,
                // a name of settings gives settings.preferences_pb. That is the extension
                // FragmentProvider variant 22 requires, so a file named this way passes that
                // check.
                val context: Context = target as Context
                val fileName: String =
                    (ownerProducer as PreferenceDataStoreDelegate).name
                context.getDataStoreFile("$fileName.preferences_pb")
            }

            21 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as PrivacyConsentCookiesFragment).getDefaultViewModelProviderFactory()

            22 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as PrivacyConsentGroupFragment).getDefaultViewModelProviderFactory()

            23 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as PrivacyConsentPromptFragment).getDefaultViewModelProviderFactory()

            24 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as PrivacyConsentSettingsFragment).getDefaultViewModelProviderFactory()

            25 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as ProfileFragment).getDefaultViewModelProviderFactory()

            26 -> {
                // ownerProducer holds the TimedEntry and target holds the gson whose e call
                // receives it. The string that call returns is embedded in the returned message,
                // so this kind yields text rather than a factory.
                val data: TimedEntry = ownerProducer as TimedEntry
                val jsonData: String = (target as a).gson.e(data)
                "Created meta event $jsonData"
            }

            27 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as ReportReviewFragment).getDefaultViewModelProviderFactory()

            28 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as ReservationSharingTakeoverFragment).getDefaultViewModelProviderFactory()

            // The else branch (ResetPasswordFragment's, kind 29) is in FragmentViewModelFactoryLambda2.
            else -> error("FragmentViewModelFactoryLambda2 kind $classId")
        }
    }
