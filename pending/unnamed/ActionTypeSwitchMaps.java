/*
 * Builds two int arrays once, at class initialization, so that switch statements can turn an enum
 * constant into a case number by indexing with its ordinal. The first covers 32
 * DeepLinkDestination constants numbered 1 to 32 in the order assigned below; the second covers
 * the DeepLinkVariantDto constants CONTROL, A and B as 1 to 3. Each array is filled in a local
 * variable and stored in its static field only after all of its assignments, and nothing else is
 * shared.
 */
package unnamed;

/**
 * Ordinal lookup tables for switches over DeepLinkDestination and DeepLinkVariantDto. Each entry
 * holds the case number for that constant. An entry of 0 means no case, so the switch falls to its
 * default branch.
 */
public abstract class ActionTypeSwitchMaps {
    /**
     * Indexed by DeepLinkDestination ordinal; a switch on Blog reads the entry at Blog's ordinal,
     * gets 15 and runs case 15.
     */
    public static final int[] $SwitchMap$unnamed$DeepLinkDestination;
    /**
     * Indexed by DeepLinkVariantDto ordinals, giving CONTROL 1, A 2 and B 3.
     */
    public static final int[] $SwitchMap$unnamed$ExperimentVariant;

    static {
        // Sized by values().length so every ordinal present at run time is a valid index;
        // constants with no assignment below keep 0.
        int[] destinationOrdinals = new int[DeepLinkDestination.values().length];
        // Each assignment has its own try, so a constant absent from the enum at run time raises
        // NoSuchFieldError for that entry alone, which stays 0 while the remaining entries are
        // still filled.
        try {
            destinationOrdinals[DeepLinkDestination.Attraction.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.Pdp.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.ExplorePdp.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.Ttd.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.AgentTripSuggestion.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.PartnerShop.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.Collections.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.Ticket.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.SubscriptionManagement.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.Bookings.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.ContactTourOperator.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.OpenInBrowser.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.BookingDetails.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.BookingTicket.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.Blog.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.ReservationSharing.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.DestinationGroup.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.DestinationCategory.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.HelpWebview.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.ResetPasswordInApp.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.Checkout.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.ClcDownload.ordinal()] = 22;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.VelvizoRewards.ordinal()] = 23;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.ReviewWebview.ordinal()] = 24;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.RewardsWebview.ordinal()] = 25;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.Wishlist.ordinal()] = 26;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.SkipOnboarding.ordinal()] = 27;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.SocialFacebook.ordinal()] = 28;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.SocialInstagram.ordinal()] = 29;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.SocialTwitter.ordinal()] = 30;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.SocialYoutube.ordinal()] = 31;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationOrdinals[DeepLinkDestination.SocialPinterest.ordinal()] = 32;
        } catch (NoSuchFieldError ignored) {
        }
        // Published only after all 32 assignments have been attempted.
        $SwitchMap$unnamed$DeepLinkDestination = destinationOrdinals;
        // Sized from DeepLinkVariantDto the same way, so its ordinals index safely.
        int[] variantOrdinals = new int[DeepLinkVariantDto.values().length];
        try {
            // Same per-constant pattern: a missing constant leaves its entry 0 and the other two
            // are still set.
            variantOrdinals[DeepLinkVariantDto.CONTROL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            variantOrdinals[DeepLinkVariantDto.A.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            variantOrdinals[DeepLinkVariantDto.B.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$ExperimentVariant = variantOrdinals;
    }
}
