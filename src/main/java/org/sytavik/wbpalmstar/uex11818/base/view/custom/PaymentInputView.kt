/*
 * A titled text field for payment pages, set up from the XML attributes maxLength, title, hint,
 * textStyle and inputType. The "ph" theme swaps the background and the text and hint colours for
 * appearance-suffixed resources. The attribute values are then applied through the same public
 * setters callers use later. The inner EditText is exposed by getEditText and by the editText
 * property, whose JVM getter is named editTextValue so it does not clash with getEditText.
 */
package org.sytavik.wbpalmstar.uex11818.base.view.custom

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding.PaymentInputBinding
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.R.styleable as ResourceIds
import app.theme.AppConfig
import app.ui.util.getResourceId
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable

class PaymentInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defInt: Int = 0
) : ConstraintLayout(context, attrs, defInt) {

    private lateinit var binding: PaymentInputBinding

    init {
        binding = PaymentInputBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.PaymentInputView, 0, 0)

        // A maxLength of 0, which is also the default, means no length filter is installed.
        val maxLength = typedArray.getInt(ResourceIds.PaymentInputView_maxLength, 0)

        val title = typedArray.getString(ResourceIds.PaymentInputView_title)

        val hint = typedArray.getString(ResourceIds.PaymentInputView_hint)

        // Both codes default to 0. That gives a normal title style and a numeric keyboard when the
        // attributes are absent.
        val style = typedArray.getInt(ResourceIds.PaymentInputView_textStyle, 0)
        val type = typedArray.getInt(ResourceIds.PaymentInputView_inputType, 0)
        typedArray.recycle()

        // The "ph" theme restyles the view without regard to night or day, because
        // addAppearanceSuffix picks the variant.
        if (AppConfig.countryTheme == "ph") {
            binding.root.setViewBackgroundDrawable("selector_ph_transfer_pay_amout_edit".addAppearanceSuffix())
            setTextColor(binding.tvTitle, "ph_primary_text".addAppearanceSuffix())
            setTextColor(binding.edtValue, "ph_primary_text".addAppearanceSuffix())
            binding.edtValue.setHintTextColor(
                ContextCompat.getColor(
                    context, context.getResourceId("color", "ph_secondary_text".addAppearanceSuffix())
                )
            )
        }
        if (maxLength > 0) {
            // This replaces the field's whole filter array with a single length filter.
            binding.edtValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
        title?.let {
            setTitle(it)
        }
        hint?.let {
            // The hint is set from the captured attribute string wrapped as a SpannableString,
            // since setHint only takes that type.
            setHint(SpannableString(hint))
        }
        // Codes 0, 1 and 2 map to normal, bold and italic. Any other code leaves the title
        // typeface as the layout set it.
        when (style) {
            0 -> {
                setTextStyle(Typeface.NORMAL)
            }

            1 -> {
                setTextStyle(Typeface.BOLD)
            }

            2 -> {
                setTextStyle(Typeface.ITALIC)
            }
        }
        // This always runs, so a view without an inputType attribute still gets TYPE_CLASS_NUMBER
        // from code 0.
        setInputType(type)
    }

    fun setTextStyle(style: Int) {
        // The style applies to the title over the default typeface, not to the input field.
        binding.tvTitle.setTypeface(Typeface.DEFAULT, style)
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title ?: ""
    }


    /**
     * This returns the live field, so callers that read or change it act on the view's own
     * EditText.
     */
    fun getEditText(): EditText {
        return binding.edtValue;
    }

    /** [getEditText] in the property form the pay pages read. */
    @get:JvmName("editTextValue")
    val editText: EditText
        get() = binding.edtValue

    fun setText(s: String?) {
        // A null value clears the field rather than showing "null".
        binding.edtValue.setText(s ?: "");
    }

    /**
     * Codes 0–7 map to number, decimal, text, password, numeric password, email, phone and
     * multi-line text. An unknown code keeps the field's current input type.
     */
    private fun setInputType(type: Int) {
        when (type) {
            0 -> {
                binding.edtValue.setInputType(InputType.TYPE_CLASS_NUMBER)
            }

            1 -> {
                binding.edtValue.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            }

            2 -> {
                binding.edtValue.setInputType(InputType.TYPE_CLASS_TEXT)
            }

            3 -> {
                binding.edtValue.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            }

            4 -> {
                binding.edtValue.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
            }

            5 -> {
                binding.edtValue.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            }

            6 -> {
                binding.edtValue.setInputType(InputType.TYPE_CLASS_PHONE)
            }

            7 -> {
                binding.edtValue.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            }
        }
    }

    fun setHint(hint: SpannableString) {
        // The hint is shown in the input field, not in the title.
        binding.edtValue.hint = hint
    }

}
