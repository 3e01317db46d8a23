package br.com.priletor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.priletor.injection.modules.NetworkModule
import br.com.priletor.testing.StubServer
import com.soltetia.sdk.ProvidersStartedTestRunner
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the stub backend if there is one and points the app at it, then
 * starts the app as the launcher does under Robolectric, its host: the Application from the manifest
 * (content providers included), then the launcher activity, following each activity it starts. Prints
 * the screen it lands on (activity and visible texts) and saves a PNG of it. Not named *Test, so
 * `mvn verify` leaves it out; run it with
 * `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(ProvidersStartedTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080 x 1920 px
class StartApp {

    companion object {
        private var server: StubServer? = null

        @BeforeClass @JvmStatic
        fun startBackend() {
            if (File("stubs/server/server.js").exists()) {
                server = StubServer().also { System.setProperty(NetworkModule.API_BASE_URL_PROPERTY, it.baseUrl) }
            }
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            server?.close()
        }
    }

    @Test
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        var intent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        var activity: Activity
        do {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(screen, intent).setup().get()
            settle()
            intent = shadowOf(application).nextStartedActivity ?: break
        } while (true)

        println("Screen: ${activity.javaClass.name}")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
        println("Picture: ${savePicture(activity).absolutePath}")
    }

    /** Runs what the main thread has due, giving background work (network) two seconds to answer. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun savePicture(activity: Activity): File {
        val root = activity.window.decorView
        val width = 1080
        val height = 1920
        root.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/${activity.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
