package app.ui.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ToastUtils
import app.common.disableBriefly
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.math.roundToInt
import kotlin.math.roundToLong

// Size, margin and image helpers that the screens call under their own names; each hands on to
// the helper beside it in this package.

/** [setSize]: a null argument keeps that dimension. */
fun View.updateSize(width: Int? = null, height: Int? = null) = setSize(width, height)

fun View.resize(width: Int? = null, height: Int? = null) = setSize(width, height)

fun View.setLayoutSize(width: Int? = null, height: Int? = null) = setSize(width, height)

/** Sets the margins passed and keeps the others; views without margin params are left alone. */
fun View.applyMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}

/**
 * Loads [url] into the view through [loadInto]; [onError] runs when there is no image.
 * defaultImageResId is another name for placeholder; cachePolicy false bypasses Glide's caches.
 */
fun ImageView.loadImage(
    url: Any?,
    placeholder: Int? = null,
    onError: (() -> Unit)? = null,
    onSuccess: ((Drawable) -> Unit)? = null,
    defaultImageResId: Int? = placeholder,
    cachePolicy: Boolean = true
) = loadInto(
    model = url,
    placeholder = defaultImageResId,
    options = if (cachePolicy) null else RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE),
    onSuccess = onSuccess,
    onNoImage = onError
)

/** Loads [value] into [view]; when it gives no image, the [placeholder] image is loaded instead. */
fun loadImage(view: ImageView, value: String?, placeholder: String?) =
    view.loadInto(model = value, onNoImage = { view.loadInto(model = placeholder) })

/** Receiver form of [loadImage] (view, value, placeholder): the [placeholder] image shows when [value] gives none. */
@JvmName("loadImageOrPlaceholder")
fun ImageView.loadImage(value: String?, placeholder: String) = loadImage(this, value, placeholder)

/** A firm code as it appears in resource names: lower case, other characters as '_'. */
fun String?.formatFirmCode(): String = orEmpty().lowercase().replace(Regex("[^a-z0-9_]"), "_")

/** A dp value in pixels at the display density ([density]), as [T]; see app.display.dp. */
inline fun <reified T : Number> Number.dpToPx(): T {
    val px = toFloat() * density
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
        Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/** A dp value in whole pixels at this context's density. */
fun Context.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density).roundToInt()

@JvmName("dpToPxIn")
fun dpToPx(context: Context, dp: Float): Int = context.dpToPx(dp)

fun View.setViewSize(w: Int? = null, h: Int? = null) = setSize(w, h)

/** Sets the paddings passed and keeps the others. */
fun View.setPaddings(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    setPadding(left ?: paddingLeft, top ?: paddingTop, right ?: paddingRight, bottom ?: paddingBottom)

// Skin resources looked up by name, through the ResourceUtilsKt helpers.
fun View.setSkinBackground(resName: String) = setViewBackgroundDrawable(resName)

fun View.skinViewBackgroundDrawable(resName: String) = setViewBackgroundDrawable(resName)

fun View.dynamicBackgroundColor(resName: String) = setViewBackgroundColor(resName)

fun ImageView.setSkinImage(resName: String) = setImageDrawable(resName)

fun ImageView.skinImageDrawable(resName: String) = setImageDrawable(resName)

fun ImageView.setImageByName(resName: String) = setImageDrawable(resName)

fun TextView.setSkinTextColor(resName: String) = setTextColor(resName)

fun TextView.setTextColorByName(resName: String) = setTextColor(resName)

fun Activity.screenHeight(): Int = resources.displayMetrics.heightPixels

/** Disables the view for [delayMillis], so repeated taps in that time do nothing. */
fun View.preventDoubleClick(delayMillis: Int) {
    isEnabled = false
    postDelayed({ isEnabled = true }, delayMillis.toLong())
}

fun getNavBarHeight(context: Context?): Int = getNavigationBarHeightCompat(context as? Activity)

fun View.setMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    applyMargins(left, top, right, bottom)

fun View.applyPadding(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    setPaddings(left, top, right, bottom)

fun View.setUniformSize(size: Int) = setSize(size, size)

fun View.setDimensions(width: Int?, height: Int?) = setSize(width, height)

fun View.layoutSizingPx(width: Int?, height: Int?) = setSize(width, height)

fun View.setBackgroundColorByName(resName: String) = setViewBackgroundColor(resName)

fun ImageView.setImageTintColor(resName: String) = setImageTint(resName)

fun TextView.setHintColorPlaceholder(resName: String) = setHintColor(resName)

fun TextView.setTextColorByKey(resName: String) = setTextColor(resName)

fun Context.getColorByName(resName: String): Int? = getColorOrNull(resName)

fun View.applyOverScrollMode(mode: Int) {
    overScrollMode = mode
}

/** Scrolls to the last item, [offset] pixels from the start of the list. */
fun RecyclerView.scrollToEnd(offset: Int) {
    val last = (adapter?.itemCount ?: 0) - 1
    if (last < 0) return
    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(last, offset) ?: scrollToPosition(last)
}

fun statusBarHeight(activity: Activity?): Int = getStatusBarHeightCompat(activity)

/** Focuses [view] and opens the soft keyboard for it. */
fun Context.showKeyboard(view: View) {
    view.requestFocus()
    getSystemService(InputMethodManager::class.java)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun View.clickNoRepeat() = disableBriefly()

@JvmName("showKeyboardIn")
fun showKeyboard(context: Context, view: View) = context.showKeyboard(view)

fun View.bgColor(resName: String) = setViewBackgroundColor(resName)

fun View.bgUrl(resName: String) = setViewBackgroundDrawable(resName)

fun TextView.textColor(resName: String) = setTextColor(resName)

fun View.setSquareSize(size: Int) = setSize(size, size)

/** An image view takes the named drawable as its image, any other view as its background. */
fun View.setSkinResource(resName: String) {
    if (this is ImageView) setImageDrawable(resName) else setViewBackgroundDrawable(resName)
}

fun setMarginsWithDefaults(view: View, left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) =
    view.setMargins(left, top, right, bottom)

fun View.setViewVisible() {
    visibility = View.VISIBLE
}

/** Clears the focus of [view] and closes the soft keyboard. */
fun Context.clearFocusAndHide(view: View) {
    view.clearFocus()
    view.hideKeyboardFromView()
}

fun View.launchOnView(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job? =
    launchInView(context, block)

fun Context.toast(text: String?, iconRes: Int?, layoutRes: Int?) =
    ToastUtils.showIconToastLayout(this, text, iconRes, layoutRes)

/** The drawable at [url] through Glide ([fetchDrawableByUrl]); null when it cannot be loaded. */
suspend fun Context.loadDrawable(url: String) = fetchDrawableByUrl(this, url)

suspend fun Context.fetchDrawableFor(url: String) = fetchDrawableByUrl(this, url)

/** [fetchDrawableByUrl] in the receiver form `context.fetchDrawableByUrl(url)`. */
@JvmName("fetchDrawableByUrlOf")
suspend fun Context.fetchDrawableByUrl(url: String, cacheBypass: Boolean = false) = fetchDrawableByUrl(this, url, cacheBypass)

/** The display density, as the dialogs' scaled() helpers read it. */
fun density(): Float = app.display.FontUtils.density()

/** Selected and idle images by URL ([loadSelectorDrawable]). */
fun ImageView.loadStateImage(selectedUrl: String, idleUrl: String) = loadSelectorDrawable(selectedUrl, idleUrl)

fun ImageView.setImageDrawableSize(width: Int? = null, height: Int? = null) = setSize(width, height)

fun View.plSize(width: Int? = null, height: Int? = null) = setSize(width, height)

/** Left, top and right padding; the bottom padding stays. */
fun View.setPadding(left: Int, top: Int, right: Int) = setPadding(left, top, right, paddingBottom)

/** The call form `setTextColor(view, resName)` of [TextView.setTextColor]. */
@JvmName("setTextColorOf")
fun setTextColor(view: TextView, resName: String) = view.setTextColor(resName)
