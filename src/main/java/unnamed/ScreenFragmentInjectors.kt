package unnamed

// The injector types that the login, checkout, search, wishlist, wishlist details and edit-wishlist fragment bases
// cast a fragment's component to, as FragmentInjectors.kt's are; the fragment component
// (FragmentComponentImpl) is each of them. Each base then fills its fragment's fields from that
// component's singleton providers (PdpFragmentBase's way), so the component names no fragment.

interface LoginFragmentInjector
interface FastCheckoutFragmentInjector
interface SearchFragmentInjector
/** SearchUnifiedFragmentBase's name for the same. */
interface SearchComponentHolder
interface WishlistFragmentInjector
interface EditWishlistFragmentInjector
interface WishlistDetailsFragmentInjector
interface LandingFragmentInjector

// The same for the things-to-do, cart, credits, departure details, booking details and
// cancellation fragment bases.
interface TtdFragmentInjector
interface CartFragmentInjector
interface CreditsFragmentInjector
interface BookingDepartureDetailsFragmentInjector
interface BookingDetailsFragmentInjector
interface MmbCancellationFragmentInjector

// The same for the things-to-do filter fragment base.
interface TtdFilterFragmentInjector

// The same for the sign-up fragment base (HiltSignupBase).
interface SignupComponent

// The same for the magic-link expiry fragment base (HiltMagicLinkExpiryFragment).
interface MagicLinkExpiryFragment_GeneratedInjector

// The same for the booking management fragment bases (booking takeover).
interface BookingTakeoverFragmentInjector
interface AmendmentConfirmationFragmentInjector
interface AllTravellersFragmentInjector
interface ItineraryDetailsFragmentInjector
interface ManageActivityFragmentInjector

/** AddTravellerFragment's injector (InjectedFragmentBase casts the fragment component to it; no injected fields). */
interface AddTravellerInjector
interface ReservationSharingTakeoverFragmentInjector

// The same for the report flow's fragment bases (HiltReportFragment, BaseReportDetailFragment).
interface ReportFragment_GeneratedInjector
interface ReportDetailFragmentInjector

/** ConversationFragment's injector (HiltFragmentBase2 casts the fragment component to it, then sets the navigator). */
interface ConversationFragmentInjector
