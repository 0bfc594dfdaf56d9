/*
 * Composable body for one tour grade, with mode choosing what is drawn. Any mode other than 0 lays
 * out a padded column holding an expandable card (title, description, read-more link, expand
 * toggle), followed by an optional price-difference line. The card's content slot is a new mode-0
 * instance built from the same grade and the same two states. Mode 0 draws that content: an hour
 * picker for Timed grades or a select button for FixedOption grades. Because both instances share
 * $timeState and $textState, the picker's selected time and the price text under the card come
 * from one pair of state objects.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.time.LocalTime;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;

public final class TourGradeLambda implements Function2 {
   public final ProductPickerData $grade;
   public final MutableState $textState;
   public final MutableState $timeState;
   public final int mode;

   public TourGradeLambda(ProductPickerData grade, MutableState timeState, MutableState textState, int mode) {
      this.mode = mode;
      // Both branches store the same three fields; mode matters only in invoke.
      switch (mode) {
         case 1:
            this.$grade = grade;
            this.$timeState = timeState;
            this.$textState = textState;
            return;
         default:
            this.$grade = grade;
            this.$timeState = timeState;
            this.$textState = textState;
            return;
      }
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer) composerObject;
            Composer skippingComposer;
            // Skips the body when the low two bits of the changed flags equal 2 and the composer
            // allows skipping. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 1
            // give 1 and the body runs.
            if ((((Number) changedObject).intValue() & 3) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               ProductPickerData grade = this.$grade;
               MiscUtils4 type = grade.type;
               if (type instanceof Timed) {
                  Composer composerImpl = (Composer) composer;
                  // Each branch opens a replace group with its own key and closes it before
                  // leaving, so a grade switching between Timed and FixedOption gets fresh slots
                  // rather than reused ones.
                  composerImpl.startReplaceGroup(1058081667);
                  // The picker receives a sorted copy of the hours; the grade's own list keeps its
                  // order.
                  TimeOptionData options = new TimeOptionData(CollectionsKt.sortedWith(((Timed) type).hours, new PairSortComparator(8)));
                  composerImpl.startReplaceGroup(-1746271574);
                  boolean changed = composerImpl.changed(grade);
                  Object remembered = composerImpl.rememberedValue();
                  State timeState = this.$timeState;
                  // The selection callback is rebuilt only when grade changes or nothing has been
                  // remembered yet (the EMPTY sentinel). Otherwise the instance from the previous
                  // composition is reused, so the picker does not get a new callback on each pass.
                  if (changed || remembered == InterpolatorHolder.EMPTY) {
                     remembered = new ComposeSwitchLambda(grade, timeState, this.$textState, 8);
                     composerImpl.updateRememberedValue(remembered);
                  }
                  Function3 onTimeSelected = (Function3) remembered;
                  composerImpl.endReplaceGroup();
                  // The selected time is read from timeState on every composition and may be null;
                  // the price check in the card branch treats null as no selection.
                  ByteCodec.hourGradePicker(options, onTimeSelected, (LocalTime) timeState.getValue(), grade.timeZone, composerImpl, 0);
                  composerImpl.endReplaceGroup();
               } else {
                  // A grade type that is neither Timed nor FixedOption ends composition by
                  // throwing the exception built by noWhenBranch.
                  if (!(type instanceof FixedOption)) {
                     throw ObjectHelpersKt.noWhenBranch(1058079264, (Composer) composer, false);
                  }
                  Composer composerImpl = (Composer) composer;
                  composerImpl.startReplaceGroup(1058108661);
                  FixedOption fixedOption = (FixedOption) type;
                  TourGradeComposablesKt.tourGradeSelectButton(fixedOption.onSelectClicked, grade.isSelectedByDefault, fixedOption.isAvailable, grade.expandable, grade.additionalContent, composerImpl, 0);
                  composerImpl.endReplaceGroup();
               }
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerObject;
            Composer skippingComposer;
            if ((((Number) changedObject).intValue() & 3) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               float cardPadding = AppTheme.spacing(composer).cardPadding;
               Modifier modifierCompanion = Modifier.Companion;
               Modifier paddedModifier = PaddingModifiers.padding(modifierCompanion, cardPadding);
               ProductPickerData grade = this.$grade;
               boolean expanded = grade.isExpanded;
               // Everything up to endNode is an inline Column: children stack from the top and
               // align to the start.
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               Composer composerImpl = (Composer) composer;
               int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
               CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
               Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
               ComposeUiNode.Companion.getClass();
               Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
               // The node is created only while inserting and reused otherwise. Measure policy,
               // composition locals, key hash and modifier are then applied in this order, and the
               // node stays open until endNode at the end of this branch.
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeConstructor);
               } else {
                  composerImpl.useNode();
               }
               ShelfComposables.update(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
               ShelfComposables.update(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               ShelfComposables.update(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
               ShelfComposables.applyInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
               ShelfComposables.update(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
               TextStyle body = AppTheme.typography(composer).body;
               boolean expandable = grade.expandable;
               long accentColor;
               // The title style uses the accent color while expanded and the primary text color
               // while collapsed; each choice sits in its own group.
               if (expanded) {
                  composerImpl.startReplaceGroup(-241173615);
                  accentColor = AppTheme.colors(composer).accent();
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(-241171981);
                  accentColor = AppTheme.colors(composer).primaryText();
                  composerImpl.endReplaceGroup();
               }
               TextStyle accentStyle = TextStyle.copy(body, accentColor, 0L, null, null, 0L, 0L, null, null, 0, 0L, null, null, 16777214);
               TextStyle headingStyle = TextStyle.copy(AppTheme.typography(composer).heading, AppTheme.colors(composer).secondaryText(), 0L, null, null, 0L, 0L, null, null, 0, 0L, null,
                     null, 16777214);
               Modifier cardModifier = PaddingModifiers.paddingWithDefaults(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, AppTheme.spacing(composer).sectionSpacing, 7);
               String title = grade.title;
               composerImpl.startReplaceGroup(-241153915);
               String description;
               // A collapsed, expandable grade shows the see-details string instead of its
               // description. For example, expanded=false with expandable=true gives the resource
               // text, while expanded=true or expandable=false gives grade.description.
               if (!expanded && expandable) {
                  description = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_native_mmb_activity_option_seeDetails, composer, 0);
               } else {
                  description = grade.description;
               }
               composerImpl.endReplaceGroup();
               String readMore = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.orion_read_more, composer, 0);
               TextStyle bodyStyle = TextStyle.copy(AppTheme.typography(composer).body, AppTheme.colors(composer).secondaryText(), 0L, null, null, 0L, 0L, null, null, 0, 0L, null,
                     null, 16777214);
               boolean toggleExpandable = grade.expandable;
               boolean selectedByDefault = grade.isSelectedByDefault;
               boolean toggleExpanded = grade.isExpanded;
               // The toggle's test tag names the action it would perform: collapse when expanded,
               // expand when collapsed.
               String toggleTag = toggleExpanded ? "tour_grade_collapse" : "tour_grade_expand";
               composerImpl.startReplaceGroup(1849434622);
               Object rememberedAction = composerImpl.rememberedValue();
               EmptyMarker empty = InterpolatorHolder.EMPTY;
               // This action is remembered with no key, so one IndexedAction lives for as long as
               // this group stays in the composition.
               if (rememberedAction == empty) {
                  rememberedAction = new IndexedAction(14);
                  composerImpl.updateRememberedValue(rememberedAction);
               }
               Function0 defaultAction = (Function0) rememberedAction;
               composerImpl.endReplaceGroup();
               composerImpl.startReplaceGroup(5004770);
               boolean toggleChanged = composerImpl.changed(grade);
               Object rememberedToggle = composerImpl.rememberedValue();
               // The toggle and read-more actions are rebuilt whenever grade changes, so they act
               // on the current grade; TourGradeAction gets 0 for the toggle and 1 for read-more.
               if (toggleChanged || rememberedToggle == empty) {
                  rememberedToggle = new TourGradeAction(grade, 0);
                  composerImpl.updateRememberedValue(rememberedToggle);
               }
               Function0 onToggle = (Function0) rememberedToggle;
               composerImpl.endReplaceGroup();
               ExpandToggleConfig toggle = new ExpandToggleConfig(toggleExpandable, selectedByDefault, toggleTag, defaultAction, onToggle, toggleExpanded, 16);
               composerImpl.startReplaceGroup(5004770);
               boolean readMoreChanged = composerImpl.changed(grade);
               Object rememberedReadMore = composerImpl.rememberedValue();
               if (readMoreChanged || rememberedReadMore == empty) {
                  rememberedReadMore = new TourGradeAction(grade, 1);
                  composerImpl.updateRememberedValue(rememberedReadMore);
               }
               Function0 onReadMore = (Function0) rememberedReadMore;
               composerImpl.endReplaceGroup();
               MutableState timeState = this.$timeState;
               MutableState textState = this.$textState;
               // The card's content is a mode-0 instance with the same grade and states, wrapped
               // under a fixed key so its slots stay stable across recompositions.
               ComposableLambda optionContent = ComposableLambdaKt.composableLambda(composer, 1288250425, true, new TourGradeLambda(grade, timeState, textState, 0));
               State priceDifferenceState = textState;
               ExpandableCards.expandableCard(cardModifier, toggle, title, description, 2, readMore, true, onReadMore, "tour_grade_read_more", accentStyle,
                     "tour_grade_title", headingStyle, "tour_grade_description", bodyStyle, optionContent, composer, 1597440);
               composerImpl.startReplaceGroup(-241053868);
               // priceDifferenceState is the same object as textState, which holds the text the
               // price line shows.
               String priceDifference = (String) priceDifferenceState.getValue();
               LocalTime selectedTime = (LocalTime) timeState.getValue();
               MiscUtils4 type = grade.type;
               // For fixed options the flag keeps the grade's expandable value.
               // Instead, for fixed options the flag stays set whenever a price difference is present.
               expandable = true;
               // The local expandable is reused as the flag for showing the price line. A blank
               // price always hides it. Otherwise FixedOption shows it, Timed shows it only once a
               // time is selected, and any other type throws; the type is checked only for a
               // non-blank price. For example, price "+5" with Timed and a null time hides the
               // line, while the same price with a selected time shows it.
               if (!StringsKt.isBlank(priceDifference)) {
                  if (!(type instanceof FixedOption)) {
                     if (!(type instanceof Timed)) {
                        throw new NoWhenBranchMatchedException();
                     }
                     if (selectedTime != null) {
                        expandable = true;
                     } else {
                        expandable = false;
                     }
                  }
               } else {
                  expandable = false;
               }
               if (expandable) {
                  // The price text is read again from the state and tagged
                  // tour_grade_price_difference for tests.
                  Modifier taggedModifier = TestTagModifiers.testTag(modifierCompanion, "tour_grade_price_difference");
                  String priceText = (String) priceDifferenceState.getValue();
                  TextStyle priceStyle = AppTheme.typography(composer).body;
                  ComposeUtils.text(priceText, taggedModifier, AppTheme.colors(composer).primaryText(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceStyle,
                        composer, 0, 0, 65528);
               }
               composerImpl.endReplaceGroup();
               // Closes the column node opened by startReusableNode; every group started in this
               // branch has already ended.
               composerImpl.endNode();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
