/*
 * The launch intent is followed step by step: the class it names is loaded, the activity is built
 * with the intent, and the test waits for the next intent that activity starts. The loop stops
 * when no intent follows or the named class cannot be loaded, and show then reports the last
 * screen opened. NATIVE graphics mode makes drawing the decor view produce real pixels for the
 * PNG.
 */
package com.renrotix.wlapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of the test run): starts the backend stand-in, then the
 * manifest's Application and launcher activity, follows every screen the app opens until it settles, then prints that
 * screen's visible texts and saves a PNG of it in target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @get:Rule
    val server = BackendRule()

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // The manifest's launcher intent; !! fails if the package declares none.
        var intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        var screen: Activity? = null
        while (true) {
            val name = intent.component!!.className
            // runCatching turns a class that cannot be loaded into null instead of an exception.
            val type = runCatching { Class.forName(name) }.getOrNull()
            if (type == null) {
                println("The app opens $name, which is not in the build yet.")
                return show(screen!!)
            }
            println("Screen: $name")
            @Suppress("UNCHECKED_CAST")
            val opened = Robolectric.buildActivity(type as Class<Activity>, intent).setup().get()
            screen = opened
            // If the five-unit wait yields nothing, the app is taken to have settled on the screen
            // just opened.
            intent = runCatching { waitFor(5) { shadowOf(opened).nextStartedActivity } }.getOrNull()
                ?: return show(opened)
        }
    }

    private fun show(screen: Activity) {
        val root = screen.window.decorView
        println("Settled on ${screen.javaClass.name}; visible texts:")
        texts(root).forEach { println("  $it") }
        // Bitmap.createBitmap rejects a zero width or height, so each side is raised to at least 1
        // when the view was never laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/app-start.png")
        // PNG is lossless, so the quality value of 100 has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${png.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // Blank texts are dropped, and images contribute their content description when they have
        // one.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ImageView -> listOfNotNull(view.contentDescription?.let { "[image: $it]" })
        else -> emptyList()
    }
}
