/*
 * Shows a dismissable dialog that joins seventeen string resources into one text block under a
 * skinned header. The constructor inflates dialog_info and swaps to dialog_info_alt when
 * activityContext is true. It then wires the close button to dismiss, styles the header icon,
 * fills the description, and only after that sets the root as content. Views are looked up in
 * whichever layout ended up in rootView. close_button is required, while header_icon, title_text
 * and description_text are only used through null checks.
 */
package ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.theme.AppConfig
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import app.ui.util.setViewBackgroundDrawable
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

class InfoDialog(
	val activityContext: Boolean,
	context: Context
) : AppCompatDialog(context) {

	/**
	 * Holds dialog_info at first. init may replace it before any view lookup, so every lookup runs
	 * against the final layout.
	 */
	private var rootView: View = layoutInflater.inflate(
		LayoutIds.dialog_info,
		null
	)
	private var headerIcon: ImageView? = null
	private var titleText: TextView? = null
	private var descriptionText: TextView? = null

	init {
		// Replaces the dialog window's default background with a transparent colour.
		window?.setBackgroundDrawableResource(android.R.color.transparent)
		setCanceledOnTouchOutside(true)
		if (activityContext) {
			rootView = layoutInflater.inflate(
				LayoutIds.dialog_info_alt,
				null
			)
		}
		// The lookup result is used without a null check, so the chosen layout must contain
		// close_button or init throws.
		rootView.findViewById<View>(
			ViewIds.close_button
		).setOnClickListener {
			onCloseClicked(this, it)
		}
		headerIcon =
			rootView.findViewById(
					ViewIds.header_icon
			)
		// Header styling runs only when the chosen layout has a header_icon.
		if (headerIcon != null) {
			applyHeaderSkin(
				headerIcon!!
			)
		}
		titleText =
			rootView.findViewById(
					ViewIds.title_text
			)
		descriptionText =
			rootView.findViewById(
					ViewIds.description_text
			)
		setDescriptionText()
		setContentView(
			rootView
		)
	}

	/**
	 * Appends paragraphs 1 through 17 in order, with a blank line ("\n\n") between each pair and
	 * none after the last. If the layout has no description_text, the built text is not shown.
	 */
	private fun setDescriptionText() {
		val message =
			StringBuilder(
				context.getString(
					StringRes.info_paragraph_1
				)
			)
		message.append(
			"\n" + "\n"
		).append(
			context.getString(
				StringRes.info_paragraph_2
			)
		).append(
			("\n" + "\n")
		).append(
			context.getString(
				StringRes.info_paragraph_3
			)
		).append(
			"\n" + "\n"
		).append(
			context.getString(
				StringRes.info_paragraph_4
			)
		).append(
			"\n" + "\n"
		).append(
			context.getString(
				StringRes.info_paragraph_5
			)
		).append(
			"\n" + "\n"
		).append(
			context.getString(
				StringRes.info_paragraph_6
			)
		).append(
			"\n" + "\n"
		).append(
			context.getString(
				StringRes.info_paragraph_7
			)
		).append(
			"\n" + "\n"
		).append(
			context.getString(
				StringRes.info_paragraph_8
			)
		).append(
			"\n" + "\n"
		).append(
			context.getString(
				StringRes.info_paragraph_9
			)
		).append(
			"\n" + "\n"
		).append(
			context.getString(
				StringRes.info_paragraph_10
			)
		).append(
			("\n" + "\n")
		).append(
			context.getString(
				StringRes.info_paragraph_11
			)
		).append(
			"\n" + "\n"
		).append(
			context.getString(
				StringRes.info_paragraph_12
			)
		).append(
			"\n" + "\n"
		).append(
			context.getString(
				StringRes.info_paragraph_13
			)
		).append(
			("\n" + "\n")
		).append(
			context.getString(
				StringRes.info_paragraph_14
			)
		)
			.append(
				("\n" + "\n")
			)
			.append(
				context.getString(
					StringRes.info_paragraph_15
				)
			)
			.append(
				"\n" + "\n"
			)
			.append(
				context.getString(
					StringRes.info_paragraph_16
				)
			)
			.append(
				("\n" + "\n")
			)
			.append(
				context.getString(
					StringRes.info_paragraph_17
				)
			)
		descriptionText?.setText(
			message
		)
	}

	// The "ph" theme uses fixed colours; other themes use the skin bar drawable
	private fun applyHeaderSkin(view: ImageView, skinStyle: String = SystemSettingsManager.getSkinStyle()) {
		// In this case the icon background colour is "ph_blue_tab_bg" plus the appearance suffix,
		// and in NIGHT style the skin colour suffix is added on top. The title gets
		// "ph_primary_text" plus the appearance suffix. The early return skips the skin bar
		// drawable.
		if (AppConfig.countryTheme == "ph") {
			val backgroundName = "ph_blue_tab_bg".addAppearanceSuffix()
			view.setViewBackgroundColor(
				if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
					backgroundName.addSkinColorSuffix()
				} else {
					backgroundName
				},
			)
			titleText?.setTextColor("ph_primary_text".addAppearanceSuffix())
			return
		}
		// The drawable name is "skin_bar_" plus the lowercased skinStyle; for example, style
		// "Blue" gives "skin_bar_blue".
		view.setViewBackgroundDrawable(
			"skin_bar_" + skinStyle.lowercase(
			)
		)
	}

	companion object {

		/**
		 * Dismisses the dialog that the close button listener passes in.
		 */
		private fun onCloseClicked(dialog: InfoDialog, view: View) {
			dialog.dismiss()
		}
	}
}
