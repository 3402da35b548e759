package unnamed

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import java.util.concurrent.atomic.AtomicReference
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * Hands the ijkplayer engine the surface of its TextureView (AppNavRouteFactory kind 1), as the SurfaceView
 * form in IjkPlayerUtils does with its holder: a new surface goes to [surfaceRef] and to the player, and is
 * taken back and released when the texture goes away. [surfaceRef] keeps it for a retry that reloads the
 * stream.
 */
class SurfaceTextureListenerImpl(
    private val surfaceRef: AtomicReference<*>,
    private val player: IjkMediaPlayer,
) : TextureView.SurfaceTextureListener {
    @Suppress("UNCHECKED_CAST")
    private val surfaces get() = surfaceRef as AtomicReference<Surface?>

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val playerSurface = Surface(surface)
        surfaces.set(playerSurface)
        player.setSurface(playerSurface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    /** Returns true: the texture is released with the view. */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        runCatching { player.setSurface(null) }
        surfaces.getAndSet(null)?.release()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
