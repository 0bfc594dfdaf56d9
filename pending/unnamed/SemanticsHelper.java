/*
 * Reads a semantics node's configuration to decide accessibility output: whether a node is
 * invisible or right-to-left, whether it should speak a merged label, and what state text it
 * announces. getStateDescription builds that text from toggle state, selection, progress and
 * editable content using string resources. needsMergedLabel combines that text with content
 * description, text and toggle checks, and findParentWith walks layout ancestors until a predicate
 * matches.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.node.LayoutNode;

import com.velvizo.mobile.android.R;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class SemanticsHelper {
    public static final boolean isInvisible(SemanticsEntry node) {
        // True when the visibility key is absent from the node's config; the value stored under
        // the key is not read.
        return !node.getConfig().props.containsKey(SemanticsKeys.visibility);
    }

    public static final boolean isRtl(SemanticsEntry node) {
        return node.layoutNode.getLayoutDirection() == LayoutDirection.Rtl;
    }

    /**
     * True for a node that is not hidden and either merges its descendants or is a leaf with
     * something to announce: a first content description, text, a state description or toggle or
     * selection state.
     */
    public static final boolean needsMergedLabel(SemanticsEntry node, Resources resources) {
        boolean hasContent;
        List list = (List) UiSupport.getOrNull(node.config, SemanticsKeys.contentDescription);
        if ((list != null ? (String) CollectionsKt.firstOrNull(list) : null) != null || getRoleInfo(node) != null || getStateDescription(node, resources) != null || hasToggleState(node)) {
            hasContent = true;
        } else {
            hasContent = false;
        }
        if (!VelvizoComposeHelpers.isHiddenNode(node) && (node.config.isMergingDescendants || (node.isLeaf() && hasContent))) {
            return true;
        }
        return false;
    }

    /**
     * Starts from the parent, so the node itself is never tested; returns null once the root has
     * been passed.
     */
    public static final LayoutNode findParentWith(LayoutNode layoutNode, Function1 predicate) {
        LayoutNode parent = layoutNode.getParent$ui();
        while (parent != null) {
            if (((Boolean) predicate.invoke(parent)).booleanValue()) {
                return parent;
            }
            parent = parent.getParent$ui();
        }
        return null;
    }

    /**
     * Selection counts as toggle state unless the role value is 4; with role 4, only an explicit
     * toggle state counts.
     */
    public static final boolean hasToggleState(SemanticsEntry node) {
        boolean hasToggle;
        ToggleStatus toggleStatus = (ToggleStatus) UiSupport.getOrNull(node.config, SemanticsKeys.toggleState);
        SemanticsSettings config = node.config;
        NodeRole role = (NodeRole) UiSupport.getOrNull(config, SemanticsKeys.role);
        if (toggleStatus != null) {
            hasToggle = true;
        } else {
            hasToggle = false;
        }
        if (((Boolean) UiSupport.getOrNull(config, SemanticsKeys.selected)) != null) {
            if (role == null || role.value != 4) {
                return true;
            }
            return hasToggle;
        }
        return hasToggle;
    }

    /**
     * Picks the state text in order: an explicit state description wins over toggle, selection and
     * progress wording, but the editable check at the end can replace whatever was chosen.
     */
    public static final String getStateDescription(SemanticsEntry node, Resources resources) {
        boolean matchesRole;
        Object description = UiSupport.getOrNull(node.config, SemanticsKeys.stateDescription);
        SemanticsSettings config = node.config;
        ToggleStatus toggleStatus = (ToggleStatus) UiSupport.getOrNull(config, SemanticsKeys.toggleState);
        NodeRole role = (NodeRole) UiSupport.getOrNull(config, SemanticsKeys.role);
        if (toggleStatus != null) {
            switch (toggleStatus) {
                case On:
                    // On and Off get wording only when the role value is 2; for other roles the
                    // description stays as it was.
                    matchesRole = role != null && role.value == 2;
                    if (matchesRole && description == null) {
                        description = resources.getString(R.string.state_on);
                    }
                    break;
                case Off:
                    matchesRole = role != null && role.value == 2;
                    if (matchesRole && description == null) {
                        description = resources.getString(R.string.state_off);
                    }
                    break;
                case Indeterminate:
                    // Indeterminate gets wording for any role.
                    if (description == null) {
                        description = resources.getString(R.string.indeterminate);
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        boolean roleExcluded = false;
        Boolean bool = (Boolean) UiSupport.getOrNull(config, SemanticsKeys.selected);
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            // Role value 4 suppresses the selected or not selected wording.
            if (role != null && role.value == 4) {
                roleExcluded = true;
            }
            if (!roleExcluded && description == null) {
                if (booleanValue) {
                    description = resources.getString(R.string.selected);
                } else {
                    description = resources.getString(R.string.not_selected);
                }
            }
        }
        ProgressInfo progress = (ProgressInfo) UiSupport.getOrNull(config, SemanticsKeys.progress);
        if (progress != null) {
            if (progress != ProgressInfo.INDETERMINATE) {
                if (description == null) {
                    ClosedRange closedRange = progress.range;
                    float end = ((Number) closedRange.getEndInclusive()).floatValue();
                    float start = ((Number) closedRange.getStart()).floatValue();
                    float f = 0.0f;
                    // A zero-width range leaves the fraction at 0, avoiding a division by zero.
                    if (end - start != 0.0f) {
                        f = (progress.current - ((Number) closedRange.getStart()).floatValue()) / (((Number) closedRange.getEndInclusive()).floatValue() - ((Number) closedRange.getStart()).floatValue());
                    }
                    if (f < 0.0f) {
                        f = 0.0f;
                    }
                    if (f > 1.0f) {
                        f = 1.0f;
                    }
                    // Unless the fraction is exactly 0 or 1, the rounded value is clamped to
                    // 1..99, so 0.004 reads as 1% rather than 0% and 0.996 as 99% rather than
                    // 100%; a range of 0..200 with current 50 gives 0.25 and 25%.
                    int i = 100;
                    if (f != 0.0f) {
                        if (f != 1.0f) {
                            i = RangesKt.coerceIn(Math.round(f * 100), 1, 99);
                        }
                    } else {
                        i = 0;
                    }
                    description = resources.getString(R.string.template_percent, new Object[]{Integer.valueOf(i)});
                }
            } else if (description == null) {
                description = resources.getString(R.string.in_progress);
            }
        }
        SemanticsKey editableKey = SemanticsKeys.editableText;
        if (config.props.containsKey(editableKey)) {
            // Editable nodes only describe themselves as empty when the merged node has no text at all
            SemanticsSettings mergedConfig = new SemanticsEntry(node.outerNode, true, node.layoutNode, config).getConfig();
            Collection collection = (Collection) UiSupport.getOrNull(mergedConfig, SemanticsKeys.contentDescription);
            if (collection == null || collection.isEmpty()) {
                Collection texts = (Collection) UiSupport.getOrNull(mergedConfig, SemanticsKeys.text);
                if (texts == null || texts.isEmpty()) {
                    CharSequence editable = (CharSequence) UiSupport.getOrNull(mergedConfig, editableKey);
                    if (editable == null || editable.length() == 0) {
                        // Any content description, any text or a non-empty editable value sets the
                        // result to null instead, discarding toggle, selection or progress wording
                        // chosen above.
                        description = resources.getString(R.string.state_empty);
                    } else {
                        description = null;
                    }
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
        }
        return (String) description;
    }

    /**
     * Prefers the editable text value and falls back to the first plain text entry; returns null
     * when neither exists.
     */
    public static final MutableValue getRoleInfo(SemanticsEntry node) {
        MutableValue mutableValue = (MutableValue) UiSupport.getOrNull(node.config, SemanticsKeys.editableText);
        List list = (List) UiSupport.getOrNull(node.config, SemanticsKeys.text);
        MutableValue firstText = list != null ? (MutableValue) CollectionsKt.firstOrNull(list) : null;
        if (mutableValue == null) {
            return firstText;
        }
        return mutableValue;
    }
}
