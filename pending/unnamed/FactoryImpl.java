/*
 * Each create call returns a new PresenterImpl for the given owner and arguments.
 */
package unnamed;

import androidx.compose.ui.node.Owner;

public final class FactoryImpl implements PresenterFactory {
	
	@Override
	public final Presenter create(Owner owner, Arguments arguments) {
		return new PresenterImpl(owner, arguments);
	}
}
