/*
 * Function object returning a ViewParent's own parent when it is a View, otherwise null.
 */
package app.ui.util

import android.view.View
import android.view.ViewParent

object ViewParentGetter : (ViewParent) -> ViewParent? {
    override fun invoke(parent: ViewParent): ViewParent? {
        return (parent as? View)?.parent
    }
}
