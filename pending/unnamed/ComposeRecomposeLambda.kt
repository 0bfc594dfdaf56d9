package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
public class ComposeRecomposeLambda(
    public val modifier: Modifier,
    public val content: Function2<Composer, Int, Unit>,
    public val changed: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The flags argument is ignored; the stored changed value is used instead.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // runs the content again with the caller's flags marked as changed
        ContentWrappers.wrapContent(modifier, content, composer, StartRestartGroup.updateFlags(changed or 1))
    }
}
