/*
 * Static one-line helpers that build MediaCodec.CryptoInfo.Pattern values, fetch a system
 * PointerIcon, and complete a CompletableFuture normally or exceptionally.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.view.PointerIcon;

import java.util.concurrent.CompletableFuture;

public abstract class FutureUtils {
    public static MediaCodec.CryptoInfo.Pattern defaultCryptoPattern() {
        // Same as createCryptoPattern(0, 0).
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Arguments go to the Pattern constructor in order: blocks to encrypt, then blocks to skip.
     */
    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int encryptedBlocks, int clearBlocks) {
        return new MediaCodec.CryptoInfo.Pattern(encryptedBlocks, clearBlocks);
    }

    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1000);
    }

    public static void noOp() {}

    // Most likely Retrofit's CompletableFuture call adapters, outlined by R8: Wk is their future (a private
    // CompletableFuture subclass), eJ the exception they fail it with.
    public static void failDeferred(CompletableFuture deferred, Throwable error) {
        // complete and completeExceptionally only change a future that is not done yet. Their
        // boolean result is dropped here, so a second completion passes without notice.
        deferred.completeExceptionally(error);
    }

    public static void completeDeferred(CompletableFuture deferred, Object val) {
        deferred.complete(val);
    }

    public static void completeFuture(CompletableFuture future, Object value) {
        future.complete(value);
    }

    public static void failFuture(CompletableFuture future, Throwable throwable) {
        future.completeExceptionally(throwable);
    }
}
