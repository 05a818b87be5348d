/*
 * Shows a dialog listing user notices, with a styled notice count, artwork sized to the screen
 * scale and loaded from online resources, and controls that either close it or go on to the
 * messages screen. The list comes from setNotices. bindViews sizes every view, attaches the
 * adapter and its item spacing, and wires the click handlers. onResume loads the images and
 * rebuilds the count text on each resume. Whether three or more notices exist is decided once, on
 * first use, and switches the list and the bottom artwork to a compact layout.
 */
package app.login2

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.common.PopupManager
import app.common.ToastUtils
import app.common.ViewUtils
import app.display.FontUtils
import app.viewbinding2.BaseBindingDialogFragment
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.util.getResourceId
import app.ui.util.loadInto
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.updateMargins
import app.ui.util.updateSize
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

import kotlin.math.roundToInt

import notices.ui.NoticeAdapter

import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addLanguageCode
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.my_message.MyMessageActivity
import app.quest2.AccountViewModel as UserViewModel
import org.sytavik.wbpalmstar.uex11818.databinding.DialogVnNoticesBinding

class NoticeDialog : BaseBindingDialogFragment<DialogVnNoticesBinding>() {

    // View and ViewModel delegates
    private val bindingDelegate = FragmentBindingProperty { BindingUtils.createFragmentBinding(this, DialogVnNoticesBinding::class.java, null, false, BindingMode.INFLATE) }
    /**
     * Reads go through bindingDelegate, whose factory inflates DialogVnNoticesBinding through
     * BindingUtils in INFLATE mode.
     */
    override val binding: DialogVnNoticesBinding by bindingDelegate

    private val appViewModelFactory = AppViewModelFactory.getInstance()
    /**
     * The ViewModelProvider is keyed on requireActivity(), so the UserViewModel instance belongs
     * to the host activity and not to this dialog. requireActivity throws if the delegate is first
     * read while the fragment is detached.
     */
    private val userViewModelDelegate = FragmentBindingProperty { ViewModelProvider(requireActivity(), appViewModelFactory).get(UserViewModel::class.java) }

    /** The notices shown; BaseActivity sets them through setNotices before showing the dialog. */
    private var notices: List<TimelineOutput.UserNotice> = emptyList()

    override fun setNotices(notices: List<*>) {
        // filterIsInstance silently drops nulls and elements of any other type. For example, two
        // UserNotice values plus one String leave two notices.
        this.notices = notices.filterIsInstance<TimelineOutput.UserNotice>()
    }

    /**
     * The adapter is created once and reused whenever the views are set up again. Each item click
     * is forwarded to onNoticeClick.
     */
    private val noticesAdapterLazy = lazy { createNoticesAdapter() }

    /**
     * The result is cached on first read, so a later setNotices call does not change the compact
     * layout choice.
     */
    private val hasManyNoticesLazy = lazy { hasManyNotices() }

    /**
     * Two notices give false and three give true.
     */
    private fun hasManyNotices(): Boolean = notices.size >= 3

    private fun createNoticesAdapter(): NoticeAdapter {
        return NoticeAdapter { notice ->
            onNoticeClick(notice)
        }
    }

    private fun onNoticeClick(notice: TimelineOutput.UserNotice) {
        // Every item leads to the same navigation, whichever notice was tapped.
        navigateToMessages()
    }

    // Scales a design size to pixels; positive sizes below one pixel become one pixel
    private fun scaledPx(size: Int): Int {
        val px = size * FontUtils.getScreenScale()
        // For a scale of 0.003, size 100 gives 0.3 px, which is raised to 1. Size 0 stays 0. For a
        // scale of 1.5, size 529 gives 793.5, which roundToInt turns into 794.
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

    // Layout sizing and styling helpers
    private fun applyDimensions(binding: DialogVnNoticesBinding) {
        // The text sizes below use this scale directly, as unrounded float pixels. For example, 14
        // at a scale of 1.5 gives 21 px.
        val screenScale = FontUtils.getScreenScale()
        
        binding.ivBgLight.apply {
            setSize(scaledPx(529), scaledPx(419))
            updateMargins(top = scaledPx(34))
        }
        
        binding.contentLayout.apply {
            updateSize(width = scaledPx(324))
            updateMargins(top = scaledPx(172))
        }
        
        binding.ivTitle.apply {
            setSize(scaledPx(302), scaledPx(68))
            updateMargins(top = scaledPx(32))
        }
        
        binding.dividerBottom.apply { setSize(scaledPx(94), scaledPx(26)) }
        
        binding.subtitleText.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * screenScale)
            setTypeface(null, Typeface.BOLD)
            setTextColor("my_notices_item_title")
        }
        
        binding.countText.apply {
            updateMargins(top = scaledPx(4))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * screenScale)
        }
        
        binding.listView.apply {
            // isCompactScreen evaluates hasManyNoticesLazy here on first bind, which fixes the
            // layout mode for this fragment.
            val shouldReduceHeight = isCompactScreen()
            // In compact mode setSize receives height 0, and the list also gets a bottom padding
            // and fading edge of 96 scaled px. Otherwise the list is 184 scaled px tall with
            // neither.
            setSize(scaledPx(252), if (shouldReduceHeight) 0 else scaledPx(184))
            updateMargins(top = scaledPx(10))
            
            val padding = if (shouldReduceHeight) scaledPx(96) else 0
            setPadding(0, 0, 0, padding)
            
            val fadingEdge = if (shouldReduceHeight) scaledPx(96) else 0
            setFadingEdgeLength(fadingEdge)
        }
        
        binding.dividerTop.apply { updateSize(height = scaledPx(80)) }
        
        binding.ivBottomBg.apply {
            updateSize(height = scaledPx(219))
            // Compact mode pushes the bottom background down to 129 scaled px instead of 89,
            // matching the list's compact sizing.
            updateMargins(top = if (isCompactScreen()) scaledPx(129) else scaledPx(89))
        }
        
        binding.ivBottomBoyImg.apply {
            updateSize(height = scaledPx(171))
            updateMargins(bottom = scaledPx(7))
        }
        
        binding.ivGoPageBtn.apply {
            setSize(scaledPx(200), scaledPx(68))
            updateMargins(top = scaledPx(142))
        }
        
        binding.titleText.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 16 * screenScale)
            setTypeface(null, Typeface.BOLD)
            setTextColor("my_notices_item_submit")
        }
        
        binding.ivClose.apply {
            setSize(scaledPx(32), scaledPx(32))
            updateMargins(top = scaledPx(24))
        }
    }

    private fun appendStyledText(
        target: SpannableStringBuilder,
        text: String,
        colorPath: String,
        isBold: Boolean = false,
        size: Int = 0
    ) {
        // If the fragment is detached, nothing is appended and the target is left unchanged.
        val ctx = context ?: return
        
        val spannableText = SpannableStringBuilder(text)
        // colorPath is a resource name that getResourceId looks up under the color type.
        val color = ContextCompat.getColor(ctx, ctx.getResourceId("color", colorPath))
        
        // Each span covers the whole piece, so pieces appended to the same target keep their own
        // color, weight and size.
        spannableText.setSpan(
            ForegroundColorSpan(color),
            0,
            spannableText.length,
            0
        )
        
        if (isBold) {
            spannableText.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                spannableText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        
        // The default size of 0 adds no size span, so the piece inherits the TextView's own text
        // size. Size 10 at a scale of 2 becomes 20 px.
        if (size > 0) {
            val scaledSize = scaledPx(size)
            spannableText.setSpan(
                AbsoluteSizeSpan(scaledSize),
                0,
                spannableText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        
        target.append(spannableText)
    }

    // Navigation helpers
    private fun navigateToMessages() {
        // Checks run in order: not logged in opens the login popup, a guest gets a toast, and a
        // full login opens MyMessageActivity unless that activity already hosts the dialog. The
        // dialog is dismissed in every case.
        if (!LoginManager.isLogin()) {
            PopupManager.openLoginOrRegister(context)
        } else if (LoginManager.isGuestLogin()) {
            ToastUtils.showToast(context, getString(StringRes.guestLoginTip))
        } else if (activity !is MyMessageActivity) {
            startActivity(Intent(activity, MyMessageActivity::class.java))
        }
        dismiss()
    }

    // Click handlers
    private fun onCloseClick(view: View) {
        ViewUtils.disableBriefly(view)
        dismiss()
    }

    private fun onLoginClick(view: View) {
        ViewUtils.disableBriefly(view)
        navigateToMessages()
    }

    private fun onDismissClick(view: View) {
        ViewUtils.disableBriefly(view)
        dismiss()
    }

    private fun getNoticesAdapter(): NoticeAdapter = noticesAdapterLazy.value

    private fun bindClickListeners(binding: DialogVnNoticesBinding) {
        // A tap on the root, outside any child that handles its own clicks, closes the dialog. The
        // title text runs the messages navigation.
        binding.root.setOnClickListener(::onCloseClick)
        binding.titleText.setOnClickListener(::onLoginClick)
        binding.ivClose.setOnClickListener(::onDismissClick)
    }

    private fun setupRecyclerView(binding: DialogVnNoticesBinding) {
        binding.listView.apply {
            layoutManager = LinearLayoutManager(context)
            
            // The adapter is reused, so setData pushes the current notices into it on every setup.
            val adapter = getNoticesAdapter().apply { setData(notices) }
            this.adapter = adapter
            
            // The guard keeps a single decoration on the list, so repeated setup does not add the
            // gaps twice.
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        
                        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                        
                        // The first item gets no top gap and the last gets no bottom gap. With
                        // three notices, the middle item gets 4 scaled px above and below, so
                        // adjacent items end up 8 scaled px apart.
                        outRect.top = if (position == 0) 0 else scaledPx(4)
                        // The last position is taken from this fragment's notices list, read at
                        // layout time, not from the adapter's item count.
                        outRect.bottom = if (position == notices.size - 1) 0 else scaledPx(4)
                    }
                })
            }
        }
    }

    override fun DialogVnNoticesBinding.bindViews() {
        // Dimensions are applied before the adapter is attached, and both happen before the
        // listeners are wired.
        applyDimensions(binding)
        setupRecyclerView(binding)
        bindClickListeners(binding)
    }

    private fun isCompactScreen(): Boolean = hasManyNoticesLazy.value

    private fun bindContent(binding: DialogVnNoticesBinding) {
        // Because this runs from onResume, images are requested again and the count text is
        // rebuilt on every resume.
        binding.ivBgLight.loadInto(OnlineResourceManager.staticMyNotices("vn", "img_bg_light"))
        binding.ivTopBg.loadInto(OnlineResourceManager.staticMyNotices("vn", "img_bg_top"))
        binding.ivTitle.loadInto(OnlineResourceManager.staticMyNotices("vn", addLanguageCode("img_title")))
        binding.ivMidBg.loadInto(OnlineResourceManager.staticMyNotices("vn", "img_bg_mid"))

        val spannable = SpannableStringBuilder("")
        // Three pieces are joined: the prefix at 10, the count in bold at 12, then the suffix at
        // 10. With 5 notices the text reads prefix, space, 5, space, suffix.
        appendStyledText(spannable, getString(StringRes.noticesCountPrefix) + " ", "my_notices_item_text", false, 10)
        appendStyledText(spannable, notices.size.toString(), "my_notices_item_title", true, 12)
        appendStyledText(spannable, " " + getString(StringRes.noticesCountSuffix), "my_notices_item_text", false, 10)
        
        binding.countText.setText(spannable)
        
        binding.ivBottomBg.loadInto(OnlineResourceManager.staticMyNotices("vn", "img_bg_bottom"))
        binding.ivBottomBoyImg.loadInto(OnlineResourceManager.staticMyNotices("vn", "img_children"))
        binding.ivGoPageBtn.loadInto(OnlineResourceManager.staticMyNotices("vn", "img_bottom_btn_bg"))
        binding.ivClose.loadInto(OnlineResourceManager.staticImgUrl("ic_close", "png"))
    }

    /**
     * bindContent needs a context, which an attached, resumed fragment has, so appendStyledText
     * does not return early here.
     */
    override fun onResume() {
        super.onResume()
        bindContent(binding)
    }
}
