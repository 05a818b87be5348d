/*
 * An EditText that tells a PasteCallback when the user picks paste from the text menu. The
 * callback runs before super pastes, so the field still holds the old text at that point. The last
 * created context menu is cleared on every item choice.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext

import android.content.Context
import android.util.AttributeSet
import android.view.ContextMenu
import androidx.appcompat.widget.AppCompatEditText

class PasteEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatEditText(
    context, attrs, defStyle
) {
    private var contextMenu: ContextMenu? = null
    private var pasteCallback: PasteCallback? = null

    fun interface PasteCallback {
        fun onPaste()
    }

    override fun onCreateContextMenu(menu: ContextMenu?) {
        super.onCreateContextMenu(menu)
        // Kept only so that onTextContextMenuItem can clear it.
        contextMenu = menu
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste) {
            pasteCallback?.onPaste()
        }
        contextMenu?.clear()
        return super.onTextContextMenuItem(id)
    }

    fun setOnPasteCallback(onPasteCallback: PasteCallback) {
        this.pasteCallback = onPasteCallback
    }
}
