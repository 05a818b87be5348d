/*
 * Lays out one information row whose binding supplies an icon, a title, an importance marker, a
 * text field, an avatar, a radio image and an arrow. The init block reads every XML attribute once
 * and sets the views' content and visibility from them. After that, callers change the row through
 * setters that pass strings to the `app.ui.util` extension helpers, or reach the avatar, field and
 * arrow views directly through getters. The avatar and the text field are never visible together
 * after init.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.PersonalInformationItemBinding
import app.ui.util.setImageDrawable
import app.ui.util.setImageTint
import app.ui.util.setTextColor
import com.makeramen.roundedimageview.RoundedImageView
import org.sytavik.wbpalmstar.uex11818.R.styleable as ResourceIds

class PersonalInformationItemView @JvmOverloads constructor(
    context: Context, attribute: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attribute, defStyle) {

    /**
     * The binding is inflated and attached to this layout when the property is initialised. It is
     * declared above the init block, so it already exists when that block runs.
     */
    val binding = PersonalInformationItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Both default-style arguments are 0, so the constructor's `defStyle` plays no part in
        // this lookup; values come only from the XML attributes and the theme.
        val typedArray = context.obtainStyledAttributes(attribute, ResourceIds.PersonalInformationItemView, 0, 0)
        val icon = typedArray.getDrawable(ResourceIds.PersonalInformationItemView_pive_icon)
        val title = typedArray.getString(ResourceIds.PersonalInformationItemView_pive_title)
        val showImportant = typedArray.getBoolean(ResourceIds.PersonalInformationItemView_pive_showImportant, false)
        val fieldText = typedArray.getString(ResourceIds.PersonalInformationItemView_pive_field_text)
        // If no field colour is set in XML, the field text is white.
        val fieldTextColor = typedArray.getColor(ResourceIds.PersonalInformationItemView_pive_field_textColor, Color.WHITE)
        val showAvatar = typedArray.getBoolean(ResourceIds.PersonalInformationItemView_pive_showAvatar, false)
        val showRadio = typedArray.getBoolean(ResourceIds.PersonalInformationItemView_pive_showRadio, false)
        // Recycling is safe here because every attribute was copied into a local before this line.
        typedArray.recycle()

        binding.apply {
            // If `pive_icon` is absent this is null and the icon view shows nothing.
            ivIcon.setImageDrawable(icon)
            txtTitle.text = title
            txtImportant.visibility = if (showImportant) VISIBLE else GONE
            txtField.text = fieldText
            txtField.setTextColor(fieldTextColor)
            // The avatar replaces the text field when shown
            if (showAvatar) {
                ivAvatar.visibility = VISIBLE
                txtField.visibility = GONE
            } else {
                ivAvatar.visibility = GONE
                txtField.visibility = VISIBLE
            }
            // The radio's visibility is set separately from the avatar and field switch, so a row
            // can show the radio together with either of them.
            if (showRadio) {
                ivRadio.visibility = VISIBLE
            } else {
                ivRadio.visibility = GONE
            }
        }
    }

    /**
     * This and `setIconByResName` forward the string to the same helper in the same way.
     */
    fun setIcon(resPath: String) {
        binding.ivIcon.setImageDrawable(resPath)
    }

    fun setIconByResName(resName: String) {
        binding.ivIcon.setImageDrawable(resName)
    }

    /**
     * This and `setTextTitleColor` both change only the title's colour, not the field's.
     */
    fun setTextColorByResName(resName: String) {
        binding.txtTitle.setTextColor(resName)
    }

    fun setTextTitleColor(resPath: String) {
        binding.txtTitle.setTextColor(resPath)
    }

    /**
     * This has the same effect as `setTxtFieldText`; the string is shown as literal text.
     */
    fun setTxtField(resPath: String) {
        binding.txtField.text = resPath
    }

    fun setTxtFieldColor(resPath: String) {
        binding.txtField.setTextColor(resPath)
    }

    fun setIvArrow(resPath: String) {
        binding.ivArrow.setImageDrawable(resPath)
    }

    /**
     * Returns the live view, so callers can load images into it directly.
     */
    fun getAvatarView(): RoundedImageView {
        return binding.ivAvatar
    }

    fun getField(): TextView {
        return binding.txtField
    }

    fun getArrow(): ImageView {
        return binding.ivArrow
    }

    fun setTxtFieldText(str: String) {
        binding.txtField.text = str
    }

    fun setIvArrowTint(resName: String) {
        binding.ivArrow.setImageTint(resName)
    }
}
