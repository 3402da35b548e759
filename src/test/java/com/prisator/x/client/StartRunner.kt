package com.prisator.x.client

import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Starts the app as a user would and shows what its screen shows: the texts, printed, and a PNG.
 * Run from the repository root with `mvn -pl app test -Dtest=StartRunner`, optionally with
 * - `-Dstart.wait=5000`: app time in ms to let pass after the launch (the splash and gates),
 * - `-Dstart.shot=target/start/screen.png`: the first PNG; the script's shots go beside it,
 * - `-Dstart.script="key DPAD_DOWN; key ENTER; click Settings; type abc; wait 1000; shot settings.png"`
 *   (see [AppScreen.play]),
 * - `-Dstart.screen=tv`, `phone` or Robolectric qualifiers (see [AppScreen]); the application is
 *   created lazily, so that it starts on that screen,
 * - `-Dstart.activity=` another activity than `MainActivity`.
 *
 * Its name is outside surefire's default test names, so a plain `mvn verify` does not run it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartRunner {

    @get:Rule
    val app = AppScreen()

    @Test
    fun start() {
        val shot = File(System.getProperty("start.shot", AppScreen.DEFAULT_SHOT))
        val begin = System.nanoTime()
        app.launch()
        println("Launched in ${(System.nanoTime() - begin) / 1_000_000} ms")
        app.advance(System.getProperty("start.wait", "5000").toLong())
        app.print("screen")
        println("PNG ${app.shot(shot.path)}")
        app.play(System.getProperty("start.script", ""), shot.absoluteFile.parentFile)
        println("Done in ${(System.nanoTime() - begin) / 1_000_000} ms")
    }
}
