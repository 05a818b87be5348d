/*
 * Wraps a level badge in a FrameLayout that layouts can host. At runtime the concrete badge class
 * comes from ClassRegistry and is built by reflection through a constructor that takes only a
 * Context. In the layout editor an optional preview image from the view's styled attributes is
 * shown instead. The two public setters forward to the badge and do nothing in edit mode, where no
 * badge exists.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.vip2.LevelBadgeView
import org.sytavik.wbpalmstar.uex11818.R.styleable as ResourceIds
import app.theme.ClassRegistry

class UserIdentityContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only outside edit mode. It stays null in the editor, so setUserLevel and
     * setUserLevelCode do nothing there.
     */
    private var userLevelView: LevelBadgeView? = null
    private var previewImage: ImageView? = null

    init {
        if (isInEditMode) {
            // Preview mode - show the configured preview image
            val typedArray = context.obtainStyledAttributes(
                attrs,
                ResourceIds.UserIdentityContainerView,
                0,
                0
            )
            val previewResId = typedArray.getResourceId(
                ResourceIds.UserIdentityContainerView_previewImage,
                0
            )
            
            // A resource id of 0 means the previewImage attribute was not set, so no child is
            // added and the container stays empty.
            if (previewResId != 0) {
                previewImage = ImageView(context).apply {
                    setImageResource(previewResId)
                    adjustViewBounds = true
                }
                addView(previewImage)
            }
            
            // The TypedArray is recycled once the id has been read, whether or not a preview was
            // added.
            typedArray.recycle()
        } else {
            // Runtime mode - create LevelBadgeView using ClassRegistry
            val userLevelView = ClassRegistry.getUserIdentityViewClass().getConstructor(Context::class.java)
                .newInstance(context) as LevelBadgeView
            // The registry's class must have a public constructor taking only a Context and must
            // be a LevelBadgeView, or the reflective call or the cast throws during inflation. The
            // local shadows the field, so this. is needed to store it.
            userLevelView.let {
                addView(it)
                this.userLevelView = it
            }
        }
    }

    fun setUserLevel(level: Int) {
        userLevelView?.setUserLevel(level)
    }

    fun setUserLevelCode(levelCode: String) {
        userLevelView?.setUserLevelCode(levelCode)
    }
}
