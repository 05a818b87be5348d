package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File
import jobs.AppDriver
import java.time.Duration

// The program's start under Robolectric (the device here), against the backend stand-in: the
// launcher activity from the manifest, then each activity it starts in turn, the main looper run
// until each screen settles, a screenshot of each under target/screenshots, and the activity that
// shows printed. `mvn -B test -Dtest=StartTest` is the start command (README).
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    companion object {
        private const val HOME_LIST = "app.home.category.HomeGameListFragment"

        private lateinit var backend: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendServer.start(Integer.getInteger("backend.port", 0))
            System.setProperty("backend.url", backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("backend.url")
        }
    }

    private val looper get() = shadowOf(Looper.getMainLooper())

    /** Starts the launcher activity and each one it goes on to; the activities reached, in order. */
    private fun start(): List<Activity> {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        var intent: Intent? = launch.setComponent(context.packageManager.resolveActivity(launch, 0)!!.activityInfo.let {
            android.content.ComponentName(it.packageName, it.name)
        })
        val reached = mutableListOf<Activity>()
        var previous: ActivityController<Activity>? = null
        while (intent != null && reached.size < 10) {
            // An intent for another app (a browser, the installer) ends the run inside this one.
            val component = intent.component ?: context.packageManager.resolveActivity(intent, 0)?.activityInfo
                ?.let { android.content.ComponentName(it.packageName, it.name) }
            if (component?.packageName != context.packageName) {
                println("Leaves the app: $intent")
                break
            }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(component.className) as Class<Activity>
            previous?.pause()
            val controller = Robolectric.buildActivity(type, intent).setup()
            previous?.stop()
            previous = controller
            val activity = controller.get()
            reached += activity
            intent = settle(activity)
            screenshot(activity, reached.size)
        }
        return reached
    }

    /** Runs the main looper (and the clock) until the activity starts another or shows the home's game list. */
    private fun settle(activity: Activity): Intent? {
        var next: Intent? = null
        AppDriver.settleUntil(Integer.getInteger("start.seconds", 90) * 1000L, step = {
            looper.idleFor(Duration.ofMillis(100))
            // Started from the activity or from the application context.
            next = shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
            Thread.sleep(100)
        }) { next != null || activity is FragmentActivity && visibleFragments(activity.supportFragmentManager.fragments).any { it.javaClass.name == HOME_LIST } }
        return next
    }

    private fun screenshot(activity: Activity, n: Int) {
        val root = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/$n-${activity.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    private fun visibleFragments(fragments: List<Fragment>): List<Fragment> =
        fragments.filter { it.isVisible }.flatMap { listOf(it) + visibleFragments(it.childFragmentManager.fragments) }

    @Test
    fun launcherReachesTheHomeScreen() {
        val reached = start()
        val shown = reached.last()
        println("Activities: " + reached.joinToString(" -> ") { it.javaClass.simpleName })
        println("Showing: " + shown.javaClass.name)
        assertEquals("org.sytavik.wbpalmstar.uex11818.base.ui.normal.SplashActivity", reached.first().javaClass.name)
        assertEquals("org.sytavik.wbpalmstar.uex11818.ui.MainActivity", shown.javaClass.name)
        val fragments = visibleFragments((shown as FragmentActivity).supportFragmentManager.fragments).map { it.javaClass.name }
        println("Fragments: $fragments")
        // The home screen: the registered home fragment with its top bar and game list.
        assertTrue(fragments.toString(), "app.home3.NavHomeFragment" in fragments)
        assertTrue(fragments.toString(), "app.home.banner.HomeFragment" in fragments)
        assertTrue(fragments.toString(), HOME_LIST in fragments)
    }
}
