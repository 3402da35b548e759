/*
 * Builds a Compose settings panel for a boolean preference that decides whether playlist URLs are
 * auto-detected as a richer server API. The panel method collects the preference flow into state.
 * It then emits, by hand through the Composer, a gradient header, a ToggleRow whose label,
 * description and switch follow that state, and an info box. ToggleRow draws a focusable,
 * clickable row with two lines of text and an animated switch. Both composables register a restart
 * lambda so they can recompose on their own. The public toggleRow methods are the entry points,
 * and they force ToggleRow to recompose.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import com.prisator.x.client.data.session.AppPrefs;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class M3uAutoXtreamSettings {
   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public static final void M3UAutoXtreamPanel(Composer composer, int changed) {
      // Opens the restart group under a fixed key. Every path, including the skip branch, must
      // reach endRestartGroup below, or the group stays unbalanced.
      Composer panelComposer = composer.startRestartGroup(400728589);
      // The panel takes no parameters, so changed is zero unless a caller forces recomposition.
      // With no flags and a composer that allows skipping, the whole body is skipped.
      if (changed == 0 && panelComposer.getSkipping()) {
         panelComposer.skipToGroupEnd();
      } else {
         // Trace events are recorded only while a trace is running, and traceEventEnd at the
         // bottom is guarded the same way.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(400728589, changed, -1, "com.prisator.x.client.ui.settings.M3UAutoXtreamPanel (M3UAutoXtreamPanel.kt:33)");
         }

         // Reading this state subscribes the panel to the preference flow, so each new value
         // recomposes it and refreshes the label, description and switch below.
         State autoEnabled = SnapshotStateKt.collectAsState(AppPrefs.INSTANCE.getM3uAutoXtreamFlow(), null, panelComposer, 0, 1);
         Modifier modifier = Modifier.Companion;
         Modifier panelModifier = androidx.compose.foundation.layout.d.q(androidx.compose.foundation.layout.d.e(modifier, 1.0F), 0.0F, 720, 1);
         Arrangement.Horizontal rowArrangement = Arrangements.start;
         // Children of the outer column are spaced 16 apart: the header, the toggle row and the
         // info box.
         SpacedByArrangement panelSpacing = new SpacedByArrangement(16);
         HorizontalAlignment startAlignment = CompositeAlignmentSpec.Start;
         MeasurePolicy panelPolicy = ColumnMeasurePolicies.columnMeasurePolicy(panelSpacing, startAlignment, panelComposer, 6);
         // The key hash, composition locals and materialized modifier are taken before the node
         // starts, because they describe the node about to be emitted.
         int panelKeyHash = ComposablesKt.getCurrentCompositeKeyHash(panelComposer, 0);
         CompositionLocalMap panelLocals = panelComposer.getCurrentCompositionLocalMap();
         Modifier panelMaterialized = ModifierLayoutHelper.materialize(panelComposer, panelModifier);
         um.g.getClass();
         NodeFactory nodeFactory = ComposeNodeFactories.nodeConstructor;
         // The composer's applier must be an Applier; otherwise invalidApplier is called before
         // any node is touched.
         if (!(panelComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // Each layout node is emitted the same way. startReusableNode opens it, createNode builds
         // it on first insertion, and useNode reuses the existing node on later passes. Every
         // startReusableNode needs exactly one matching endNode further down.
         panelComposer.startReusableNode();
         if (panelComposer.getInserting()) {
            panelComposer.createNode(nodeFactory);
         } else {
            panelComposer.useNode();
         }

         // The measure policy and locals are written onto the node before its key hash and
         // modifier.
         Composer panelNode = Updater.constructor_impl(panelComposer);
         ViewFactoryFunction setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
         Updater.set_impl_2(panelNode, panelPolicy, setMeasurePolicy);
         ViewFactoryFunction setLocalMap = ComposeNodeFactories.setLocals;
         Updater.set_impl_2(panelNode, panelLocals, setLocalMap);
         ViewFactoryFunction setKeyHash = ComposeNodeFactories.setKey;
         // The key hash is written only on first insertion or when the remembered value differs
         // from the current hash, so unchanged recompositions skip the update.
         if (panelNode.getInserting() || !Intrinsics.areEqual(panelNode.rememberedValue(), panelKeyHash)) {
            ComposeUtils.updateAndApply(panelKeyHash, panelNode, panelKeyHash, setKeyHash);
         }

         ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
         Updater.set_impl_2(panelNode, panelMaterialized, setModifier);

         // Header card with a gradient background
         Modifier headerFill = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
         // Two colour values from ZZ.c become the gradient's start and end stops in the list
         // handed to RS.
         long gradientStart = ZZ.c(4279592384L);
         Xj startColor = new Xj(gradientStart);
         long gradientEnd = ZZ.c(4279060385L);
         List colors = CollectionsKt.listOf(new Xj[]{startColor, new Xj(gradientEnd)});
         RS gradient = new RS(colors, null, 0L, 9187343241974906880L, 0);
         // cardRadius rounds the header's corners here and is reused as the 14 given to layout.a.j
         // for the info box.
         float cardRadius = 14;
         Modifier headerModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.a(headerFill, gradient, RoundedShapes.rounded(cardRadius), 4), 20);
         StyleFactory topArrangement = Arrangements.top;
         MeasurePolicy headerPolicy = ColumnMeasurePolicies.columnMeasurePolicy(topArrangement, startAlignment, panelComposer, 0);
         int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(panelComposer, 0);
         CompositionLocalMap headerLocals = panelComposer.getCurrentCompositionLocalMap();
         Modifier headerMaterialized = ModifierLayoutHelper.materialize(panelComposer, headerModifier);
         if (!(panelComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         panelComposer.startReusableNode();
         if (panelComposer.getInserting()) {
            panelComposer.createNode(nodeFactory);
         } else {
            panelComposer.useNode();
         }

         // ApiFactory.initNode performs, in one call, the constructor and the measure-policy and
         // locals writes that the outer column did step by step above.
         Composer headerNode = ApiFactory.initNode(panelComposer, headerPolicy, setMeasurePolicy, headerLocals, setLocalMap);
         if (headerNode.getInserting() || !Intrinsics.areEqual(headerNode.rememberedValue(), headerKeyHash)) {
            ComposeUtils.updateAndApply(headerKeyHash, headerNode, headerKeyHash, setKeyHash);
         }

         Updater.set_impl_2(headerNode, headerMaterialized, setModifier);
         Alignment.Vertical centerVertically = CompositeAlignmentSpec.CenterVertical;
         // The title row centres the emoji and the title column vertically.
         MeasurePolicy titleRowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, centerVertically, panelComposer, 48);
         int titleRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(panelComposer, 0);
         CompositionLocalMap titleRowLocals = panelComposer.getCurrentCompositionLocalMap();
         Modifier titleRowMaterialized = ModifierLayoutHelper.materialize(panelComposer, modifier);
         if (!(panelComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         panelComposer.startReusableNode();
         if (panelComposer.getInserting()) {
            panelComposer.createNode(nodeFactory);
         } else {
            panelComposer.useNode();
         }

         Composer titleRowNode = ApiFactory.initNode(panelComposer, titleRowPolicy, setMeasurePolicy, titleRowLocals, setLocalMap);
         if (titleRowNode.getInserting() || !Intrinsics.areEqual(titleRowNode.rememberedValue(), titleRowKeyHash)) {
            ComposeUtils.updateAndApply(titleRowKeyHash, titleRowNode, titleRowKeyHash, setKeyHash);
         }

         Updater.set_impl_2(titleRowNode, titleRowMaterialized, setModifier);
         long emojiSize = TextUnits.sp(28);
         TextComposables.Text__4IGK_g("\u26a1", null, 0L, emojiSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, panelComposer, 3078, 0, 131062);
         // A spacer of 12 separates the emoji from the two title lines.
         SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(modifier, 12), panelComposer, 6);
         MeasurePolicy titleColumnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(topArrangement, startAlignment, panelComposer, 0);
         int titleColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(panelComposer, 0);
         CompositionLocalMap titleColumnLocals = panelComposer.getCurrentCompositionLocalMap();
         Modifier titleColumnMaterialized = ModifierLayoutHelper.materialize(panelComposer, modifier);
         if (!(panelComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         panelComposer.startReusableNode();
         if (panelComposer.getInserting()) {
            panelComposer.createNode(nodeFactory);
         } else {
            panelComposer.useNode();
         }

         Composer titleColumnNode = ApiFactory.initNode(panelComposer, titleColumnPolicy, setMeasurePolicy, titleColumnLocals, setLocalMap);
         if (titleColumnNode.getInserting() || !Intrinsics.areEqual(titleColumnNode.rememberedValue(), titleColumnKeyHash)) {
            ComposeUtils.updateAndApply(titleColumnKeyHash, titleColumnNode, titleColumnKeyHash, setKeyHash);
         }

         Updater.set_impl_2(titleColumnNode, titleColumnMaterialized, setModifier);
         long textColor = ColorValue.white;
         long titleSize = TextUnits.sp(20);
         // NE.p is also the weight of the info box heading, so both headings change together.
         FontWeight titleWeight = NE.p;
         TextComposables.Text__4IGK_g("M3U Auto-Xtream", null, textColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, panelComposer, 200070, 0, 131026);
         // The subtitle uses the title's white at 85 percent alpha.
         TextComposables.Text__4IGK_g("Detect Xtream API from M3U URL automatically", null, ColorValue.withAlpha(0.85F, textColor), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, panelComposer, 3462, 0, 131058);
         // These three endNode calls close the title column, the title row and the header, in
         // reverse order of opening. The toggle row and info box are then added as children of the
         // outer column.
         panelComposer.endNode();
         panelComposer.endNode();
         panelComposer.endNode();
         // The label and description are chosen from the same state value. For example, true gives
         // "Auto-detect ON" with the full-portal description, and false gives the live-only text.
         String label = ((Boolean) autoEnabled.getValue()).booleanValue() ? "Auto-detect ON" : "Auto-detect OFF";
         String description = ((Boolean) autoEnabled.getValue()).booleanValue()
               ? "M3U URLs that look like `get.php?username=\u2026` will activate as full Xtream portals \u2014 you get Live + Movies + Series."
               : "M3U URLs stay as flat M3U \u2014 only Live channels load.";
         boolean enabled = (Boolean) autoEnabled.getValue();
         // The replace group keeps the remembered click handler in a stable slot position across
         // recompositions.
         panelComposer.startReplaceGroup(-1246179852);
         boolean stateChanged = panelComposer.changed(autoEnabled);
         Object toggle = panelComposer.rememberedValue();
         // A new ToggleLambda is built only when the state object has changed or the slot is still
         // empty. Otherwise the stored instance is reused, so ToggleRow's instance check sees the
         // same handler and can skip.
         if (stateChanged || toggle == Composer.Companion.getEmpty()) {
            toggle = new ToggleLambda(autoEnabled, 0);
            panelComposer.updateRememberedValue(toggle);
         }

         lG onToggle = (lG) toggle;
         panelComposer.endReplaceGroup();
         // Passing 0 as changed makes ToggleRow compare each argument itself.
         ToggleRow(label, description, enabled, onToggle, panelComposer, 0);

         // Info box explaining the auto-detection
         Modifier infoFill = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
         // The info box background is white at 4 percent alpha, with a 1-wide border at 8 percent
         // alpha; both use radius 10.
         long infoBackground = ColorValue.withAlpha(0.04F, textColor);
         float infoRadius = 10;
         Modifier infoModifier = androidx.compose.foundation.layout.a.j(ShapeModifiers.border(androidx.compose.foundation.a.b(infoFill, infoBackground, RoundedShapes.rounded(infoRadius)), 1, ColorValue.withAlpha(0.08F, textColor), RoundedShapes.rounded(infoRadius)), cardRadius);
         // The info box is a plain box aligned to the top start, holding a single column.
         MeasurePolicy infoBoxPolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.TopStart, false);
         int infoBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(panelComposer, 0);
         CompositionLocalMap infoBoxLocals = panelComposer.getCurrentCompositionLocalMap();
         Modifier infoBoxMaterialized = ModifierLayoutHelper.materialize(panelComposer, infoModifier);
         if (!(panelComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         panelComposer.startReusableNode();
         if (panelComposer.getInserting()) {
            panelComposer.createNode(nodeFactory);
         } else {
            panelComposer.useNode();
         }

         Composer infoBoxNode = ApiFactory.initNode(panelComposer, infoBoxPolicy, setMeasurePolicy, infoBoxLocals, setLocalMap);
         if (infoBoxNode.getInserting() || !Intrinsics.areEqual(infoBoxNode.rememberedValue(), infoBoxKeyHash)) {
            ComposeUtils.updateAndApply(infoBoxKeyHash, infoBoxNode, infoBoxKeyHash, setKeyHash);
         }

         Updater.set_impl_2(infoBoxNode, infoBoxMaterialized, setModifier);
         MeasurePolicy infoColumnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(topArrangement, startAlignment, panelComposer, 0);
         int infoColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(panelComposer, 0);
         CompositionLocalMap infoColumnLocals = panelComposer.getCurrentCompositionLocalMap();
         Modifier infoColumnMaterialized = ModifierLayoutHelper.materialize(panelComposer, modifier);
         if (!(panelComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         panelComposer.startReusableNode();
         if (panelComposer.getInserting()) {
            panelComposer.createNode(nodeFactory);
         } else {
            panelComposer.useNode();
         }

         Composer infoColumnNode = ApiFactory.initNode(panelComposer, infoColumnPolicy, setMeasurePolicy, infoColumnLocals, setLocalMap);
         if (infoColumnNode.getInserting() || !Intrinsics.areEqual(infoColumnNode.rememberedValue(), infoColumnKeyHash)) {
            ComposeUtils.updateAndApply(infoColumnKeyHash, infoColumnNode, infoColumnKeyHash, setKeyHash);
         }

         Updater.set_impl_2(infoColumnNode, infoColumnMaterialized, setModifier);
         TextComposables.Text__4IGK_g("\u2139\ufe0f Why this exists", null, ZZ.c(4284790262L), TextUnits.sp(12), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, panelComposer, 200070, 0, 131026);
         // A gap of 6 separates the heading from the explanation text.
         SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifier, 6), panelComposer, 6);
         // The explanation uses 11 sp text with a 16 sp line height at 60 percent alpha.
         TextComposables.Text__4IGK_g("Most M3U URLs are generated by Xtream Codes panels. The same server exposes a richer Xtream API at `/player_api.php` \u2014 categorized live, movies, and series. The app detects this and switches automatically.\n\nDisable only if a specific URL doesn't work with auto-detect \u2014 extremely rare.", null, ColorValue.withAlpha(0.6F, textColor), TextUnits.sp(11), null, null, null, 0L, null, null, TextUnits.sp(16), 0, false, 0, 0, null, null, panelComposer, 3462, 6, 130034);
         // These three endNode calls close the info column, the info box and finally the outer
         // column. That balances every startReusableNode in the panel.
         panelComposer.endNode();
         panelComposer.endNode();
         panelComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns a scope only when the group can be invalidated. Registering
      // M3uPanelRestart with the original changed value lets the runtime rerun just this panel.
      ScopeUpdateScope scope = panelComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new M3uPanelRestart(changed));
      }
   }

   /**
    * Draws one full-width clickable row with a title, a subtitle and a switch; onClick is given
    * both to the row modifier and to the switch. The dirty flags decide whether the whole body can
    * be skipped.
    */
   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   private static final void ToggleRow(String title, String subtitle, boolean checked, lG onClick, Composer composer, int changed) {
      Composer rowComposer = composer.startRestartGroup(-1964849352);
      // dirty holds three bits for each parameter. Within each group, 4 means changed and 2 means
      // unchanged; a group the caller left at zero is computed here.
      int dirty;
      // Mask 6 tests whether the caller already supplied the title's bits; if it did not,
      // rowComposer.changed compares the title with its last value.
      if ((changed & 6) == 0) {
         dirty = (rowComposer.changed(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= rowComposer.changed(subtitle) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= rowComposer.changed(checked) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         // onClick is compared by instance identity rather than equality, so a new lambda instance
         // counts as changed.
         dirty |= rowComposer.changedInstance(onClick) ? 2048 : 1024;
      }

      // 1171 selects the four unchanged bits plus bit 0. For example, with every argument
      // unchanged, dirty gives 2+16+128+1024 = 1170 and the body is skipped. If checked flips, 256
      // replaces 128, the masked value is 1042, and the row recomposes.
      if ((dirty & 1171) == 1170 && rowComposer.getSkipping()) {
         rowComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1964849352, dirty, -1, "com.prisator.x.client.ui.settings.ToggleRow (M3UAutoXtreamPanel.kt:113)");
         }

         // The interaction source lives in the slot table and is created only when the slot is
         // empty, so focus tracking survives recomposition.
         rowComposer.startReplaceGroup(-700562262);
         Object remembered = rowComposer.rememberedValue();
         MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? ApiFactory.createInteractionSource(rowComposer) : remembered);
         rowComposer.endReplaceGroup();
         // Focus changes three things: the background alpha (0.1 instead of 0.05), the border
         // width (2 instead of 1) and the border colour.
         State<Boolean> focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, rowComposer, 6);
         Alignment.Vertical centerVertically = CompositeAlignmentSpec.CenterVertical;
         Modifier modifier = Modifier.Companion;
         Modifier fill = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
         long textColor = ColorValue.white;
         long background = ColorValue.withAlpha(focused.getValue().booleanValue() ? 0.1F : 0.05F, textColor);
         float cornerRadius = 12;
         // The same interactionSource is passed to both a.e and d.c, which ties the focus observed
         // above to this row's modifiers.
         Modifier rowModifier = androidx.compose.foundation.d.c(androidx.compose.foundation.a.e(ShapeModifiers.border(androidx.compose.foundation.a.b(fill,
               background, RoundedShapes.rounded(cornerRadius)), focused.getValue().booleanValue() ? (float) 2 : 1,
               focused.getValue().booleanValue() ? ZZ.c(4284790262L) : ColorValue.withAlpha(0.1F, textColor), RoundedShapes.rounded(cornerRadius)), interactionSource, false, onClick, 28),
               false, interactionSource, 1);
         float spacing = 14;
         // spacing, 14, is given to a.k with 18 here and reused as the gap before the switch.
         Modifier paddedModifier = androidx.compose.foundation.layout.a.k(rowModifier, 18, spacing);
         MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, centerVertically, rowComposer, 48);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
         CompositionLocalMap rowLocals = rowComposer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ModifierLayoutHelper.materialize(rowComposer, paddedModifier);
         um.g.getClass();
         NodeFactory nodeFactory = ComposeNodeFactories.nodeConstructor;
         if (!(rowComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         rowComposer.startReusableNode();
         if (rowComposer.getInserting()) {
            rowComposer.createNode(nodeFactory);
         } else {
            rowComposer.useNode();
         }

         Composer rowNode = Updater.constructor_impl(rowComposer);
         ViewFactoryFunction setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
         Updater.set_impl_2(rowNode, rowPolicy, setMeasurePolicy);
         ViewFactoryFunction setLocalMap = ComposeNodeFactories.setLocals;
         Updater.set_impl_2(rowNode, rowLocals, setLocalMap);
         ViewFactoryFunction setKeyHash = ComposeNodeFactories.setKey;
         if (rowNode.getInserting() || !Intrinsics.areEqual(rowNode.rememberedValue(), rowKeyHash)) {
            ComposeUtils.updateAndApply(rowKeyHash, rowNode, rowKeyHash, setKeyHash);
         }

         ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
         Updater.set_impl_2(rowNode, rowMaterialized, setModifier);
         float weight = 1.0F;
         boolean fillRest = true;
         // The weight must be greater than zero; the constant 1.0 passes, and fillRest makes the
         // column fill the space it is given.
         if (!(weight > 0.0)) {
            String message = ComposeUtils.concat("invalid weight ", weight, "; must be greater than zero");
            throw new IllegalArgumentException(message.toString());
         }

         // Text column takes the remaining width before the switch
         LayoutWeightElement weightElement = new LayoutWeightElement(RangesKt.coerceAtMost(weight, Float.MAX_VALUE), fillRest);
         MeasurePolicy textColumnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, CompositeAlignmentSpec.Start, rowComposer, 0);
         int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
         CompositionLocalMap textColumnLocals = rowComposer.getCurrentCompositionLocalMap();
         Modifier textColumnMaterialized = ModifierLayoutHelper.materialize(rowComposer, weightElement);
         if (!(rowComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         rowComposer.startReusableNode();
         if (rowComposer.getInserting()) {
            rowComposer.createNode(nodeFactory);
         } else {
            rowComposer.useNode();
         }

         Composer textColumnNode = ApiFactory.initNode(rowComposer, textColumnPolicy, setMeasurePolicy, textColumnLocals, setLocalMap);
         if (textColumnNode.getInserting() || !Intrinsics.areEqual(textColumnNode.rememberedValue(), textColumnKeyHash)) {
            ComposeUtils.updateAndApply(textColumnKeyHash, textColumnNode, textColumnKeyHash, setKeyHash);
         }

         Updater.set_impl_2(textColumnNode, textColumnMaterialized, setModifier);
         // dirty & 0xe forwards the title's own change bits into Text's first-argument slot, and
         // the constant supplies flags for the fixed arguments.
         TextComposables.Text__4IGK_g(title, null, textColor, TextUnits.sp(14), null, NE.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
               rowComposer, dirty & 0xe | 0x30d80, 0, 131026);
         SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifier, 4), rowComposer, 6);
         // Shifting dirty right by 3 moves the subtitle's bits (3 to 5) into the first-argument
         // slot of this Text call.
         TextComposables.Text__4IGK_g(subtitle, null, ColorValue.withAlpha(0.6F, textColor), TextUnits.sp(11), null, null, null, 0L, null, null, TextUnits.sp(15), 0, false,
               0, 0, null, null, rowComposer, dirty >> 3 & 0xe | 0xd80, 6, 130034);
         // The spacer reuses the 14 spacing between the text column and the switch.
         ApiFactory.rowSpacer(rowComposer, modifier, spacing, rowComposer, 6);
         // Shifting dirty right by 6 moves the checked and onClick bits into the switch's first
         // two argument slots, matching its argument order.
         AnimatedSwitchKt.AnimatedSwitch_jA1GFJw(checked, onClick, null, 0L, 0L, rowComposer, dirty >> 6 & 0x7e, 28);
         rowComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // On restart, the wrapper calls back with the same four arguments and the original changed
      // value.
      ScopeUpdateScope scope = rowComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableCallWrapper(title, subtitle, checked, onClick, changed, 1));
      }
   }

   public static void toggleRow(String title, String subtitle, boolean checked, lG onClick, Composer composer, int changed) {
      // ORing in bit 0 makes the masked test above miss 1170, so this entry point never skips the
      // row's body.
      ToggleRow(title, subtitle, checked, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
   }

   /** toggleRow as ComposableCallWrapper's restart calls it, with a Callback for onClick. */
   public static void toggleRow(String title, String subtitle, boolean checked, Callback onClick, Composer composer, int changed) {
      // Delegates to the lG overload, which forces recomposition in the same way.
      toggleRow(title, subtitle, checked, (lG) onClick::invoke, composer, changed);
   }
}
