/*
 * Wraps Glide image loading for ImageViews and for one-off fetches. The loadInto and loadWithBlock
 * forms build a request through buildRequest and pass it to startLoad. startLoad adds a
 * transition, a size override and a listener that sends success to onSuccess and failure to
 * onNoImage, then loads into the view in a coroutine of the view's lifecycle owner once the view
 * is attached. The fetch functions instead submit a request, block on its result and give null on
 * any failure. loadSelectorDrawable fetches two drawables at once and shows them as the selected
 * and unselected states of one StateListDrawable.
 */
package app.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import android.graphics.drawable.StateListDrawable
import java.io.File
import java.net.URL

/**
 * Picks the decode size from the measured view if it is laid out, else from layout params only
 * when both are positive, else the original image size. For example, an unmeasured view with
 * params 120x80 gets override(120, 80), while one with width MATCH_PARENT (-1) falls to
 * SIZE_ORIGINAL.
 */
private fun overrideSize(builder: RequestBuilder<Drawable>, view: ImageView) {
    when {
        view.width > 0 && view.height > 0 -> builder.override(view.width, view.height)
        (view.layoutParams?.width ?: 0) > 0 && (view.layoutParams?.height ?: 0) > 0 ->
            builder.override(view.layoutParams.width, view.layoutParams.height)
        else -> builder.override(Target.SIZE_ORIGINAL)
    }
}

/**
 * Here crossFade defaults to false, while loadInto defaults it to true. The returned builder
 * already has the transition, size and listener from startLoad.
 */
fun ImageView.loadWithBlock(
    model: Any?,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    transformation: Transformation<Bitmap>? = null,
    options: RequestOptions? = null,
    onSuccess: ((Drawable) -> Unit)? = null,
    onNoImage: () -> Unit = {},
    preload: Boolean = false,
    crossFade: Boolean = false
): RequestBuilder<Drawable> {
    // it is the RequestManager that startLoad gets from Glide.with on this view.
    return startLoad(crossFade, preload, onSuccess, onNoImage) {
        buildRequest(model, transformation, options, placeholder, error, it)
    }
}

/**
 * Settings are applied in order: transformation, then options, then placeholder and error. Later
 * settings win, so an explicit placeholder replaces one carried in options.
 */
private fun buildRequest(model: Any?, transformation: Transformation<Bitmap>?, options: RequestOptions?, placeholder: Int?, error: Int?, manager: RequestManager): RequestBuilder<Drawable> {
    // Each branch narrows the type so that Glide's typed load overload is chosen; null and any
    // other type take the else branch.
    val builder: RequestBuilder<Drawable> = when (model) {
        is Bitmap -> manager.load(model)
        is Drawable -> manager.load(model)
        is File -> manager.load(model)
        is Int -> manager.load(model)
        is URL -> manager.load(model)
        is ByteArray -> manager.load(model)
        is String -> manager.load(model)
        is Uri -> manager.load(model)
        else -> manager.load(model)
    }
    if (transformation != null) builder.transform(transformation)
    if (options != null) builder.apply(options)
    if (placeholder != null) builder.placeholder(placeholder)
    // The error image is error when given, otherwise the placeholder, so a failed load keeps
    // showing the placeholder.
    builder.error(error ?: placeholder)
    return builder
}

/**
 * The stack is captured at the call, so a failure can log where the request came from. The result
 * is sized to the view, submit().get() blocks the calling thread until the load ends, and any
 * exception becomes null.
 */
suspend fun fetchDrawable(view: ImageView, url: String, key: String) = runCatching {
    val stack = Thread.currentThread().stackTrace
    Glide.with(view).load(url).apply {
        overrideSize(this, view)
        listener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                Log.d("downLoadDrawable", "$key -> ImageView:$view Load Failed. Error:${e?.message}, $key:$url")
                // A model of null or 0 means nothing was given to load, so only then is the full
                // caller stack dumped.
                if (model == null || model == 0) stack.forEachIndexed { index, it ->
                    Log.d("downLoadDrawable", "$key -> index:$index fileName:${it.fileName} className:${it.className} methodName:${it.methodName} lineNumber:${it.lineNumber}")
                }
                // Returning false leaves failure handling to Glide, so get() throws and
                // runCatching yields null.
                return false
            }
        })
    }.submit().get()
}.getOrElse { null }

/**
 * With cacheBypass, both the memory and disk caches are skipped, so the bitmap is fetched again
 * each time.
 */
suspend fun Context.fetchBitmap(url: String, cacheBypass: Boolean = false) = runCatching {
    Glide.with(this@fetchBitmap).asBitmap().load(url).apply {
        if (cacheBypass) {
            skipMemoryCache(true)
            diskCacheStrategy(DiskCacheStrategy.NONE)
        }
    }.submit().get()
}.getOrElse { null }

/**
 * Same as fetchBitmap but decodes to a Drawable. With no size given, submit() loads at the
 * original size.
 */
suspend fun fetchDrawableByUrl(context: Context, url: String, cacheBypass: Boolean = false) = runCatching {
    Glide.with(context).load(url).apply {
        if (cacheBypass) {
            skipMemoryCache(true)
            diskCacheStrategy(DiskCacheStrategy.NONE)
        }
    }.submit().get()
}.getOrElse { null }

fun ImageView.loadInto(
    model: Any?,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    transformation: Transformation<Bitmap>? = null,
    options: RequestOptions? = null,
    onSuccess: ((Drawable) -> Unit)? = null,
    onNoImage: (() -> Unit)? = null,
    preload: Boolean = false,
    crossFade: Boolean = true
) = run {
    // A null onNoImage becomes a no-op, since loadWithBlock needs a non-null callback.
    return@run loadWithBlock(
        model = model,
        placeholder = placeholder,
        error = error,
        transformation = transformation,
        options = options,
        onSuccess = onSuccess,
        onNoImage = onNoImage ?: {},
        preload = preload,
        crossFade = crossFade
    )
}

/** [loadInto] with the placeholder and error images of [placeholders]. */
fun ImageView.loadInto(model: Any?, placeholders: app.image.ImagePlaceholders) =
    loadInto(model = model, placeholder = placeholders.placeholder, error = placeholders.error)

/** loadInto by URL, with the placeholder/error images and the success/failure callbacks named as its callers name them. */
fun ImageView.loadInto(
    url: String?,
    @DrawableRes placeholderRes: Int? = null,
    @DrawableRes errorRes: Int? = null,
    loadSuccessTo: ((Drawable) -> Unit)? = null,
    loadAboveFailedTO: (() -> Unit)? = null,
): RequestBuilder<Drawable> = loadInto(
    model = url,
    placeholder = placeholderRes,
    error = errorRes,
    onSuccess = loadSuccessTo,
    onNoImage = loadAboveFailedTO,
)

fun ImageView.startLoad(
    crossFade: Boolean = true,
    preload: Boolean = false,
    onSuccess: ((Drawable) -> Unit)? = null,
    onNoImage: () -> Unit = {},
    doLoadBlock: (RequestManager) -> RequestBuilder<Drawable>,
): RequestBuilder<Drawable> {
    // Caller's stack, logged when a load fails without a model
    val stack = Thread.currentThread().stackTrace
    // With crossFade off, a zero-length cross-fade is used, so the image appears at once.
    val options = if (crossFade) DrawableTransitionOptions.with(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build())
    else DrawableTransitionOptions.withCrossFade(0)
    // The transition and overrideSize come after doLoadBlock, so they replace any transition or
    // override the block set.
    val request = doLoadBlock(Glide.with(this)).transition(options).apply {
        overrideSize(this, this@startLoad)
        listener(object : RequestListener<Drawable> {
            // Returning false lets Glide still set the drawable on the view after onSuccess runs.
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                onSuccess?.invoke(resource)
                return false
            }
            // Any failure, including a null model, ends in onNoImage.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                Log.d("loadFromGlide", "ImageView:${this@startLoad} Load Failed. Error:${e?.message}, Model:$model, Target:$target, isFirstResource:$isFirstResource")
                if (model == null || model == 0) {
                    stack.forEachIndexed { index, it ->
                        Log.d("loadFromGlide", "index:$index fileName:${it.fileName} className:${it.className} methodName:${it.methodName} lineNumber:${it.lineNumber}")
                    }
                }
                val owner = this@startLoad.findLifecycleOwner()
                // Without a lifecycle owner, onNoImage is posted to the main looper and any
                // exception it throws is swallowed by runCallback. With an owner, it is launched
                // in the owner's scope.
                if (owner == null) Handler(Looper.getMainLooper()).post { runCallback(onNoImage) } else owner.launch(Dispatchers.Main + IoDispatcher.dispatcher){ onNoImage() }
                return false
            }
        })
    }

    // preload starts a second load of the same request to warm the cache, separate from the into()
    // below.
    if (preload) request.preload()
    // The request is started only once the view is attached
    if (!isAttachedToWindow) {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself on first attach, so the request goes into the view
                // only once.
                removeOnAttachStateChangeListener(this)
                // If no lifecycle owner is found, the request is never put into the view, though
                // it is still returned.
                this@startLoad.findLifecycleOwner()?.launch(Dispatchers.Main + IoDispatcher.dispatcher){ request.into(this@startLoad) }
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    } else findLifecycleOwner()?.launch(Dispatchers.Main + IoDispatcher.dispatcher) { request.into(this@startLoad) }
    // Callers get the configured builder, and the load into this view has already been scheduled.
    return request
}

/**
 * Swallows any exception from the callback, so a failing callback cannot crash the posted
 * main-thread task.
 */
private fun runCallback(callback: () -> Unit) {
    runCatching{ callback() }
}

/**
 * The drawables load only after the view is attached, the same as in startLoad, and the flow runs
 * in the lifecycle owner's scope.
 */
fun ImageView.loadSelectorDrawable(selectedUrl: String, idleUrl: String, block: ((Any?, Any?) -> Unit)? = null) {
    if (!isAttachedToWindow) {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                this@loadSelectorDrawable.findLifecycleOwner()?.run{ selectedIdleFlow(selectedUrl, idleUrl).launchIn(this) }
            }
            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    } else findLifecycleOwner()?.run{ selectedIdleFlow(selectedUrl, idleUrl).launchIn(this) }
}

private fun ImageView.selectedIdleFlow(
    selectedUrl: String,
    idleUrl: String,
) = combine(
    flow {
        // A blank URL gives null without starting a request. catch turns any thrown error into
        // null, so combine still gets a value.
        emit(if (selectedUrl.isBlank()) null else fetchDrawable(this@selectedIdleFlow, selectedUrl, "selectedUrl"))
    }.catch {
        emit(null)
    }.flowOn(Dispatchers.Default + IoDispatcher.dispatcher),
    flow {
        emit(if (idleUrl.isBlank()) null else fetchDrawable(this@selectedIdleFlow, idleUrl, "idleUrl"))
    }.catch {
        emit(null)
    }.flowOn(Dispatchers.Default + IoDispatcher.dispatcher),
) { selected, idle ->
    withContext(Dispatchers.Main) {
        // StateListDrawable uses the first entry whose state set matches. A selected view fails
        // the first entry, which needs state_selected to be absent, and matches the second, so it
        // shows selected.
        setImageDrawable(StateListDrawable().apply {
            addState(intArrayOf(-android.R.attr.state_selected), idle)
            addState(intArrayOf(android.R.attr.state_selected), selected)
        })
    }
}.flowOn(Dispatchers.IO + IoDispatcher.dispatcher)

/** The call form `loadWithBlock(view, model)` of [ImageView.loadWithBlock]. */
fun loadWithBlock(view: ImageView, model: Any?): RequestBuilder<Drawable> = view.loadWithBlock(model)

/**
 * Loads what [action] builds into this view: [onLoadSuccessDrawable] gets the drawable when it is
 * ready, [loadAboveFailedTO] runs when the load fails.
 */
fun ImageView.loadFromGlide(
    onLoadSuccessDrawable: ((Drawable) -> Unit)? = null,
    loadAboveFailedTO: () -> Unit = {},
    action: RequestManager.() -> RequestBuilder<Drawable>,
): RequestBuilder<Drawable> = startLoad(onSuccess = onLoadSuccessDrawable, onNoImage = loadAboveFailedTO) { it.action() }

/** A lobby game icon: the placeholder shows while it loads and when it fails. */
fun ImageView.loadGameLobbyIcon(model: Any?): RequestBuilder<Drawable> =
    loadWithBlock(model, placeholder = org.sytavik.wbpalmstar.uex11818.R.drawable.ic_game_placeholder)
