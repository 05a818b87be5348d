/*
 * An EditText whose frame background is chosen by an integer type and which can show a clear icon
 * on its right. The constructor reads type and cleanButton from XML attributes and then wires the
 * view up. It listens to its own focus changes, and a text watcher shows or hides the clear icon
 * while the field is focused. Each focus change goes first to an outside FocusCallback, then
 * switches the selected state or background by type, and then refreshes the icon. Callers mark a
 * field with updateSelectedState and undo the mark with resetInput.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.ui.util.setViewBackgroundDrawable
import org.sytavik.wbpalmstar.uex11818.R.attr as AttrIds
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.styleable as ResourceIds
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager

class FrameEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = AttrIds.editTextStyle,
) : AppCompatEditText(context, attrs, defStyle), View.OnFocusChangeListener {
    private var textWatcher: TextWatcher? = null

    /**
     * Picks the background in setBackground; types 3, 5 and 6 also change their look on focus, and
     * unknown values fall back to the type 0 frame.
     */
    var type = 0 //未设置类型时默认使用 bg_edit_frame 样式
    var cleanButton = false

    /**
     * Set in init only when cleanButton is on at construction.
     */
    private lateinit var clearDrawable: Drawable

    /**
     * The default does nothing, so onFocusChange can call it without a null check.
     */
    private var focusListener: FocusCallback = NoOpFocusListener()

    private val logTag = FrameEditText::class.java.simpleName

    interface FocusCallback {
        fun onFocusLost(view: View)
        fun onFocusGained(view: View)
    }

    private class NoOpFocusListener : FocusCallback {
        override fun onFocusLost(view: View) {}
        override fun onFocusGained(view: View) {}
    }

    init {
        // Attributes must be read first, since init decides on the clear icon from cleanButton.
        readStyledAttributes(attrs)
        init()
    }

    private fun readStyledAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, ResourceIds.FrameEditText, 0, 0
        )
        try {
            // Missing attributes leave type 0 and cleanButton false; the finally block recycles
            // the array even if a read throws.
            type = typedArray.getInt(ResourceIds.FrameEditText_type, 0)
            cleanButton = typedArray.getBoolean(ResourceIds.FrameEditText_cleanButton, false)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray.recycle()
        }
    }

    private fun init() {
        if (cleanButton) {
            // A right-hand drawable given in XML is reused as the clear icon. Otherwise a system
            // icon is loaded with bounds set to its own size, since setCompoundDrawables uses the
            // bounds already on the drawable.
            if (compoundDrawables[2] != null) {
                clearDrawable = compoundDrawables[2]
            } else {
            clearDrawable = resources.getDrawable(android.R.drawable.presence_offline, null).apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            }
            // The icon starts visible only if the field already holds text.
            setClearIconVisible(!text.isNullOrEmpty())
        }

        onFocusChangeListener = this

        addTextChangedListener(ClearIconWatcher())

        setBackground()
    }

    private fun setClearIconVisible(visible: Boolean) {
        // Only the right slot (index 2) changes; the left, top and bottom drawables are passed
        // back as they are.
        val iconDrawable = if (visible) clearDrawable else null
        setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1],
            iconDrawable,
            compoundDrawables[3]
        )
    }

    private inner class ClearIconWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Edits change the icon only while focused; onFocusChange sets it again from the full
            // text.
            if (isFocused && cleanButton) {
                setClearIconVisible(s!!.length > 0)
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun addTextChangedListener(watcher: TextWatcher?) {
        // Only the most recently added watcher is kept here, but every watcher is still passed on
        // to super.
        textWatcher = watcher
        super.addTextChangedListener(watcher)
    }

    private fun setTextCursorColor(cursorRes: Int) {
        try {
            val cursorHandleField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            cursorHandleField.isAccessible = true
            cursorHandleField[this] = cursorRes
        } catch (e: Exception) {
            Log.d(logTag, e.stackTrace.toString())
        }
    }

    /**
     * With pass true, isSelected is always cleared. With pass false, isSelected becomes true only
     * for types 1, 2, 4, 5 and 6, and the other types keep their state.
     */
    fun updateSelectedState(pass: Boolean) {
        if (pass) {
            isSelected = false
        } else {
            if (type == 1 || type == 2 || type == 4 || type == 5 || type == 6) {
                isSelected = true
            }
        }
    }

    fun applySkinBackground() {
        // Only type 6 has a skin background. The name joins a fixed prefix with the lowercased
        // skin style, so style "Blue" gives bg_solid_white_frame_blue.
        if (type == 6) {
            val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
            setViewBackgroundDrawable(this, "bg_solid_white_frame_$skinStyle")
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The outside callback runs before the view changes its own state.
        focusListener.let {
            if (!hasFocus) it.onFocusLost(v) else it.onFocusGained(v)
        }
        when (type) {
            // Type 3 shows focus through the selected state.
            3 -> isSelected = hasFocus
            5, 6 -> {
                // For types 5 and 6, gaining focus clears isSelected, and for type 6 it also swaps
                // in the skin frame. Losing focus puts back the type frame without touching
                // isSelected.
                if (hasFocus) {
                    isSelected = false
                    applySkinBackground()
                } else {
                    setBackground()
                }
            }
        }

        // Unlike the watcher, this path ignores focus, so after focus is lost a non-empty field
        // with cleanButton still shows the icon.
        if (cleanButton) {
            val length = text!!.length
            setClearIconVisible(length > 0)
        } else {
            setClearIconVisible(false)
        }
    }

    // Releasing a touch over the right-hand clear icon empties the field
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (cleanButton) {
            if (event!!.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null) {
                // The tap zone starts where the right drawable begins and ends at the right padding.
                // With width 600, padding 20 and totalPaddingRight 80, touches with x between 520
                // and 580 clear the text.
                val startX = width - totalPaddingRight
                if (event.x > startX && event.x < width - paddingRight) {
                    setText("")
                }
            }
        }
        // Every touch still goes to super, so cursor placement and focus also happen on a tap over
        // the icon.
        return super.onTouchEvent(event)
    }

    fun setBackground(
        onCustomBackground: (FrameEditText, Int) -> Unit = { _, _ -> },
    ) {
        when (type) {
            // Types 0, 1 and any unknown value share bg_edit_frame, and types 5 and 6 share the
            // type 5 frame.
            0 -> setBackgroundResource(DrawableRes.bg_edit_frame)
            1 -> setBackgroundResource(DrawableRes.bg_edit_frame)
            2 -> setBackgroundResource(DrawableRes.bg_edit_frame_type_2)
            3 -> setBackgroundResource(DrawableRes.bg_edit_frame_type_3)
            4 -> setBackgroundResource(DrawableRes.bg_edit_frame_type_4)
            5 -> setBackgroundResource(DrawableRes.bg_edit_frame_type_5)
            6 -> setBackgroundResource(DrawableRes.bg_edit_frame_type_5)
            7 -> setBackgroundResource(DrawableRes.bg_edit_frame_type_7)
            else -> setBackgroundResource(DrawableRes.bg_edit_frame)
        }
        // The callback runs after the resource is set, so a caller can replace the background for
        // a given type; the default does nothing.
        onCustomBackground(this, type)
    }

    // Tints the cursor drawables through reflection; any failure is ignored
    fun setCursorDrawableColor(color: Int) {
        runCatching {
            val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            field.isAccessible = true
            // The editor field receives an array of two copies of the current cursor drawable.
            // SRC_IN keeps each drawable's shape and replaces its colour.
            val drawableResId = field.getInt(this)
            val editorField = TextView::class.java.getDeclaredField("mEditor")
            editorField.isAccessible = true
            val editor = editorField.get(this)
            val cursorDrawableField = editor.javaClass.getDeclaredField("mCursorDrawable")
            cursorDrawableField.isAccessible = true
            val drawables = arrayOfNulls<Drawable>(2).apply {
                this[0] = context.resources.getDrawable(drawableResId)
                this[1] = context.resources.getDrawable(drawableResId)
            }
            drawables.forEach {
                (it as Drawable).setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            cursorDrawableField.set(editor, drawables)
        }
    }

    /** Drops the error state and puts back the frame of the current type. */
    fun resetInput() {
        // Clearing isSelected first means the restored frame is shown unselected.
        isSelected = false
        setBackground()
    }

    fun setOnEditTextFocusChangedListener(listener: FocusCallback) {
        this.focusListener = listener
    }
}
