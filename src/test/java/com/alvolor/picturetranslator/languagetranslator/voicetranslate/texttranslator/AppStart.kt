/*
 * Advances the main looper in 100 ms steps and watches Robolectric's queue of started activities.
 * Each intent that names a component becomes the new current activity through AppHost.start. The
 * previous activity is then stopped, or destroyed if it was finishing. elapsed counts total time
 * and since counts time on the current screen. show records each screen once, after 1.5 s on it or
 * just before it is replaced.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android would, in Robolectric: not a test (the test command leaves it out), run by
 * `mvn -q test -Dtest=AppStart -Dstart.seconds=90`. Prints a line per screen reached and saves its
 * screenshot under target/screens; stops when a screen waits for the user (start.idle seconds with no
 * new screen) or after start.seconds.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    private val out = File(System.getProperty("start.out", "target/screens")).apply { mkdirs() }
    private var screens = 0

    @Test
    fun start() {
        val limit = System.getProperty("start.seconds", "90").toLong() * 1000
        val idle = System.getProperty("start.idle", "25").toLong() * 1000
        AppHost.createProviders()
        var controller = AppHost.start(AppHost.launcherIntent())
        var elapsed = 0L
        var since = 0L
        var shown = false
        while (elapsed < limit && since < idle) {
            AppHost.run(100)
            elapsed += 100
            since += 100
            // 1.5 s lets the screen lay out and load before it is recorded.
            if (!shown && since >= 1500) shown = show(controller.get())
            val next = AppHost.nextStarted() ?: continue
            // Intents with no component are not started here and do not reset the idle count.
            if (next.component == null) continue
            if (!shown) show(controller.get())
            val old = controller
            controller = AppHost.start(next)
            // A finishing activity is destroyed. One kept behind the new screen is only stopped,
            // as on a back stack.
            if (old.get().isFinishing) old.pause().stop().destroy() else old.pause().stop()
            since = 0
            shown = false
        }
        if (!shown) show(controller.get())
        println("start: stopped after ${elapsed / 1000} s on ${controller.get().javaClass.simpleName}")
    }

    private fun show(activity: Activity): Boolean {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        collect(root, texts)
        println("screen ${++screens}: ${activity.javaClass.name} ${texts.joinToString(" | ")}")
        // A root that was never laid out has zero size and gets no screenshot.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // Screen 3 on HomeActivity is saved as 03-HomeActivity.png.
            File(out, "%02d-%s.png".format(screens, activity.javaClass.simpleName)).outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
        return true
    }

    private fun collect(view: View, texts: MutableList<String>) {
        // Skips hidden views and, with them, all their children.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString().trim()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
