/*
 * Renders one row of a program list for a lazy list. The item lambda receives an index, looks up
 * that EpgProgram and emits a row-measured layout node with a start time, a title and an optional
 * REC badge. A program counts as recording when its start time is in recordingStarts. Recording
 * and focus both change the row's background, and focus also adds a border. Clicks go through a
 * remembered DispatchCallback built from onProgramClick and the program.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import com.prisator.x.client.data.model.EpgProgram;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Set;

public final class ProgramListItem extends ComposeLambdaBase implements ComposeFunction4 {
    public final List programs;
    public final Set recordingStarts;
    public final FocusRequestHandle focusRequester;
    public final Function1Lambda onProgramClick;
    public final SimpleDateFormat timeFormat;
    public final ChannelListColors colors;
    public final boolean compact;

    public ProgramListItem(List list, Set set, FocusRequestHandle focusRequestHandle, Function1Lambda clickHandler, SimpleDateFormat simpleDateFormat, ChannelListColors channelListColors, boolean z) {
        super(4);
        this.programs = list;
        this.recordingStarts = set;
        this.focusRequester = focusRequestHandle;
        this.onProgramClick = clickHandler;
        this.timeFormat = simpleDateFormat;
        this.colors = channelListColors;
        this.compact = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes the index and change flags from the generic four-argument call; a non-Number
        // value here throws ClassCastException.
        invoke((ListItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return VoidResult.INSTANCE;
    }

    @Composable
    public final void invoke(ListItemScope listItemScope, final int i, Composer composer, int i2) {
        int i3;
        // Change flags follow the Compose convention: the scope uses bits 2/4 and the index uses
        // bits 16/32, with 4 or 32 meaning changed.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(listItemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        int i4 = i3;
        // Mask 147 keeps bit 1 and the low bit of each parameter pair. 146 means nothing changed,
        // so the row is skipped if the composer allows it.
        if ((i4 & 147) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, i4, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)");
            }
            // i must be a valid index into programs, or get throws.
            final EpgProgram epgProgram = (EpgProgram) this.programs.get(i);
            composer.startReplaceGroup(234408091);
            long startMs = epgProgram.getStartMs();
            // startMs is the change key for this slot; an unchanged start time with a stored value
            // keeps the interaction source from the previous composition.
            composer.startReplaceGroup(838840944);
            boolean zChanged = composer.changed(startMs);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = ApiFactory.rememberInteractionSource(composer);
            }
            InteractionSourceState interactionSource = (InteractionSourceState) objRememberedValue;
            composer.endReplaceGroup();
            // The same interaction source is also passed to the modifiers built below, and this
            // focus state drives the background, the border and the badge.
            State<Boolean> focusedState = FocusStateKt.collectIsFocusedAsState(interactionSource, composer, 0);
            Long lValueOf = Long.valueOf(epgProgram.getStartMs());
            Set set = this.recordingStarts;
            // recordingStarts must hold boxed Long start times; an Integer with the same numeric
            // value would not match.
            boolean zContains = set.contains(lValueOf);
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            UiModifier modifier = baseModifier;
            // Only the first row receives the focus requester, and only when one was given.
            if (i == 0 && this.focusRequester != null) {
                modifier = FocusModifiers.focusRequester(baseModifier, this.focusRequester);
            }
            // Focus takes precedence over recording. A focused row uses the accent at 0.08 alpha,
            // an unfocused recording row uses a fixed colour, and any other row uses
            // ColorValue.NONE.
            final long jB = focusedState.getValue().booleanValue() ? ColorValue.withAlpha(0.08f, ColorValue.ACCENT) : zContains ? ColorFactory.fromArgb(587158098) : ColorValue.NONE;
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            UiModifier modifierE = androidx.compose.foundation.layout.d.e(modifier, 1.0f);
            float f2 = 6;
            // Border width is 1 when focused and 0 otherwise, with corners of radius 6 to match
            // the background shape.
            UiModifier modifierB = SizeModifiers.border(androidx.compose.foundation.a.b(modifierE, jB, CornerRadii.rounded(f2)), focusedState.getValue().booleanValue() ? (float) 1 : 0, focusedState.getValue().booleanValue() ? AccentRoles.HIGHLIGHT : ColorValue.NONE, CornerRadii.rounded(f2));
            composer.startReplaceGroup(838901474);
            Function1Lambda clickHandler = this.onProgramClick;
            // Both the handler and the program are change keys, so the callback is rebuilt
            // whenever either differs; otherwise the stored one is reused.
            boolean zChanged2 = composer.changed(clickHandler) | composer.changed(epgProgram);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new DispatchCallback(3, clickHandler, epgProgram);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Callback callback = (Callback) objRememberedValue2;
            composer.endReplaceGroup();
            UiModifier modifierK = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.d.c(androidx.compose.foundation.a.e(modifierB, interactionSource, false, callback, 28), false, interactionSource, 1), f2, 4);
            MeasureRule rowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier modifierMaterialize = ModifierLayoutHelper.materialize(composer, modifierK);
            ComposeNodeHolder.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            // The node emission below must keep this order: applier check, startReusableNode,
            // create or reuse the node, set its properties, emit the children, then endNode.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // While inserting, a new node is created from nodeFactory; otherwise the existing node
            // at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            Updater.set_impl_2(composerConstructor_impl, rowMeasurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, ComposeNodeFactories.SET_COMPOSITION_LOCAL_MAP);
            NodeSetter setHash = ComposeNodeFactories.SET_HASH;
            // The composite key hash is written only on insertion or when the stored hash differs
            // from the current one.
            if (composerConstructor_impl.getInserting() || !RuntimeChecks.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, setHash);
            }
            Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, ComposeNodeFactories.SET_MODIFIER);
            // The shown time uses getDisplayStartMs, while the recording check and the remember
            // key use getStartMs; the two values may differ.
            String str = this.timeFormat.format(new Date(epgProgram.getDisplayStartMs()));
            RuntimeChecks.checkExpressionNotNull(str, "format(...)");
            long j = this.colors.secondaryTextColor;
            // Compact rows use 10 sp text and pass 46 instead of 50 to
            // androidx.compose.foundation.layout.d.o for the time text.
            long jSp = this.compact ? TextUnits.sp(10) : TextUnits.sp(11);
            TextStyleHolder textStyleHolder = TextStyleHolder.EMPHASIZED;
            TextComposables.Text__4IGK_g(str, androidx.compose.foundation.layout.d.o(baseModifier, this.compact ? 46 : 50), j, jSp, null, textStyleHolder, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131024);
            String title = epgProgram.getTitle();
            long jSp2 = this.compact ? TextUnits.sp(10) : TextUnits.sp(11);
            float f3 = 1;
            // Weight must be positive; with the fixed value 1 this check passes, and the title
            // takes a filled, weighted share of the row.
            if (f3 <= 0.0d) {
                throw new IllegalArgumentException(ComposeUtils.formatFloatConcat("invalid weight ", f3, "; must be greater than zero").toString());
            }
            TextComposables.Text__4IGK_g(title, new LayoutWeightElement(MatchContext.coerceAtMost(f3, Float.MAX_VALUE), true), this.colors.primaryTextColor, jSp2, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122864);
            // A recording program shows "● REC" on one background constant, a focused
            // non-recording row shows the same text on a different constant, and any other row
            // shows nothing. Each case has its own replace-group key.
            if (zContains) {
                composer.startReplaceGroup(530195230);
                long jC = ColorFactory.fromLong(4294922834L);
                long jSp3 = TextUnits.sp(10);
                long jB2 = ColorFactory.fromArgb(1442796114);
                TextComposables.Text__4IGK_g("● REC", androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(baseModifier, jB2, CornerRadii.rounded(4)), f2, 2), jC, jSp3, null, textStyleHolder, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131024);
                composer.endReplaceGroup();
            } else if (focusedState.getValue().booleanValue()) {
                composer.startReplaceGroup(530919390);
                long jC2 = ColorFactory.fromLong(4294922834L);
                long jSp4 = TextUnits.sp(10);
                long jB3 = ColorFactory.fromArgb(872370770);
                TextComposables.Text__4IGK_g("● REC", androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(baseModifier, jB3, CornerRadii.rounded(4)), f2, 2), jC2, jSp4, null, textStyleHolder, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131024);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the group structure consistent when no badge is shown, so
                // a switch between the three branches is tracked by group key.
                composer.startReplaceGroup(531605637);
                composer.endReplaceGroup();
            }
            // endNode closes the node opened by startReusableNode, and the following
            // endReplaceGroup closes the group started for this item.
            composer.endNode();
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
