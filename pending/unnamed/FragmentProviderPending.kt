/*
 * Resolves the value a FragmentProvider stands for by switching on its variant. Some variants
 * return the target cast to a fragment type, and others call the target as an owner producer and
 * cast the result to ViewModelOwner. One reports whether a PopupView can be placed, and one yields
 * a checked preferences file. The variant and the target come from the receiver and must agree,
 * because a target of the wrong type fails with a ClassCastException at its cast.
 */
package unnamed

import com.velvizo.android.app.onboardingstart.OnboardingStartFragment
import com.velvizo.android.onetrust.ui.PrivacyConsentPromptFragment
import com.velvizo.android.onetrust.ui.screen.privacyconsentcookies.PrivacyConsentCookiesFragment
import com.velvizo.android.onetrust.ui.screen.privacyconsentgroup.PrivacyConsentGroupFragment
import com.velvizo.android.onetrust.ui.screen.privacyconsentsettings.PrivacyConsentSettingsFragment
import com.velvizo.android.photoviewer.ui.photoGallery.PhotoGalleryFragment
import com.velvizo.android.profile.ui.personalinfo.email.OldUpdateEmailFragment
import com.velvizo.android.profile.ui.personalinfo.name.OldUpdateNameFragment
import java.io.File
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// FragmentProvider's variants whose targets wait in pending/ (the old personal-info editors, onboarding, the photo
// gallery, the privacy-consent screens, PopupView, the preferences file producer), moved here unchanged so that
// FragmentProvider (PersonalInfoFragment's owner producers, variants 17 and 18) can come in. Move each back with its caller.
fun FragmentProvider.invokePending(): Any? {
        // Variants 1, 5, 11, 17, 18, 20, 24 and 26 have no branch here, so they fall to the else
        // arm along with any value above 27 and are cast to PrivacyConsentSettingsFragment.
        return when (variant) {
            0 -> target as OldUpdateEmailFragment
            // Variants 2 and 3 take the same path, and so do 7 to 9 and 12 to 16, so each group
            // yields the same kind of owner.
            2 -> (target as EmailOwnerProducer).invoke() as ViewModelOwner
            3 -> (target as EmailOwnerProducer).invoke() as ViewModelOwner
            4 -> target as OldUpdateNameFragment
            6 -> (target as NameOwnerProducer).invoke() as ViewModelOwner
            7 -> (target as NameStoreOwnerProducer).invoke() as ViewModelOwner
            8 -> (target as NameStoreOwnerProducer).invoke() as ViewModelOwner
            9 -> (target as NameStoreOwnerProducer).invoke() as ViewModelOwner
            10 -> target as OnboardingStartFragment
            12 -> (target as OnboardingOwnerProducer).invoke() as ViewModelOwner
            13 -> (target as OnboardingOwnerProducer).invoke() as ViewModelOwner
            14 -> (target as OnboardingOwnerProducer).invoke() as ViewModelOwner
            15 -> (target as OnboardingOwnerProducer).invoke() as ViewModelOwner
            16 -> (target as OnboardingOwnerProducer).invoke() as ViewModelOwner
            19 -> target as PhotoGalleryFragment
            21 -> {
                // position can be calculated once the parent is attached and the content is measured
                val popup = target as PopupView
                // The result is true only when coordinates exist, are attached and the content
                // size is set. Null coordinates and detached coordinates are treated alike and
                // give false.
                val coordinates = PopupView.parentCoordinates(popup)
                (if (coordinates == null || !coordinates.isAttached) null else coordinates) != null &&
                    popup.popupContentSize != null
            }
            22 -> {
                val file = (target as FileProducer).invoke() as File
                // The comparison uses the extension without its dot and is case-sensitive:
                // data.preferences_pb passes, while data.PREFERENCES_PB or data.pb throws
                // IllegalStateException.
                if (file.extension != "preferences_pb") {
                    val message = "File extension for file: " + file +
                        " does not match required extension for Preferences file: preferences_pb"
                    throw IllegalStateException(message)
                }
                // A relative path from the producer is resolved against the process working
                // directory before it is returned.
                file.absoluteFile
            }
            23 -> target as PrivacyConsentCookiesFragment
            25 -> target as PrivacyConsentGroupFragment
            27 -> target as PrivacyConsentPromptFragment
            else -> target as PrivacyConsentSettingsFragment
        }
}
