/*
 * Empty abstract BottomSheetAction subtype that other types can extend.
 */
package unnamed;

public abstract class OnboardingEvent extends BottomSheetAction {
}
