// Library copy of Navigation Compose NavHost's DisposableEffect onDispose (ListenerRemover kind 11: ComposeNavigator.onTransitionComplete for every visible entry; nothing constructs ListenerRemover with 11), out of the build: the build uses the library itself.
package unnamed;

			case 11:
				// Nothing is unregistered here. Every target in the owner's current list is marked
				// as having finished its transition.
				for (AnimationTarget target : (List<AnimationTarget>) ((StateValue)owner).getValue()) {
					((ComposeNavigator)listener).getState().markTransitionComplete(target);
				}
				break;
