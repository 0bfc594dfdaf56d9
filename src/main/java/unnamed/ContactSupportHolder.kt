package unnamed

/**
 * Holds the base of the contact-support choices (ContactSupport: the chat and phone callbacks).
 * Nothing in the code builds or reads a choice, so the base declares no members.
 */
class ContactSupportHolder {
    abstract class ContactSupport
}
