/*
 * Looks up Android resources by their string name and applies them to views. Every lookup resolves
 * the name through getResourceId, which yields 0 when nothing matches. The getters treat 0 as
 * absent before calling ContextCompat or getString, and return null. The view setters skip blank
 * names and wrap each whole call in runCatching, so an exception from a lookup never reaches the
 * caller. Wrappers at the end expose some of the same functions with the receiver passed as the
 * first argument, under distinct JVM names.
 */
package app.ui.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Returns the color int for a color resource name, or null for a blank name, for an unknown name
 * (id 0), or for a lookup that throws.
 */
fun Context.getColorOrNull(resName: String): Int? {
    if (resName.isBlank()) {
        return null
    }
    val id = getResourceId("color", resName)
    if (id != 0) {
        // Any exception from the color lookup is turned into null rather than propagated.
        return runCatching {
            ContextCompat.getColor(this, id)
        }.getOrNull()
    }
    return null
}

/**
 * Same pattern as getColorOrNull, but the name is resolved under the drawable type.
 */
fun Context.getDrawableOrNull(resName: String): Drawable? {
    if (resName.isBlank()) {
        return null
    }
    val id = getResourceId("drawable", resName)
    if (id != 0) {
        return runCatching {
            ContextCompat.getDrawable(this, id)
        }.getOrNull()
    }
    return null
}

/**
 * Same as getDrawableOrNull except that the name is resolved under the mipmap type; the result is
 * still loaded through ContextCompat.getDrawable.
 */
fun Context.getMipmapOrNull(resName: String): Drawable? {
    if (resName.isBlank()) {
        return null
    }
    val id = getResourceId("mipmap", resName)
    if (id != 0) {
        return runCatching {
            ContextCompat.getDrawable(this, id)
        }.getOrNull()
    }
    return null
}

/**
 * リソース名からリソースIDを取得する
 * @return リソースID 見つからない場合や失敗した場合は0
 */
fun Context.getResourceId(defType: String, resName: String): Int = runCatching {
    // getIdentifier searches only this app's package and returns 0 when no resource of that type
    // and name exists. runCatching also maps any thrown exception to 0, so callers only need to
    // test for 0.
    val id = resources.getIdentifier(resName, defType, packageName)
    // Logs every lookup at debug level, misses included, together with the id that was found.
    Log.d(
        object {}.javaClass.enclosingMethod?.name,
        "ResType:$defType, ResName:$resName, ResId:$id"
    )
    id
}.getOrDefault(0)

/**
 * リソース名から文字列リソースを取得するユーティリティ
 */
fun Context.getStringOrNull(resName: String?): String? {
    // Unlike the other getters this one accepts null, which is treated like a blank name and
    // returns null.
    if (resName.isNullOrBlank()) {
        return null
    }
    val id = getResourceId("string", resName)
    if (id != 0) {
        return runCatching {
            getString(id)
        }.getOrNull()
    }
    return null
}

/**
 * カラーリソースを背景色に設定する
 * @param resName カラーリソース名
 */
fun View.setViewBackgroundColor(resName: String) {
    // A blank name returns early without touching the view.
    if (resName.isBlank()) return
    runCatching {
        val parent = findLifecycleOwner()
        parent?.launch(Dispatchers.Default + coroutineExceptionHandler()) {

        }
        // For an unknown name the id is 0, so ContextCompat.getColor throws and runCatching
        // swallows the exception, and the background keeps its current color.
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                context.getResourceId("color", resName)
            )
        )
    }
}

/**
 * 描画リソースを背景に設定する
 * @param resName 背景に設定したい描画リソース名
 */
fun View.setViewBackgroundDrawable(resName: String) {
    if (resName.isBlank()) return
    runCatching {
        setBackgroundResource(
            context.getResourceId(
                "drawable",
                resName
            )
        )
    }
}

/**
 * TextViewのヒントテキストの色を設定
 * @param resName テキストの色に設定する色リソース名
 */
fun TextView.setHintColor(resName: String) {
    if (resName.isBlank()) return
    runCatching {
        setHintTextColor(
            ContextCompat.getColor(
                context,
                context.getResourceId("color", resName)
            )
        )
    }
}

/**
 * ImageViewのドローアブル描画をTintする
 * @param resName Tintに設定する色リソース名
 */
fun ImageView.setImageTint(resName: String) {
    if (resName.isBlank()) return
    runCatching {
        setColorFilter(
            ContextCompat.getColor(
                context,
                context.getResourceId("color", resName)
            )
        )
    }
}

/**
 * ImageViewの描画リソースを設定する
 * @param resName ImageViewに設定する描画リソース名
 */
fun ImageView.setImageDrawable(resName: String) {
    if (resName.isBlank()) return
    runCatching {
        setImageResource(context.getResourceId("drawable", resName))
    }
}

/**
 * TextViewのテキストの色を設定
 * @param resName テキストの色に設定する色リソース名
 */
fun TextView.setTextColor(resName: String) {
    if (resName.isBlank()) return
    runCatching {
        setTextColor(
            ContextCompat.getColor(
                context,
                context.getResourceId("color", resName)
            )
        )
    }
}

/**
 * 色リソース名からColorStateListでTextViewのテキストの色を設定
 * @param resName テキストの色に設定する色リソース名
 */
fun TextView.setTextColorList(resName: String) {
    if (resName.isBlank()) return
    runCatching {
        // getColorStateList resolves a selector color resource as well as a plain color, so
        // state-dependent text colors can be set by name.
        setTextColor(
            ContextCompat.getColorStateList(
                context,
                context.getResourceId("color", resName)
            )
        )
    }
}

/**
 * The extension and this function would compile to the same static JVM signature (Context,
 * String), so JvmName gives this one a distinct name; the same holds for the wrappers below.
 */
@JvmName("colorOrNullOf")
fun getColorOrNull(context: Context, resName: String): Int? = context.getColorOrNull(resName)

@JvmName("drawableOrNullOf")
fun getDrawableOrNull(context: Context, resName: String): Drawable? = context.getDrawableOrNull(resName)

@JvmName("stringOrNullOf")
fun getStringOrNull(context: Context, resName: String?): String? = context.getStringOrNull(resName)

/** The call form `setViewBackgroundColor(view, resName)` of [View.setViewBackgroundColor]. */
@JvmName("setViewBackgroundColorOf")
fun setViewBackgroundColor(view: View, resName: String) = view.setViewBackgroundColor(resName)

/** The call form `setViewBackgroundDrawable(view, resName)` of [View.setViewBackgroundDrawable]. */
@JvmName("setViewBackgroundDrawableOf")
fun setViewBackgroundDrawable(view: View, resName: String) = view.setViewBackgroundDrawable(resName)

/** The call form `setImageDrawable(view, resName)` of [ImageView.setImageDrawable]. */
@JvmName("setImageDrawableOf")
fun setImageDrawable(view: ImageView, resName: String) = view.setImageDrawable(resName)

/** The call form `getResourceId(context, defType, resName)` of [Context.getResourceId]. */
@JvmName("resourceIdOf")
fun getResourceId(context: Context, defType: String, resName: String): Int = context.getResourceId(defType, resName)
