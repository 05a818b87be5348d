// Stand-in for Android-skin-support, not the library: no registry serves it. A skin is a name; a
// resource "x" reads as "x_<skin>" of the same type when the app has one. Each activity's views are
// inflated through the app's skin handlers (then AppCompat); skinnable views and the observers are
// told to re-read their resources when the skin changes. The skin chosen is kept across starts.
package skin.support

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import skin.support.app.SkinLayoutInflater
import skin.support.observe.SkinObservable
import skin.support.widget.SkinCompatSupportable
import java.lang.ref.WeakReference

class SkinCompatManager private constructor(private val app: Application) : SkinObservable() {

    /** Told how a skin load went. */
    interface SkinChangeListener {
        fun onStart()
        fun onSuccess()
        fun onFailed(errMsg: String?)
    }

    /** A way of loading skins, picked by its type. */
    interface OnSelectItemListener {
        fun loaderType(): Int
    }

    private val handlers = mutableListOf<SkinLayoutInflater>()
    private val interceptors = mutableListOf<OnSelectItemListener>()
    private val activities = mutableListOf<WeakReference<Activity>>()
    private val skinnable = mutableListOf<WeakReference<SkinCompatSupportable>>()
    private var statusBarEnabled = true
    private var windowBackgroundEnabled = true
    private val prefs = app.getSharedPreferences("skin_stand_in", Context.MODE_PRIVATE)
    private var skinName: String = ""

    init {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities += WeakReference(activity)
                val inflater = LayoutInflater.from(activity)
                if (inflater.factory2 == null && inflater.factory == null) inflater.factory2 = Factory(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = applyWindow(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                activities.removeAll { it.get() == null || it.get() === activity }
            }
        })
    }

    fun addHandler(handler: SkinLayoutInflater): SkinCompatManager = apply { handlers += handler }

    fun addInterceptor(interceptor: OnSelectItemListener): SkinCompatManager = apply {
        if (interceptors.none { it.loaderType() == interceptor.loaderType() }) interceptors += interceptor
    }

    /** Whether the status bar takes the skin's colorPrimaryDark. */
    fun setPrimaryEnabled(enabled: Boolean): SkinCompatManager = apply { statusBarEnabled = enabled }

    /** Whether the window background takes the skin's windowBackground. */
    fun setSecondaryEnabled(enabled: Boolean): SkinCompatManager = apply { windowBackgroundEnabled = enabled }

    /** Puts back the skin chosen last time. */
    fun start() {
        val saved = prefs.getString(KEY_SKIN, "").orEmpty()
        loadSkin(saved, null, prefs.getInt(KEY_TYPE, interceptors.firstOrNull()?.loaderType() ?: 0))
    }

    fun loadSkin(skinName: String, listener: SkinChangeListener?, type: Int) {
        listener?.onStart()
        if (skinName.isNotEmpty() && interceptors.isNotEmpty() && interceptors.none { it.loaderType() == type }) {
            listener?.onFailed("No skin loader of type $type")
            return
        }
        this.skinName = skinName
        prefs.edit().putString(KEY_SKIN, skinName).putInt(KEY_TYPE, type).apply()
        applyAll()
        listener?.onSuccess()
    }

    /** Back to the app's own resources. */
    fun reset() {
        skinName = ""
        prefs.edit().remove(KEY_SKIN).apply()
        applyAll()
    }

    internal fun getDrawable(context: Context, resId: Int): Drawable? {
        val id = resolve(context, resId)
        return if (context.resources.getResourceTypeName(id) == "color") ColorDrawable(ContextCompat.getColor(context, id))
        else ContextCompat.getDrawable(context, id)
    }

    internal fun getColorStateList(context: Context, resId: Int): ColorStateList? =
        ContextCompat.getColorStateList(context, resolve(context, resId))

    // The skin's version of a resource: same type, the name with "_<skin>" added, if the app has it.
    private fun resolve(context: Context, resId: Int): Int {
        if (skinName.isEmpty()) return resId
        val res = context.resources
        return runCatching {
            res.getIdentifier(
                res.getResourceEntryName(resId) + "_" + skinName, res.getResourceTypeName(resId),
                res.getResourcePackageName(resId)
            )
        }.getOrDefault(0).takeIf { it != 0 } ?: resId
    }

    private fun applyAll() {
        skinnable.removeAll { it.get() == null }
        skinnable.toList().forEach { it.get()?.applySkin() }
        activities.toList().forEach { ref -> ref.get()?.let { applyWindow(it) } }
        notifyUpdateSkin()
    }

    private fun applyWindow(activity: Activity) {
        val value = TypedValue()
        if (windowBackgroundEnabled && activity.theme.resolveAttribute(android.R.attr.windowBackground, value, false) &&
            value.resourceId != 0
        ) {
            getDrawable(activity, value.resourceId)?.let { activity.window.setBackgroundDrawable(it) }
        }
        if (statusBarEnabled && activity.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimaryDark, value, false) &&
            value.type == TypedValue.TYPE_REFERENCE && value.resourceId != 0
        ) {
            activity.window.statusBarColor = ContextCompat.getColor(activity, resolve(activity, value.resourceId))
        }
    }

    // Asks the app's skin handlers for each view first, then AppCompat; keeps the skinnable ones.
    private inner class Factory(private val activity: Activity) : LayoutInflater.Factory2 {
        override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
            val view = handlers.firstNotNullOfOrNull { it.createView(context, name, attrs) }
                ?: (activity as? AppCompatActivity)?.delegate?.createView(parent, name, context, attrs)
            if (view is SkinCompatSupportable) skinnable += WeakReference(view)
            return view
        }

        override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
            onCreateView(null, name, context, attrs)
    }

    companion object {
        private const val KEY_SKIN = "skin_name"
        private const val KEY_TYPE = "skin_type"
        @Volatile private var instance: SkinCompatManager? = null

        @JvmStatic
        fun create(context: Context): SkinCompatManager = synchronized(this) {
            instance ?: SkinCompatManager(context.applicationContext as Application).also { instance = it }
        }

        @JvmStatic
        fun getInstance(): SkinCompatManager = instance ?: error("SkinCompatManager.create was not called")
    }
}
