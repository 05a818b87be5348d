package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import app.ui.binding.HotColdItemBinding
import app.ui.binding.HotColdItemBinding2
import app.ui.binding.ImageTextBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

// Each compiled binding class of the app inflates its layout and finds every view it binds there.
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    @Test
    fun everyBindingFindsItsViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(org.sytavik.wbpalmstar.uex11818.R.style.AppTheme) }.create().get()
        val inflater = LayoutInflater.from(activity)
        val classes = File("target/classes")
        val bindings = classes.walk().filter { it.name.endsWith(".class") &&
                String(it.readBytes(), Charsets.ISO_8859_1).contains("androidx/viewbinding/ViewBinding") }
            .map { Class.forName(it.relativeTo(classes).path.removeSuffix(".class").replace('/', '.'), false, javaClass.classLoader) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) && !it.isInterface && !Modifier.isAbstract(it.modifiers) }
            .toList()
        val failures = bindings.mapNotNull { c ->
            try {
                val three = c.methods.find { it.name == "inflate" && it.parameterCount == 3 }
                if (three != null) three.invoke(null, inflater, null, false)
                else c.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(activity))
                null
            } catch (e: Throwable) {
                val top = if (e is InvocationTargetException) e.targetException else e
                "${c.name}: ${top.toString().lineSequence().first()}" +
                    (generateSequence(top) { it.cause }.last().takeIf { it !== top }?.let { " <- $it" } ?: "")
            }
        }
        assertTrue("no binding classes found", bindings.isNotEmpty())
        assertTrue("${failures.size} of ${bindings.size} bindings fail:\n" + failures.sorted().joinToString("\n"), failures.isEmpty())
    }

    // Each field holds its own view: the hot/cold items' and the night tag card's two tag fields two tag views, the game tile's name its title line.
    @Test
    fun bindingFieldsHoldTheirOwnViews() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(org.sytavik.wbpalmstar.uex11818.R.style.AppTheme) }.create().get())
        HotColdItemBinding.inflate(inflater).run { assertNotSame(viewHotCold, viewColorLeft) }
        HotColdItemBinding2.inflate(inflater).run { assertNotSame(viewHotCold, hotColdTag) }
        app.binding3.TagCardBinding2.inflate(inflater).run { assertNotSame(vCertificationAndMaintainStatusTag, statusTagView) }
        assertEquals(org.sytavik.wbpalmstar.uex11818.R.id.image_text_title, ImageTextBinding.inflate(inflater).tvName.id)
    }
}
