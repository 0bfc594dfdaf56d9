package com.velvizo.android.profile.ui.profilemain

import unnamed.NavigationEvent

/**
 * ProfileViewModel's one-shot events, which OldProfileFragment's handleEvent carries out: a
 * navigation the Compose profile screen requests too (ViewEventHandler2's NavigationEvent branch),
 * or one of the older screens, opened by its destination id.
 */
sealed class OldProfileViewEvent {
    data class Navigation(val event: NavigationEvent) : OldProfileViewEvent()

    data class Destination(val destinationId: Int) : OldProfileViewEvent()
}
