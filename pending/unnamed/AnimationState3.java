/*
 * Holds a mutable scale, animatable and start time next to a fixed spec, with startTime
 * initialised from ConstraintCoercion.createConstraints(0, 0, 15).
 */
package unnamed;

public final class AnimationState3 {
    public float scale;
    public AttributeNameList animatable;
    public final DispatchingLambda spec;
    public long startTime;

    public AnimationState3(DispatchingLambda dispatchingLambda) {
        this.spec = dispatchingLambda;
        this.startTime = ConstraintCoercion.createConstraints(0, 0, 15);
    }
}
