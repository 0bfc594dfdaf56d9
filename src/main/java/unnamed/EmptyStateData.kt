package unnamed

import com.velvizo.android.icons.Icon

/**
 * Holds the content of an empty-state view: icon, title, optional subtitle and up to two
 * call-to-action buttons. The primary click defaults to a no-op, while the secondary click is
 * nullable.
 */
data class EmptyStateData(
    val icon: Icon,
    val title: String,
    val subtitle: String? = null,
    val primaryCtaText: String? = null,
    val secondaryCtaText: String? = null,
    val onPrimaryCtaClick: () -> Unit = {},
    val onSecondaryCtaClick: (() -> Unit)? = null,
    val titleAutomationId: String = "",
    val subtitleAutomationId: String = "",
    val primaryCtaAutomationId: String = "",
    val secondaryCtaAutomationId: String = ""
)
