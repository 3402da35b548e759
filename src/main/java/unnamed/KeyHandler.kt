package unnamed

import android.view.KeyEvent
import android.view.View

/**
 * The key listener of the player's video view (AppNavRouteFactory kind 7): it handles no key, so that every
 * key goes on to the Compose controls over the video.
 */
class KeyHandler : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean = false
}
