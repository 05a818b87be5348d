package jobs

// A small driver for running the app's jobs by use under Robolectric, against the backend
// stand-in: starts the launcher and follows it to the main screen, then lets a driver click, type,
// follow started activities, read toasts and dialogs, and save screenshots.
import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

object AppDriver {
    lateinit var backend: BackendServer
    val controllers = mutableListOf<ActivityController<out Activity>>()
    val top: Activity get() = controllers.last().get()
    private val looper get() = shadowOf(Looper.getMainLooper())

    fun startBackend() {
        backend = BackendServer.start(0)
        System.setProperty("backend.url", backend.url())
    }

    fun stopBackend() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        backend.stop()
        System.clearProperty("backend.url")
    }

    private val running = mutableMapOf<Class<*>, ServiceController<out Service>>()

    /** Runs the services that the app started, one instance each, as the system would. */
    fun services() {
        while (true) {
            val i = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(i.component!!.className) as Class<Service>
            running.getOrPut(type) { Robolectric.buildService(type, i).create() }.withIntent(i).startCommand(0, 1)
        }
        settle()
    }

    /** Ends the services with the test (their EventBus subscriptions outlive the app otherwise). */
    fun stopServices() {
        running.values.forEach { runCatching { it.destroy() } }
        running.clear()
    }

    /** Launcher activity, then each activity it starts, until one stays (the main screen). */
    fun startApp(): Activity {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        val context = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.resolveActivity(launch, 0)!!.activityInfo
        launch.component = ComponentName(info.packageName, info.name)
        var next: Intent? = launch
        val end = System.currentTimeMillis() + 90000
        // The launcher waits on the stand-in; a quiet spell while it loads doesn't end the start.
        while (next != null) next = launch(next) ?: if (top.javaClass.name == info.name && System.currentTimeMillis() < end) settle(4000) else null
        return top
    }

    /** Starts the activity of the intent (inside the app) and settles it; the next intent it started, if any. */
    fun launch(intent: Intent): Intent? {
        val context = RuntimeEnvironment.getApplication()
        val component = intent.component ?: context.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?.let { ComponentName(it.packageName, it.name) }
        if (component?.packageName != context.packageName) {
            println("Leaves the app: $intent ${intent.extras?.keySet()?.associateWith { intent.extras?.get(it) }}")
            return null
        }
        // A singleTask activity already running (singleTop: on top) takes the intent in onNewIntent,
        // and the activities above it finish, as the manifest's launch mode asks.
        val mode = context.packageManager.getActivityInfo(component, 0).launchMode
        val at = controllers.indexOfLast { it.get().javaClass.name == component.className }
        if (at >= 0 && (mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_TOP && at == controllers.size - 1)) {
            val target = controllers[at]
            val above = controllers.subList(at + 1, controllers.size).toList()
            controllers.last().pause()
            target.newIntent(intent)
            if (above.isEmpty()) target.resume() else target.restart().resume()
            above.reversed().forEachIndexed { i, c -> if (i == 0) c.stop().destroy() else c.destroy() }
            controllers.removeAll(above)
            println("Activity (new intent): ${component.className}")
            return settle()
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        controllers.lastOrNull()?.pause()
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.lastOrNull()?.stop()
        controllers += controller
        println("Activity: ${type.name}")
        return settle()
    }

    /** Runs the main looper and the clock until the top activity starts another or all is quiet ~[quietMs]. */
    fun settle(quietMs: Long = 2000, maxMs: Long = 30000): Intent? {
        val end = System.currentTimeMillis() + maxMs
        var quiet = 0L
        while (quiet < quietMs && System.currentTimeMillis() < end) {
            quiet = if (looper.isIdle) quiet + 100 else 0
            looper.idleFor(Duration.ofMillis(100))
            val a = controllers.lastOrNull()?.get()
            val started = a?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (started != null) return started
            Thread.sleep(50)
        }
        return null
    }

    /** Settles until [done] holds or [maxMs] runs out (a loaded machine answers late); whether it held. */
    fun settleUntil(maxMs: Long = 90_000, step: () -> Unit = { settle(300) }, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + maxMs
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            step()
        }
        return true
    }

    private var frame: Bitmap? = null

    /** Draws the top window for [frames] frames, as a device does: scrolls and drawer slides advance in draw. */
    fun draw(frames: Int = 20) = repeat(frames) {
        looper.idleFor(Duration.ofMillis(16))
        val root = controllers.lastOrNull()?.get()?.window?.decorView ?: return@repeat
        if (root.width == 0 || root.height == 0) return@repeat
        val b = frame?.takeIf { it.width == root.width && it.height == root.height }
            ?: Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { frame = it }
        runCatching { root.draw(Canvas(b)) }
    }

    /** Settles, and launches whatever activity got started, in turn. */
    fun follow(): Activity {
        var next = settle()
        while (next != null) next = launch(next)
        return top
    }

    /** Finishes the top activity and settles the one below for at most [maxMs]. */
    fun finishTop(maxMs: Long = 10000) {
        val c = controllers.removeAt(controllers.size - 1)
        c.pause().stop().destroy()
        // An activity that finished itself once it had started the next (a forwarding screen) goes too.
        while (controllers.lastOrNull()?.get()?.isFinishing == true) controllers.removeAt(controllers.size - 1).destroy()
        controllers.lastOrNull()?.restart()?.resume()
        settle(maxMs = maxMs)
    }

    /** Robolectric's media store holds no pictures: a [colour] picture goes to the shown picker's result listener, as its screen hands it, and the picker closes. */
    fun pickPicture(colour: Int) {
        val picked = java.io.File(top.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(com.luck.picture.lib.entity.LocalMedia().apply { path = picked.path; realPath = picked.path }))
        finishTop()
    }

    fun id(name: String): Int = top.resources.getIdentifier(name, "id", top.packageName)

    fun roots(): List<View> {
        val list = mutableListOf<View>(top.window.decorView)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { d -> d.window?.decorView?.let { list += it } }
        return list
    }

    fun all(root: View = top.window.decorView): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else listOf(root)

    /** The first shown view (in the activity or a shown dialog) whose id has that name. */
    fun view(idName: String): View? = roots().flatMap { all(it) }.firstOrNull {
        it.id != View.NO_ID && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == idName && it.isShown
    } ?: roots().flatMap { all(it) }.firstOrNull {
        it.id != View.NO_ID && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == idName
    }

    fun text(s: String): View? = roots().flatMap { all(it) }.firstOrNull { it is TextView && it.text?.toString()?.trim() == s && it.isShown }

    /** Clicks the view, settles, and launches (in turn) any activity that the click started. */
    fun click(v: View?): Activity { require(v != null) { "no view" }; v.performClick(); draw(); return follow() }

    fun type(idName: String, s: String) { (view(idName) as EditText).setText(s); settle(300) }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Logs in through the app's own login screen, opened from the home's login button; returns on the main screen. */
    fun login(name: String, password: String): Activity {
        click(view("btnLogin"))
        fun typeInto(field: String, s: String) = (all(view(field)!!).first { it is EditText && it.isShown } as EditText).setText(s)
        typeInto("editId", name)
        typeInto("editPw", password)
        settle(300)
        return click(view("loginBtn"))
    }

    fun shownTexts(): List<String> = roots().flatMap { all(it) }.filter { it is TextView && it.isShown && !it.text.isNullOrBlank() }
        .map { it.resources.let { r -> runCatching { r.getResourceEntryName(it.id) }.getOrDefault("") } + "=" + (it as TextView).text }

    fun dialogs(): List<String> = (top as? FragmentActivity)?.let { a ->
        fun walk(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        walk(a.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }.map { it.javaClass.name }
    }.orEmpty() + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.javaClass.name }

    fun fragments(): List<String> = (top as? FragmentActivity)?.let { a ->
        fun walk(fs: List<Fragment>): List<Fragment> = fs.filter { it.isVisible }.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        walk(a.supportFragmentManager.fragments).map { it.javaClass.name }
    }.orEmpty()
}
