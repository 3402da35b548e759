/*
 * Compose UI for picking a catch-up programme. CatchupPickerDialog shows a Dialog whose content is
 * CatchupPickerContent built from the channel and both callbacks, and it routes the back action to
 * onDismiss. ProgramRow draws one EPG entry as a focusable, clickable row. The row has a time
 * column (start time and duration), an info column (title and optional description) and a trailing
 * play glyph. Both functions use Compose's packed changed flags, three bits per parameter, to
 * decide whether they can skip. Both register a restart lambda so the runtime can call them again
 * with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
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
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.window.DialogProperties;
import com.prisator.x.client.data.model.Channel;
import com.prisator.x.client.data.model.EpgProgram;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class CatchupPicker {
   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public static final void CatchupPickerDialog(Channel channel, SuspendFunction2 onPlay, Callback onDismiss, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(channel, "channel");
      Intrinsics.checkNotNullParameter(onPlay, "onPlay");
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      Composer dialogComposer = composer.startRestartGroup(-234038921);
      int dirty;
      // Each parameter owns three bits of changed: channel uses mask 6, onPlay 48 and onDismiss
      // 384. When the caller left a slot empty, the composer is asked. It sets the slot's low bit
      // for unchanged (2, 16, 128) or its high bit for changed (4, 32, 256).
      if((changed & 6) == 0) {
         dirty = (dialogComposer.changed(channel) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= dialogComposer.changedInstance(onPlay) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         dirty |= dialogComposer.changedInstance(onDismiss) ? 256 : 128;
      }

      // The mask 147 covers bit 0 plus each slot's unchanged bit, and 146 means all three slots
      // report unchanged with no forced rerun. For example, dirty 2|16|128 = 146 skips. A changed
      // onPlay gives 2|32|128, which masks to 130, so the body runs.
      if((dirty & 147) == 146 && dialogComposer.getSkipping()) {
         dialogComposer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-234038921, dirty, -1, "com.prisator.x.client.ui.live.CatchupPickerDialog (CatchupPickerDialog.kt:51)");
         }

         dialogComposer.startReplaceGroup(1982709729);
         // The mask 896 covers onDismiss's three bits. Only the changed bit 256 on its own builds
         // a new back callback. Otherwise the remembered one is reused, and the empty sentinel
         // covers the first composition.
         boolean dismissChanged = (dirty & 896) == 256;
         Object remembered = dialogComposer.rememberedValue();
         if(dismissChanged || remembered == Composer.Companion_2.getEmpty()) {
            remembered = new ClickLambdaFactory(onDismiss, 1);
            dialogComposer.updateRememberedValue(remembered);
         }

         Callback onBack = (Callback)remembered;
         dialogComposer.endReplaceGroup();
         BackHandling.BackHandler(false, onBack, dialogComposer, 0, 1);
         Dialogs.Dialog(onDismiss, new DialogProperties(false, 3),
               ComposableLambdaKt.rememberComposableLambda(26212110, true, new CatchupPickerContent(channel, onPlay, onDismiss), dialogComposer, 54),
               dialogComposer, (dirty >> 6 & 14) | 432, 0);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // This pairs with startRestartGroup above. A non-null scope gets a lambda that reruns the
      // dialog with the original changed value, not the computed dirty.
      ScopeUpdateScope scope = dialogComposer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new DialogScopeUpdateLambda(changed, 0, channel, onPlay, onDismiss));
      }

   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   private static final void ProgramRow(EpgProgram program, QD focusRequester, Callback onClick, Composer composer, int changed, int defaults) {
      Composer rowComposer = composer.startRestartGroup(1361410772);
      int dirty;
      // Defaults bit 1 means program takes its default, so its slot is filled with 6 without
      // asking the composer. Bits 2 and 4 do the same for focusRequester (48) and onClick (384).
      if((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if((changed & 6) == 0) {
         dirty = (rowComposer.changed(program) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // the focus requester is optional and falls back to null
      int requesterDefault = defaults & 2;
      QD requester;
      if(requesterDefault != 0) {
         dirty |= 48;
         requester = focusRequester;
      } else if((changed & 48) == 0) {
         requester = focusRequester;
         dirty |= rowComposer.changed(focusRequester) ? 32 : 16;
      } else {
         requester = focusRequester;
      }

      if((defaults & 4) != 0) {
         dirty |= 384;
      } else if((changed & 384) == 0) {
         dirty |= rowComposer.changedInstance(onClick) ? 256 : 128;
      }

      if((dirty & 147) == 146 && rowComposer.getSkipping()) {
         rowComposer.skipToGroupEnd();
      } else {
         // The null default is applied only after the skip test. A skipped row therefore keeps the
         // requester it was given, and the restart lambda below captures whichever value requester
         // holds at that point.
         if(requesterDefault != 0) {
            requester = null;
         }

         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1361410772, dirty, -1, "com.prisator.x.client.ui.live.ProgramRow (CatchupPickerDialog.kt:195)");
         }

         rowComposer.startReplaceGroup(-519955529);
         Object rememberedSource = rowComposer.rememberedValue();
         Composer.Companion companion = Composer.Companion_2;
         // The interaction source is remembered on first composition. It is shared by the key
         // handler, the clickable and collectIsFocusedAsState, so focus changes recompose the row
         // with the matching background and border.
         MutableInteractionSource interactionSource = (MutableInteractionSource)(rememberedSource == companion.getEmpty() ? ApiFactory.rememberInteractionSource(rowComposer) : rememberedSource);
         rowComposer.endReplaceGroup();
         State<Boolean> focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, rowComposer, 6);
         rowComposer.startReplaceGroup(-519951829);
         Object rememberedFormat = rowComposer.rememberedValue();
         if(rememberedFormat == companion.getEmpty()) {
            rememberedFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            rowComposer.updateRememberedValue(rememberedFormat);
         }

         // The HH:mm formatter is created once per row with the default locale and then reused.
         // Because it is keyed only on the empty sentinel, it is never rebuilt afterwards.
         DateFormat timeFormat = (SimpleDateFormat)rememberedFormat;
         rowComposer.endReplaceGroup();
         // Whole minutes, truncated: a programme lasting 5,430,000 ms gives 90, and anything
         // shorter than 60,000 ms gives 0.
         int durationMinutes = (int)((program.getEndMs() - program.getStartMs()) / 60000L);
         VerticalAlignment centerVertical = CompositeAlignmentSpec.CenterVertical;
         ModifierCompanion modifier = ModifierCompanion.instance;
         Modifier fillWidth = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
         long baseColor;
         float alpha;
         // Focus changes only the alpha applied to the same base color, from 0.04 to 0.12.
         if(focused.getValue().booleanValue()) {
            baseColor = ColorValue.base;
            alpha = 0.12F;
         } else {
            baseColor = ColorValue.base;
            alpha = 0.04F;
         }

         long background = ColorValue.withAlpha(alpha, baseColor);
         float cornerRadius = 10;
         // Background and border share the rounded shape of radius 10. The border is 2 wide in the
         // accent color when focused, and 0 wide with ColorValue.none otherwise.
         Modifier bordered = SizeModifiers.border(androidx.compose.foundation.a.b(fillWidth, background, CornerRadii.rounded(cornerRadius)),
               focused.getValue().booleanValue() ? (float)2 : 0,
               focused.getValue().booleanValue() ? ZZ.c(4294947584L) : ColorValue.none, CornerRadii.rounded(cornerRadius));
         // The focusRequester modifier is added only when a requester is present, which is never
         // the case when its default was taken.
         if(requester != null) {
            bordered = FocusModifiers.focusRequester(bordered, requester);
         }

         rowComposer.startReplaceGroup(-519925694);
         // As with onDismiss in the dialog, only a changed onClick (256 within mask 896) rebuilds
         // the remembered key handler.
         boolean clickChanged = (dirty & 896) == 256;
         Object rememberedKeyHandler = rowComposer.rememberedValue();
         if(clickChanged || rememberedKeyHandler == companion.getEmpty()) {
            rememberedKeyHandler = new ProgramRowKeyHandler(onClick, 0);
            rowComposer.updateRememberedValue(rememberedKeyHandler);
         }

         ValueCallback keyHandler = (ValueCallback)rememberedKeyHandler;
         rowComposer.endReplaceGroup();
         // The key handler wraps the bordered modifier first. The clickable then uses onClick as
         // its action and the shared interaction source.
         Modifier clickable = androidx.compose.foundation.d.c(androidx.compose.foundation.a.e(androidx.compose.ui.input.key.a.a(bordered,
               keyHandler), interactionSource, false, onClick, 28), false, interactionSource, 1);
         float horizontalPadding = 14;
         // The value 10 from cornerRadius is reused as the second padding argument, next to 14.
         Modifier padded = androidx.compose.foundation.layout.a.k(clickable, horizontalPadding, cornerRadius);
         MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, centerVertical, rowComposer, 48);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
         CompositionLocalMap rowLocals = rowComposer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ModifierLayoutHelper.materialize(rowComposer, padded);
         ComposeNodeHolder.companion.getClass();
         NodeFactory nodeConstructor = ComposeNodeFactories.nodeConstructor;
         // Each of the three layout nodes (row, time column, info column) is emitted the same way.
         // The code checks the applier, opens a reusable node, creates it when inserting or reuses
         // it otherwise, then sets measure policy, composition locals, key hash and modifier.
         if(!(rowComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         rowComposer.startReusableNode();
         if(rowComposer.getInserting()) {
            rowComposer.createNode(nodeConstructor);
         } else {
            rowComposer.useNode();
         }

         Composer rowUpdater = Updater.constructor_impl(rowComposer);
         NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
         Updater.set_impl_2(rowUpdater, rowPolicy, setMeasurePolicy);
         NodeSetter setCompositionLocals = ComposeNodeFactories.setCompositionLocals;
         Updater.set_impl_2(rowUpdater, rowLocals, setCompositionLocals);
         NodeSetter setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
         // The key hash is written only on insert or when the stored value differs, which avoids a
         // write on every recomposition.
         if(rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            ComposeUtils.updateAndApply(rowKeyHash, rowUpdater, rowKeyHash, setCompositeKeyHash);
         }

         NodeSetter setModifier = ComposeNodeFactories.setModifier;
         Updater.set_impl_2(rowUpdater, rowModifier, setModifier);
         // Every row gives its time column the same fixed width of 82.
         Modifier timeWidth = androidx.compose.foundation.layout.d.o(modifier, 82);
         M9 columnArrangement = Arrangements.top;
         HorizontalAlignment start = CompositeAlignmentSpec.Start;
         MeasurePolicy timePolicy = ColumnMeasurePolicies.columnMeasurePolicy(columnArrangement, start, rowComposer, 0);
         int timeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
         CompositionLocalMap timeLocals = rowComposer.getCurrentCompositionLocalMap();
         Modifier timeModifier = ModifierLayoutHelper.materialize(rowComposer, timeWidth);
         if(!(rowComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         rowComposer.startReusableNode();
         if(rowComposer.getInserting()) {
            rowComposer.createNode(nodeConstructor);
         } else {
            rowComposer.useNode();
         }

         Composer timeUpdater = ApiFactory.applyPolicyAndLocals(rowComposer, timePolicy, setMeasurePolicy, timeLocals, setCompositionLocals);
         if(timeUpdater.getInserting() || !Intrinsics.areEqual(timeUpdater.rememberedValue(), timeKeyHash)) {
            ComposeUtils.updateAndApply(timeKeyHash, timeUpdater, timeKeyHash, setCompositeKeyHash);
         }

         Updater.set_impl_2(timeUpdater, timeModifier, setModifier);
         // The start time is formatted with the remembered formatter, so a programme starting at
         // 19:05 local time shows 19:05.
         String startTime = timeFormat.format(new Date(program.getStartMs()));
         Intrinsics.checkNotNullExpressionValue(startTime, "format(...)");
         long timeColor = ZZ.c(4294956367L);
         long timeSize = TextUnits.sp(14);
         TextStyleHolder emphasized = TextStyleHolder.emphasized;
         TextComposables.Text__4IGK_g(startTime, null, timeColor, timeSize, null, emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, rowComposer, 200064, 0, 131026);
         // The duration text combines durationMinutes with the suffix "m", drawn at size 10 and
         // half alpha.
         String duration = ApiFactory.withSuffix(durationMinutes, "m");
         long baseTextColor = ColorValue.base;
         TextComposables.Text__4IGK_g(duration, null, ColorValue.withAlpha(0.5F, baseTextColor), TextUnits.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, rowComposer, 3456, 0, 131058);
         ApiFactory.closeWithSpacer(rowComposer, modifier, horizontalPadding, rowComposer, 6);
         // Weights must be positive; with the literal 1.0 this check always passes.
         if(!(1.0F > 0.0)) {
            String message = ComposeUtils.buildMessage("invalid weight ", 1.0F, "; must be greater than zero");
            throw new IllegalArgumentException(message.toString());
         }

         // The info column gets weight 1 with fill enabled, so it takes the width the row's
         // fixed-size children leave over.
         LayoutWeightElement weight = new LayoutWeightElement(PaddingModifierKt.clampMax(1.0F, Float.MAX_VALUE), true);
         MeasurePolicy infoPolicy = ColumnMeasurePolicies.columnMeasurePolicy(columnArrangement, start, rowComposer, 0);
         int infoKeyHash = ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
         CompositionLocalMap infoLocals = rowComposer.getCurrentCompositionLocalMap();
         Modifier infoModifier = ModifierLayoutHelper.materialize(rowComposer, weight);
         if(!(rowComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         rowComposer.startReusableNode();
         if(rowComposer.getInserting()) {
            rowComposer.createNode(nodeConstructor);
         } else {
            rowComposer.useNode();
         }

         Composer infoUpdater = ApiFactory.applyPolicyAndLocals(rowComposer, infoPolicy, setMeasurePolicy, infoLocals, setCompositionLocals);
         if(infoUpdater.getInserting() || !Intrinsics.areEqual(infoUpdater.rememberedValue(), infoKeyHash)) {
            ComposeUtils.updateAndApply(infoKeyHash, infoUpdater, infoKeyHash, setCompositeKeyHash);
         }

         Updater.set_impl_2(infoUpdater, infoModifier, setModifier);
         TextComposables.Text__4IGK_g(program.getTitle(), null, baseTextColor, TextUnits.sp(13), null, emphasized, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, rowComposer, 200064, 3072, 122834);
         rowComposer.startReplaceGroup(449649208);
         // The description is drawn only when it contains non-whitespace text. The replace group
         // keeps its presence or absence from shifting the slots that follow.
         if(!StringsKt.isBlank(program.getDescription())) {
            TextComposables.Text__4IGK_g(program.getDescription(), null, ColorValue.withAlpha(0.55F, baseTextColor), TextUnits.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, rowComposer, 3456, 3072, 122866);
         }

         rowComposer.endReplaceGroup();
         // This endNode closes the info column, and the one after the play glyph closes the row.
         // Node starts and ends must stay balanced when children are added.
         rowComposer.endNode();
         // The play glyph uses the same accent color as the focused border.
         TextComposables.Text__4IGK_g("▶", null, ZZ.c(4294947584L), TextUnits.sp(14), null, emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, rowComposer, 200070, 0, 131026);
         rowComposer.endNode();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The restart lambda stores program, the resolved requester, onClick, and the original
      // changed and defaults values.
      ScopeUpdateScope scope = rowComposer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new ScopeUpdateLambda(program, requester, onClick, changed, defaults, 0));
      }

   }

   // Re-entry point used when the row's scope is recomposed
   public static void ProgramRowDefault(EpgProgram program, QD focusRequester, Callback onClick, Composer composer, int changed, int defaults) {
      // changed | 1 sets the lowest bit before updateChangedFlags. That is the bit the skip test
      // in ProgramRow requires to be clear.
      ProgramRow(program, focusRequester, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
   }

   /**
    * Passing 0 for both changed and defaults leaves every slot unknown. Each argument is therefore
    * compared by the composer, and none takes a default.
    */
   public static final void ProgramRowEntry(EpgProgram program, QD focusRequester, Callback onClick, Composer composer) {
      ProgramRow(program, focusRequester, onClick, composer, 0, 0);
   }
}
