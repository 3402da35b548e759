/*
 * Stores a content callback, a modifier and two change masks. On invoke it routes them to
 * ContentFrame when kind is 0, to SettingsScreenKt.callFooterBar when kind is 1, and to
 * OverlayFrame for any other kind, returning Unit. The incoming change value is unboxed, but the
 * stored masks are what get forwarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composable lambda that forwards its content and modifier to one of three
 * composables, chosen by {@code kind}.
 */
public final class KeyedContent implements Function2 {

    public final int kind;
    public final Modifier modifier;
    public final Callback content;
    public final int changedBits;
    public final int changedBits2;

    /**
     * This constructor takes content before modifier plus an explicit kind. The four-argument
     * constructor at the end takes modifier first and fixes kind to 1, so swapping the
     * constructors also swaps the argument order.
     */
    public KeyedContent(Callback content, Modifier modifier, int changedBits, int changedBits2, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Number) changed).intValue();
        int changedBits = this.changedBits;
        switch (kind) {
            case 0: {
                int changedBits2 = this.changedBits2;
                ContentFrameKt.ContentFrame(content, modifier, composer,
                    changedBits, changedBits2);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedBits2 = this.changedBits2;
                SettingsScreenKt.callFooterBar(content, modifier, composer,
                    changedBits, changedBits2);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1, including negative values, is sent to OverlayFrame.
            default: {
                int changedBits2 = this.changedBits2;
                OverlayFrameKt.OverlayFrame(content, modifier, composer,
                    changedBits, changedBits2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor always yields kind 1, which selects the footer-bar branch in invoke.
     */
    public KeyedContent(Modifier modifier, Callback content, int changedBits, int changedBits2) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = content;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }
}
