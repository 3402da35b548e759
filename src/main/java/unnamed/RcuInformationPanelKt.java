/*
 * Renders a settings panel for choosing the remote-control model. RcuInformationPanel collects the
 * stored RcuRemote from the AppPrefs flow as State. It emits a column holding a header row with a
 * title and the current remote's name, a row with one RemoteThumbCard per RcuRemote entry, and a
 * box showing RemoteImage for the stored remote. Each card gets a click action remembered per
 * remote and draws its own small RemoteImage. RemoteImage looks up a drawable by the remote's name
 * and shows it, or a text placeholder when none is found. The restart methods let the runtime call
 * the private composables again.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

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
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import com.prisator.x.client.data.session.AppPrefs;
import com.prisator.x.client.data.session.RcuRemote;

public abstract class RcuInformationPanelKt {
  /**
   * Has no parameters of its own, so it skips when changed is 0 and the composer is skipping.
   * Otherwise it emits the whole panel between startRestartGroup and endRestartGroup and registers
   * a ShortCodeHintScopeUpdate built from changed, which the runtime uses to run this group again.
   */
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public static final void RcuInformationPanel(Composer composer, int changed) {
    Composer $composer = composer.startRestartGroup(359645797);
    if (changed == 0 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(359645797, changed, -1,
            "com.prisator.x.client.ui.settings.RcuInformationPanel (RcuInformationPanel.kt:52)");
      }
      // Every getValue() on this State below is a snapshot read: the header name, each card's
      // selected flag and the large image. A new value from the AppPrefs flow therefore recomposes
      // this panel.
      State rcuRemote$delegate = SnapshotStateKt.collectAsState(AppPrefs.INSTANCE.getRcuRemoteFlow(), null, $composer, 0, 1);
      HorizontalArrangement start = Arrangements.start;
      // The same 12 serves as the vertical gap between the column's children and as the panel's
      // corner radius.
      float gap = 12;
      SpacedArrangement columnSpacing = new SpacedArrangement(gap);
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      Modifier panelModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c,
          AccentRoles.panelSurface, CornerShapes.rounded(gap)), 14);
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, Alignments.start, $composer, 6);
      int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
      Modifier materializedPanel = ModifierMaterializer.materialize($composer, panelModifier);
      UiNodeCompanion.INSTANCE.getClass();
      NodeConstructor nodeConstructor = LayoutNodeSetters.constructor;
      // Every layout node here is emitted in the same order. Check the applier, start a reusable
      // node, create it on first composition or reuse the slot's node otherwise, then set the
      // measure policy, composition locals, key hash and modifier. Each startReusableNode needs a
      // matching endNode, and nodes nest in the order they are started.
      if (!($composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(nodeConstructor);
      } else {
        $composer.useNode();
      }
      Composer columnComposer = Updater.constructor_impl($composer);
      ComposerSetter setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy;
      Updater.set_impl_2(columnComposer, columnPolicy, setMeasurePolicy);
      ComposerSetter setCompositionLocalMap = LayoutNodeSetters.setCompositionLocalMap;
      Updater.set_impl_2(columnComposer, currentCompositionLocalMap, setCompositionLocalMap);
      ComposerSetter setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
      // The key hash is written only on insertion or when the remembered hash differs, so an
      // unchanged recomposition does not set it again.
      if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), currentCompositeKeyHash)) {
        KeyHashUpdater.apply(currentCompositeKeyHash, columnComposer, currentCompositeKeyHash, setCompositeKeyHash);
      }
      ComposerSetter setModifier = LayoutNodeSetters.setModifier;
      Updater.set_impl_2(columnComposer, materializedPanel, setModifier);
      VerticalAlignment centerVertically = Alignments.centerVertically;
      MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically, $composer, 48);
      int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap headerLocalMap = $composer.getCurrentCompositionLocalMap();
      Modifier materializedHeader = ModifierMaterializer.materialize($composer, emptyModifier);
      if (!($composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(nodeConstructor);
      } else {
        $composer.useNode();
      }
      Composer headerComposer = ComposerHelper.setupNode($composer, headerPolicy, setMeasurePolicy, headerLocalMap, setCompositionLocalMap);
      if (headerComposer.getInserting() || !Intrinsics.areEqual(headerComposer.rememberedValue(), headerKeyHash)) {
        KeyHashUpdater.apply(headerKeyHash, headerComposer, headerKeyHash, setCompositeKeyHash);
      }
      Updater.set_impl_2(headerComposer, materializedHeader, setModifier);
      WeightedFill rowScope = WeightedFill.INSTANCE;
      long titleColor = ColorValue.WHITE;
      long titleSize = TextUnits.sp(14);
      FontWeight semiBold = PrettyLabel2.SemiBold;
      PrettyLabel11.Text__4IGK_g("Choose your remote", rowScope.weight(1.0F, true), titleColor, titleSize, null, semiBold, null, 0L, null, null, 0L, 0,
          false, 0, 0, null, null, $composer, 200070, 0, 131024);
      PrettyLabel11.Text__4IGK_g(((RcuRemote) rcuRemote$delegate.getValue()).getDisplayName(), null, AccentRoles.accentColor, TextUnits.sp(12), null, PrettyLabel2.Normal, null,
          0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200064, 0, 131026);
      // Ends the header row only; the outer column stays open until after the image box.
      $composer.endNode();
      SpacedArrangement remoteSpacing = new SpacedArrangement(8);
      Modifier remotesRowModifier = androidx.compose.foundation.layout.d.e(emptyModifier, 1.0F);
      MeasurePolicy remotesRowPolicy = RowKt.rowMeasurePolicy(remoteSpacing, Alignments.top, $composer, 6);
      int remotesKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap remotesLocalMap = $composer.getCurrentCompositionLocalMap();
      Modifier materializedRemotesRow = ModifierMaterializer.materialize($composer, remotesRowModifier);
      if (!($composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(nodeConstructor);
      } else {
        $composer.useNode();
      }
      Composer remotesComposer = ComposerHelper.setupNode($composer, remotesRowPolicy, setMeasurePolicy, remotesLocalMap, setCompositionLocalMap);
      if (remotesComposer.getInserting() || !Intrinsics.areEqual(remotesComposer.rememberedValue(), remotesKeyHash)) {
        KeyHashUpdater.apply(remotesKeyHash, remotesComposer, remotesKeyHash, setCompositeKeyHash);
      }
      Updater.set_impl_2(remotesComposer, materializedRemotesRow, setModifier);
      // The replace group around the loop keeps the slots of a variable number of cards together.
      // A different entry count then changes only this group's contents, not the positions of the
      // image box after it.
      $composer.startReplaceGroup(-2020757418);
      for (RcuRemote remote : (Iterable<RcuRemote>) RcuRemote.getEntries()) {
        // A card is marked selected when its entry is the same instance as the stored remote; this
        // reference check alone drives the highlight styling in RemoteThumbCard.
        boolean selected = remote == (RcuRemote) rcuRemote$delegate.getValue();
        $composer.startReplaceGroup(1972997143);
        // The click action is rebuilt only on first composition or when composer.changed reports a
        // different remote; otherwise the remembered WaveColorSelector is reused. RemoteThumbCard
        // tests onSelect with changedInstance, so this stable instance lets an unchanged card
        // skip, whereas a fresh action on each pass would make every card recompose.
        boolean invalid = $composer.changed(remote);
        Object rememberedAction = $composer.rememberedValue();
        if (invalid || rememberedAction == Composer.Companion.getEmpty()) {
          rememberedAction = new WaveColorSelector(remote, 15);
          $composer.updateRememberedValue(rememberedAction);
        }
        ClickAction onSelect = (ClickAction) rememberedAction;
        $composer.endReplaceGroup();
        // changed 0 tells the card nothing is known about its arguments, and changed1 0 means none
        // is defaulted, so the card compares every argument itself.
        RemoteThumbCard(remote, selected, onSelect, rowScope.weight(1.0F, true), $composer, 0, 0);
      }
      $composer.endReplaceGroup();
      $composer.endNode();
      Modifier imageArea = ComposerHelper.expandWeighted(androidx.compose.foundation.layout.d.e(emptyModifier, 1.0F), 1.0F);
      long imageBackground = ColorFactory.fromArgb(855638016);
      float imageRadius = 10;
      Modifier imageModifier = androidx.compose.foundation.layout.a.j(ModifierExtensions.border(androidx.compose.foundation.a.b(imageArea, imageBackground, CornerShapes.rounded(imageRadius)), 1,
          ColorValue.withAlpha(0.06F, ColorValue.WHITE), CornerShapes.rounded(imageRadius)), imageRadius);
      MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
      int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
      Modifier materializedBox = ModifierMaterializer.materialize($composer, imageModifier);
      UiNodeCompanion.INSTANCE.getClass();
      NodeConstructor boxConstructor = LayoutNodeSetters.constructor;
      if (!($composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(boxConstructor);
      } else {
        $composer.useNode();
      }
      Composer boxComposer = Updater.constructor_impl($composer);
      Updater.set_impl_2(boxComposer, boxPolicy, LayoutNodeSetters.setMeasurePolicy);
      Updater.set_impl_2(boxComposer, boxLocalMap, LayoutNodeSetters.setCompositionLocalMap);
      ComposerSetter boxSetKeyHash = LayoutNodeSetters.setCompositeKeyHash;
      if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), boxKeyHash)) {
        KeyHashUpdater.apply(boxKeyHash, boxComposer, boxKeyHash, boxSetKeyHash);
      }
      Updater.set_impl_2(boxComposer, materializedBox, LayoutNodeSetters.setModifier);
      // changed 48 fills the modifier's 0x30 slot, so RemoteImage takes the modifier as given
      // without comparing it, while the remote's bits stay 0 and it compares the remote itself.
      // changed1 4 marks fallbackMessage as defaulted, so it becomes null, and a missing drawable
      // shows the prompt at 11 sp.
      RemoteImage((RcuRemote) rcuRemote$delegate.getValue(), androidx.compose.foundation.layout.d.c, null, $composer, 48, 4);
      // Closes the open box and column nodes before checking the trace state
      if (ComposerHelper.shouldEndTrace($composer)) {
        ComposerKt.traceEventEnd();
      }
    }
    // Runs on both the skip path and the executing path; an update is registered only when a scope
    // is returned.
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new ShortCodeHintScopeUpdate(changed, 16));
    }
  }

  /**
   * Shows the drawable named by the remote, cropped and labelled with the display name, or a dark
   * rounded box with text when the lookup finds nothing. In changed1, bit 1 defaults remote, bit 2
   * defaults modifier to EmptyModifier and bit 4 defaults fallbackMessage to null. The placeholder
   * shows a given message at 14 sp, or a prompt built from the drawable name at 11 sp when the
   * message is null.
   */
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  private static final void RemoteImage(RcuRemote remote, Modifier modifier, String fallbackMessage, Composer composer, int changed, int changed1) {
    Composer $composer = composer.startRestartGroup(1274620142);
    // $dirty holds two flag bits per parameter: remote in 0x6, modifier in 0x30, message in 0x180.
    // When the caller left a slot empty, changed() sets the upper bit (4, 32, 256) if the value
    // differs and the lower bit (2, 16, 128) if it matches; a defaulted parameter gets both bits.
    int $dirty;
    if ((changed1 & 1) != 0) {
      $dirty = changed | 6;
    } else if ((changed & 6) == 0) {
      $dirty = ($composer.changed(remote) ? 4 : 2) | changed;
    } else {
      $dirty = changed;
    }
    int modifierDefault = changed1 & 2;
    Modifier modifier2;
    if (modifierDefault != 0) {
      $dirty |= 0x30;
      modifier2 = modifier;
    } else if ((changed & 0x30) == 0) {
      modifier2 = modifier;
      $dirty |= $composer.changed(modifier) ? 32 : 16;
    } else {
      modifier2 = modifier;
    }
    int messageDefault = changed1 & 4;
    String message;
    if (messageDefault != 0) {
      $dirty |= 0x180;
      message = fallbackMessage;
    } else if ((changed & 0x180) == 0) {
      message = fallbackMessage;
      $dirty |= $composer.changed(fallbackMessage) ? 256 : 128;
    } else {
      message = fallbackMessage;
    }
    // Masking with 0x93 keeps the force bit 1 and the lower bit of each slot. The body is skipped
    // only when the result is 0x92, meaning each argument matched or was defaulted and no restart
    // forced a run. Example: a new remote sets 4 in slot 0x6, so bit 2 is clear and the body runs;
    // restartRemoteImage ORs in 1, which also fails the check.
    if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      // Defaults are applied only on the executing path, so when the body is skipped modifier2 and
      // message keep the values passed in.
      if (modifierDefault != 0) {
        modifier2 = EmptyModifier.INSTANCE;
      }
      if (messageDefault != 0) {
        message = null;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1274620142, $dirty, -1,
            "com.prisator.x.client.ui.settings.RemoteImage (RcuInformationPanel.kt:181)");
      }
      Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      $composer.startReplaceGroup(-285429344);
      // True only when the remote's slot reads 4, meaning changed. Any other value reuses the
      // remembered identifier without asking Resources again.
      boolean invalid = ($dirty & 0xe) == 4;
      Object rememberedId = $composer.rememberedValue();
      // Looks the drawable up by name; 0 means the image is missing
      if (invalid || rememberedId == Composer.Companion.getEmpty()) {
        rememberedId = context.getResources()
            .getIdentifier(remote.getDrawableName(), "drawable", context.getPackageName());
        $composer.updateRememberedValue(rememberedId);
      }
      int resId = ((Number) rememberedId).intValue();
      $composer.endReplaceGroup();
      // The image and placeholder paths use different replace-group keys, so switching between
      // them replaces the group's contents instead of reusing the other path's slots.
      if (resId != 0) {
        $composer.startReplaceGroup(-258241677);
        // $dirty << 3 & 0x380 moves the modifier's 0x30 bits into the third argument's slot, where
        // modifier2 is passed; for example 0x20 becomes 0x100. 0x180000 sets both bits of the
        // seventh argument's slot, the crop scale.
        SingletonAsyncImageKt.AsyncImage_gl8XCv8(resId, remote.getDisplayName(), modifier2, null, null, null, ContentScales.Crop,
            0.0F, null, 0, false, null, $composer, $dirty << 3 & 0x380 | 0x180000, 0, 4024);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(-258007627);
        Modifier placeholderModifier = androidx.compose.foundation.a.b(modifier2, ColorValue.withAlpha(0.3F, ColorValue.BLACK), CornerShapes.rounded(8));
        MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
        Modifier materializedPlaceholder = ModifierMaterializer.materialize($composer, placeholderModifier);
        UiNodeCompanion.INSTANCE.getClass();
        NodeConstructor nodeConstructor = LayoutNodeSetters.constructor;
        if (!($composer.getApplier() instanceof Applier)) {
          ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
          $composer.createNode(nodeConstructor);
        } else {
          $composer.useNode();
        }
        Composer boxComposer = Updater.constructor_impl($composer);
        Updater.set_impl_2(boxComposer, boxPolicy, LayoutNodeSetters.setMeasurePolicy);
        Updater.set_impl_2(boxComposer, currentCompositionLocalMap, LayoutNodeSetters.setCompositionLocalMap);
        ComposerSetter setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
        if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), currentCompositeKeyHash)) {
          KeyHashUpdater.apply(currentCompositeKeyHash, boxComposer, currentCompositeKeyHash, setCompositeKeyHash);
        }
        Updater.set_impl_2(boxComposer, materializedPlaceholder, LayoutNodeSetters.setModifier);
        // The size follows the message: 14 sp for a message the caller gave, such as the thumb
        // card's short text, and 11 sp for the longer prompt built from the drawable name when the
        // message is null.
        PrettyLabel11.Text__4IGK_g(message == null ? ComposerHelper.concat("Image pending \u2014 drop ", remote.getDrawableName(), ".png") : message,
            null, ColorValue.withAlpha(0.6F, ColorValue.WHITE), TextUnits.sp(message != null ? 14 : 11), null, PrettyLabel2.Normal, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, $composer, 196992, 0, 131026);
        $composer.endNode();
        $composer.endReplaceGroup();
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart receives the resolved modifier2 and message together with the original
      // changed1, so a restarted call applies the same defaults again.
      endRestartGroup.updateScope(new SettingsScopeUpdate(remote, modifier2, message, changed, changed1, 6));
    }
  }

  /**
   * Draws one selectable card for a remote: a gradient-filled, bordered, clickable column holding
   * a small box with RemoteImage, a spacer, the display name and the description. Selection
   * changes only the styling. A selected card gets an accent border of width 2 over an accent
   * gradient from 0.18 to 0.04 alpha; an unselected card gets a faint white border of width 1 over
   * a white gradient from 0.04 to 0.01 alpha.
   */
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  private static final void RemoteThumbCard(RcuRemote remote, boolean selected, ClickAction onSelect, Modifier modifier, Composer composer, int changed,
      int changed1) {
    Composer $composer = composer.startRestartGroup(-419886638);
    // The four parameters fill the $dirty slots 0x6, 0x30, 0x180 and 0xc00 in argument order.
    // onSelect is tested with changedInstance, an identity test, which is why the panel remembers
    // one action per remote; the other parameters use changed.
    int $dirty;
    if ((changed1 & 1) != 0) {
      $dirty = changed | 6;
    } else if ((changed & 6) == 0) {
      $dirty = ($composer.changed(remote) ? 4 : 2) | changed;
    } else {
      $dirty = changed;
    }
    if ((changed1 & 2) != 0) {
      $dirty |= 0x30;
    } else if ((changed & 0x30) == 0) {
      $dirty |= $composer.changed(selected) ? 32 : 16;
    }
    if ((changed1 & 4) != 0) {
      $dirty |= 0x180;
    } else if ((changed & 0x180) == 0) {
      $dirty |= $composer.changedInstance(onSelect) ? 256 : 128;
    }
    int modifierDefault = changed1 & 8;
    Modifier modifier2;
    if (modifierDefault != 0) {
      $dirty |= 0xc00;
      modifier2 = modifier;
    } else if ((changed & 0xc00) == 0) {
      modifier2 = modifier;
      $dirty |= $composer.changed(modifier) ? 2048 : 1024;
    } else {
      modifier2 = modifier;
    }
    // Masking with 0x493 keeps the force bit and the lower bit of each of the four slots. The card
    // skips only on 0x492 (1170): every argument matched or was defaulted and no restart forced a
    // run. Example: toggling selection makes changed(selected) report a difference and set 32
    // instead of 16, which clears 0x10 and runs the body.
    if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      if (modifierDefault != 0) {
        modifier2 = emptyModifier;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-419886638, $dirty, -1,
            "com.prisator.x.client.ui.settings.RemoteThumbCard (RcuInformationPanel.kt:115)");
      }
      long borderColour;
      if (selected) {
        borderColour = AccentRoles.accentColor;
      } else {
        borderColour = ColorValue.withAlpha(0.1F, ColorValue.WHITE);
      }
      float borderWidth = selected ? (float) 2 : 1;
      Brush selectedBrush;
      if (selected) {
        long baseColor = AccentRoles.accentColor;
        long firstColor = ColorValue.withAlpha(0.18F, baseColor);
        ColorValue firstStop = new ColorValue(firstColor);
        long secondColor = ColorValue.withAlpha(0.04F, baseColor);
        selectedBrush = Brushes.gradient(ListHelpersKt.kotlinListOf(new ColorValue[]{firstStop, new ColorValue(secondColor)}));
      } else {
        long baseColor = ColorValue.WHITE;
        long firstColor = ColorValue.withAlpha(0.04F, baseColor);
        ColorValue firstStop = new ColorValue(firstColor);
        long secondColor = ColorValue.withAlpha(0.01F, baseColor);
        selectedBrush = Brushes.gradient(ListHelpersKt.kotlinListOf(new ColorValue[]{firstStop, new ColorValue(secondColor)}));
      }
      HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
      StyleFactory top = Arrangements.top;
      Modifier sizedModifier = androidx.compose.foundation.layout.d.g(modifier2, 90);
      float cornerRadius = 10;
      Modifier cardModifier = androidx.compose.foundation.layout.a.j(ModifierExtensions.clickableWithRipple(ModifierExtensions.border(androidx.compose.foundation.a.a(sizedModifier, selectedBrush, CornerShapes.rounded(cornerRadius),
          4), borderWidth, borderColour, CornerShapes.rounded(cornerRadius)), cornerRadius, onSelect), 8);
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, $composer, 54);
      int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
      Modifier materializedCard = ModifierMaterializer.materialize($composer, cardModifier);
      UiNodeCompanion.INSTANCE.getClass();
      NodeConstructor nodeConstructor = LayoutNodeSetters.constructor;
      if (!($composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(nodeConstructor);
      } else {
        $composer.useNode();
      }
      Composer columnComposer = Updater.constructor_impl($composer);
      ComposerSetter setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy;
      Updater.set_impl_2(columnComposer, columnPolicy, setMeasurePolicy);
      ComposerSetter setCompositionLocalMap = LayoutNodeSetters.setCompositionLocalMap;
      Updater.set_impl_2(columnComposer, currentCompositionLocalMap, setCompositionLocalMap);
      ComposerSetter setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
      if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), currentCompositeKeyHash)) {
        KeyHashUpdater.apply(currentCompositeKeyHash, columnComposer, currentCompositeKeyHash, setCompositeKeyHash);
      }
      ComposerSetter setModifier = LayoutNodeSetters.setModifier;
      Updater.set_impl_2(columnComposer, materializedCard, setModifier);
      Modifier thumbModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.m(emptyModifier, 32, 44),
          ColorValue.withAlpha(0.25F, ColorValue.BLACK), CornerShapes.rounded(4));
      MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
      int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
      Modifier materializedThumb = ModifierMaterializer.materialize($composer, thumbModifier);
      if (!($composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(nodeConstructor);
      } else {
        $composer.useNode();
      }
      Composer boxComposer = ComposerHelper.setupNode($composer, boxPolicy, setMeasurePolicy, boxLocalMap, setCompositionLocalMap);
      if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), boxKeyHash)) {
        KeyHashUpdater.apply(boxKeyHash, boxComposer, boxKeyHash, setCompositeKeyHash);
      }
      Updater.set_impl_2(boxComposer, materializedThumb, setModifier);
      // $dirty & 0xe passes this card's own result for remote to RemoteImage, whose nonzero slot-6
      // bits stop it calling changed again; 0x30 does the same for its modifier. changed1 0 means
      // nothing is defaulted, so the TextHelpers.firstChars text reaches the placeholder and is
      // shown at 14 sp.
      RemoteImage(remote, androidx.compose.foundation.layout.d.c, TextHelpers.firstChars(1, remote.getDisplayName()), $composer,
          $dirty & 0xe | 0x30, 0);
      $composer.endNode();
      Spacers.Spacer(androidx.compose.foundation.layout.d.g(emptyModifier, 6), $composer, 6);
      // The name is plain white on the selected card and white at 0.85 alpha otherwise.
      PrettyLabel11.Text__4IGK_g(remote.getDisplayName(), null, selected ? ColorValue.WHITE : ColorValue.withAlpha(0.85F, ColorValue.WHITE), TextUnits.sp(10), null, PrettyLabel2.SemiBold, null,
          0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
      PrettyLabel11.Text__4IGK_g(remote.getDescription(), null, AccentRoles.secondaryText, TextUnits.sp(8), null, PrettyLabel2.Light, null, 0L, null, null, 0L, 0,
          false, 0, 0, null, null, $composer, 200064, 0, 131026);
      $composer.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    // The update captures modifier2 after defaulting together with the original changed1, so
    // restartRemoteThumbCard rebuilds the same call.
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new RemoteThumbCardUpdate(remote, selected, onSelect, modifier2, changed, changed1, 4));
    }
  }

  /**
   * Entry point that the card's scope update uses to rerun it. ORing 1 into changed sets the force
   * bit that the skip check requires to be clear, so a restarted card runs its body;
   * RecomposeScopeImplKt.updateChangedFlags adjusts the remaining flags before the call.
   */
  public static void restartRemoteThumbCard(RcuRemote remote, boolean selected, ClickAction onSelect, Modifier modifier, Composer composer, int changed, int changed1) {
    RemoteThumbCard(remote, selected, onSelect, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
  }

  /**
   * Same restart path for RemoteImage: the force bit makes its skip check fail, so the body runs
   * again. The remembered drawable identifier is still reused unless the remote's slot reads
   * changed.
   */
  public static void restartRemoteImage(RcuRemote remote, Modifier modifier, String fallbackMessage, Composer composer, int changed, int changed1) {
    RemoteImage(remote, modifier, fallbackMessage, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
  }
}
