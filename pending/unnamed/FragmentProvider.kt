package unnamed

import com.velvizo.android.app.onboardingstart.OnboardingStartFragment
import com.velvizo.android.onetrust.ui.PrivacyConsentPromptFragment
import com.velvizo.android.onetrust.ui.screen.privacyconsentcookies.PrivacyConsentCookiesFragment
import com.velvizo.android.onetrust.ui.screen.privacyconsentgroup.PrivacyConsentGroupFragment
import com.velvizo.android.onetrust.ui.screen.privacyconsentsettings.PrivacyConsentSettingsFragment
import com.velvizo.android.photoviewer.ui.photoGallery.PhotoGalleryFragment
import com.velvizo.android.profile.ui.personalinfo.PersonalInfoFragment
import com.velvizo.android.profile.ui.personalinfo.email.OldUpdateEmailFragment
import com.velvizo.android.profile.ui.personalinfo.name.OldUpdateNameFragment
import java.io.File
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * One lambda class serves many call sites, and variant picks the behaviour. The expected type of
 * target depends on variant, and a mismatch throws ClassCastException.
 */
class FragmentProvider(@JvmField val target: Any?, @JvmField val variant: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (variant) {
            // Variants come in groups. First a variant returns the host fragment, then the
            // following variants invoke another provider and cast the result to ViewModelOwner.
            0 -> target as OldUpdateEmailFragment
            // This invokes a nested provider, so the chain is evaluated lazily, one provider
            // calling the next.
            1 -> (target as FragmentProvider).invoke() as ViewModelOwner
            2 -> (target as EmailOwnerProducer).invoke() as ViewModelOwner
            3 -> (target as EmailOwnerProducer).invoke() as ViewModelOwner
            4 -> target as OldUpdateNameFragment
            5 -> (target as FragmentProvider).invoke() as ViewModelOwner
            6 -> (target as NameOwnerProducer).invoke() as ViewModelOwner
            7 -> (target as NameStoreOwnerProducer).invoke() as ViewModelOwner
            8 -> (target as NameStoreOwnerProducer).invoke() as ViewModelOwner
            9 -> (target as NameStoreOwnerProducer).invoke() as ViewModelOwner
            10 -> target as OnboardingStartFragment
            11 -> (target as FragmentProvider).invoke() as ViewModelOwner
            12 -> (target as OnboardingOwnerProducer).invoke() as ViewModelOwner
            13 -> (target as OnboardingOwnerProducer).invoke() as ViewModelOwner
            14 -> (target as OnboardingOwnerProducer).invoke() as ViewModelOwner
            15 -> (target as OnboardingOwnerProducer).invoke() as ViewModelOwner
            16 -> (target as OnboardingOwnerProducer).invoke() as ViewModelOwner
            17 -> target as PersonalInfoFragment
            18 -> (target as FragmentProvider).invoke() as ViewModelOwner
            19 -> target as PhotoGalleryFragment
            20 -> (target as FragmentProvider).invoke() as ViewModelOwner
            // Unlike the other variants, this returns a Boolean rather than an object.
            21 -> {
                // position can be calculated once the parent is attached and the content is measured
                val popup = target as PopupView
                val coordinates = PopupView.parentCoordinates(popup)
                (if (coordinates == null || !coordinates.isAttached) null else coordinates) != null &&
                    popup.popupContentSize != null
            }
            22 -> {
                val file = (target as FileProducer).invoke() as File
                // Only files with the preferences_pb extension are accepted. Any other extension
                // throws IllegalStateException before a path is returned.
                if (file.extension != "preferences_pb") {
                    val message = "File extension for file: " + file +
                        " does not match required extension for Preferences file: preferences_pb"
                    throw IllegalStateException(message)
                }
                // absoluteFile resolves a relative path against the working directory.
                file.absoluteFile
            }
            23 -> target as PrivacyConsentCookiesFragment
            24 -> (target as FragmentProvider).invoke() as ViewModelOwner
            25 -> target as PrivacyConsentGroupFragment
            26 -> (target as FragmentProvider).invoke() as ViewModelOwner
            27 -> target as PrivacyConsentPromptFragment
            28 -> (target as FragmentProvider).invoke() as ViewModelOwner
            else -> target as PrivacyConsentSettingsFragment
        }
    }
}
