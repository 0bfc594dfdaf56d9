package unnamed

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy models' base: Epoxy's own model with a view holder, in the shape of the generated
 * models (the `_` classes that Epoxy's processor writes). Each model names the generated hooks its
 * own way (createNewHolder / createViewHolder / createView, handlePreBind / onModelChangedBeforeBind /
 * onAddedChanged / ..., onViewAttachedToWindow / onViewAttached / onAttached / ...); this class
 * declares each name once and calls it from the Epoxy callback it stands for, so every form runs.
 */
abstract class EpoxyModelBase<T : EpoxyHolder> : EpoxyModelWithHolder<T>(), GeneratedModel<T> {

    // Holder creation: Epoxy calls createNewHolder; models that name it otherwise override one of these.
    @Suppress("UNCHECKED_CAST")
    override fun createNewHolder(parent: ViewParent): T = createViewHolder(parent) as T

    open fun createViewHolder(parent: ViewParent): EpoxyHolder = createView(parent)

    open fun createView(parent: ViewParent): T =
        throw IllegalStateException(javaClass.name + " overrides no holder factory")

    // The layout: Epoxy asks getDefaultLayout; SpaceItem names it getLayoutId.
    override fun getDefaultLayout(): Int = getLayoutId()

    open fun getLayoutId(): Int = throw IllegalStateException(javaClass.name + " names no layout")

    // GeneratedModel: Epoxy calls these around bind (the generated models check there that the
    // model was not changed after it was added).
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: T, position: Int) {
        handlePreBind(position, objectToBind)
        onModelChangedBeforeBind(position, objectToBind)
        onAddedChanged(position, objectToBind)
        validateBetweenAddAndBind(position, objectToBind)
        beforeBind(position, objectToBind)
        checkUnchangedAfterAdd(position, objectToBind)
        validateBoundAfterAdd(position, objectToBind)
    }

    override fun handlePostBind(objectToBind: T, position: Int) {
        handlePostBind(position, objectToBind)
        onModelChangedDuringBind(position, objectToBind)
        onBindChanged(position, objectToBind)
        validateDuringBind(position, objectToBind)
        afterBind(position, objectToBind)
        checkUnchangedOnBind(position, objectToBind)
        validateBindPosition(position, objectToBind)
    }

    open fun handlePreBind(position: Int, holder: T) {}
    open fun onModelChangedBeforeBind(position: Int, holder: T) {}
    open fun onAddedChanged(position: Int, holder: T) {}
    open fun validateBetweenAddAndBind(position: Int, holder: T) {}
    open fun beforeBind(position: Int, holder: T) {}
    open fun checkUnchangedAfterAdd(position: Int, holder: T) {}
    open fun validateBoundAfterAdd(position: Int, holder: T) {}

    open fun handlePostBind(position: Int, holder: T) {}
    open fun onModelChangedDuringBind(position: Int, holder: T) {}
    open fun onBindChanged(position: Int, holder: T) {}
    open fun validateDuringBind(position: Int, holder: T) {}
    open fun afterBind(position: Int, holder: T) {}
    open fun checkUnchangedOnBind(position: Int, holder: T) {}
    open fun validateBindPosition(position: Int, holder: T) {}

    // Epoxy's check that the model's state (its hashCode) is the one it had when added; the
    // models call it with the position first, under several names.
    fun validateStateHasNotChangedSinceAdded(position: Int, descriptionOfChange: String) =
        validateStateHasNotChangedSinceAdded(descriptionOfChange, position)

    fun validateUnchanged(position: Int, descriptionOfChange: String) =
        validateStateHasNotChangedSinceAdded(descriptionOfChange, position)

    fun validateModelChanged(position: Int, descriptionOfChange: String) =
        validateStateHasNotChangedSinceAdded(descriptionOfChange, position)

    fun assertUnchangedSinceAdded(position: Int, descriptionOfChange: String) =
        validateStateHasNotChangedSinceAdded(descriptionOfChange, position)

    fun validateStateUnchanged(position: Int, descriptionOfChange: String) =
        validateStateHasNotChangedSinceAdded(descriptionOfChange, position)

    fun throwIfChanged(position: Int, descriptionOfChange: String) =
        validateStateHasNotChangedSinceAdded(descriptionOfChange, position)

    fun reportChangedModel(position: Int, descriptionOfChange: String) =
        validateStateHasNotChangedSinceAdded(descriptionOfChange, position)

    // Adding: the generated addTo adds the model (Epoxy's package-private addInternal, which
    // EpoxyModel.addTo calls) and then records its state for the checks above.
    protected fun EpoxyController.addInternal(model: EpoxyModel<*>) {
        check(model === this@EpoxyModelBase) { "A model adds only itself" }
        super.addTo(this)
    }

    protected fun checkAddedTo(controller: EpoxyController) = addWithDebugValidation(controller)

    protected fun onAddedToController(controller: EpoxyController) = addWithDebugValidation(controller)

    // The ids: the models' own names for id(long) and id(Number...).
    open fun ids(numbers: Array<out Number>): EpoxyModel<T> = id(*numbers)

    open fun withId(id: Long): EpoxyModel<T> = id(id)

    open fun spanSizes(numbers: Array<out Number>): EpoxyModel<T> = id(*numbers)

    // View attach, detach and recycle under the models' names.
    override fun onViewAttachedToWindow(holder: T) {
        onViewAttached(holder)
        onAttached(holder)
        viewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: T) {
        onViewDetached(holder)
        onDetached(holder)
        viewDetachedFromWindow(holder)
    }

    override fun unbind(holder: T) {
        onViewRecycled(holder)
        onUnbound(holder)
        viewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: T): Boolean {
        onFailedToRecycle(holder)
        return super.onFailedToRecycleView(holder)
    }

    open fun onViewAttached(holder: T) {}
    open fun onAttached(holder: T) {}
    open fun viewAttachedToWindow(holder: T) {}
    open fun onViewDetached(holder: T) {}
    open fun onDetached(holder: T) {}
    open fun viewDetachedFromWindow(holder: T) {}
    open fun onViewRecycled(holder: T) {}
    open fun onUnbound(holder: T) {}
    open fun viewRecycled(holder: T) {}
    open fun onFailedToRecycle(holder: T) {}
}
