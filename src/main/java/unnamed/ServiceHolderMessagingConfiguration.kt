/*
 * Builds one conversation's messaging configuration for a kind 17 holder: the service URL,
 * organization id and developer name come from the context's string resources, and the default
 * locale is chosen from the supported languages by the current language code.
 */
package unnamed

import android.content.Context
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.velvizo.mobile.android.R
import java.net.URL
import java.util.UUID

// ServiceHolder's messaging configuration (kind 17): MessagingInAppLauncher.createIntent builds each
// conversation's configuration with it.
  fun ServiceHolder.createMessagingConfiguration(conversationId: UUID): MessagingConfig {
    val context = Unity as Context
    val serviceUrl = context.getString(R.string.salesforce_messaging_url)
    val url = URL(serviceUrl)
    val organizationId = context.getString(R.string.salesforce_messaging_organization_id)
    val developerName = context.getString(R.string.salesforce_messaging_developer_name)
    // payload holds the Lazy that the kind 17 factory sets up, so the languages load on the first
    // call and are reused after that.
    val supportedLanguages = (payload as Lazy<*>).value as SupportedLanguages
    val languageCode = (authLazy as LocaleProvider).currentLanguageCode()
    // Prefix match in list order, e.g. code "de" against ["en-US", "de-DE"] picks "de-DE"; with no
    // match the default locale is "en".
    val match = supportedLanguages.languages.firstOrNull { it.startsWith(languageCode) }
    val localeMap = mapOf("default" to (match ?: "en"))
    val coreConfiguration = CoreConfiguration(url, organizationId, developerName, false, localeMap)
    val attachmentConfiguration = AttachmentConfiguration(false)
    val displayMode = UrlDisplayMode.ExternalBrowser
    return MessagingConfig(coreConfiguration, conversationId, displayMode, attachmentConfiguration)
  }
