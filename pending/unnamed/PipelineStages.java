/*
 * Registers five named PrefetchPhase stages with PipelineStore in the fixed order Before, State,
 * Monitoring, Engine, Receive, and always reports itself enabled.
 */
package unnamed;

public final class PipelineStages extends PipelineStore {
    /**
     * The phases are static, so every PipelineStages instance shares the same five objects.
     */
    public static final PrefetchPhase beforeStage = new PrefetchPhase("Before");
    public static final PrefetchPhase stateStage = new PrefetchPhase("State");
    public static final PrefetchPhase monitoringStage = new PrefetchPhase("Monitoring");
    public static final PrefetchPhase engineStage = new PrefetchPhase("Engine");
    public static final PrefetchPhase receiveStage = new PrefetchPhase("Receive");
    public final boolean enabled;

    public PipelineStages() {
        // The order of this array is the stage order handed to the superclass.
        super(new PrefetchPhase[]{beforeStage, stateStage, monitoringStage, engineStage, receiveStage});
        this.enabled = true;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
