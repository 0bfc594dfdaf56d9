package unnamed

// The fragment injector types that the fragment bases cast a fragment's component to; the
// fragment component (FragmentComponentImpl) is each of them.

interface BookingConfirmationListInjector
interface CountryCodePickerDialogInjector
interface CountryCodePickerFragmentInjector
interface DeactivateAccountInjector
interface EmailSentInjector
interface FragmentInjector
interface GeneratedInjector
/** UpdateDobFragmentBase's component type (the fragment component; no injected fields). */
interface UpdateDobComponent
interface HardUpdateFragmentInjector
/** HiltDialogFragmentBase's component type (OldConfirmUnsubscribeDialog's; no injected fields). */
interface InjectionEntryPoint
interface OldAccountInfoFragmentInjector
interface OldPersonalInfoFragmentInjector
interface OnboardingStartFragmentInjector
interface ResetPasswordFragmentInjector
interface ResetPasswordSuccessFragmentInjector
interface SoftUpdateEntryPoint
interface TicketDetailsFragmentInjector
interface TicketsFragmentInjector
