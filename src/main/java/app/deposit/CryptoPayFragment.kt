/*
 * Runs one crypto deposit page: the user enters an amount, a transaction hash and a payment
 * screenshot, and the page shows a preview of the amount converted at the USDT rate. The
 * activity-scoped DepositViewModel supplies the recharge config and the promotion list. This
 * fragment acts only on config and pay-type events whose PayType equals its own "type" argument.
 * When such a pay-type event arrives, the three inputs are validated, the screenshot is uploaded
 * through the user view model, and the upload's returned path feeds submitDeposit, whose save
 * result either finishes the activity or shows an error. The handlers share state through
 * rechargeConfig, depositAmount, screenshotFile, dateText and the two fee texts, which the text
 * watchers and observers keep up to date.
 */
package app.deposit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.deposit.ui.QuickRechargeAdapter
import org.sytavik.wbpalmstar.uex11818.R
import app.fragment.BaseEventFragment
import app.callback.ValueCallback2 as ItemClickCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.common.NumberUtils2 as AmountFormatUtils
import app.common.AppsFlyerEvents
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RechargeAddOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UploadImageOutput
import app.common.CommaEditTextFormatter
import app.common.PhotoUtil
import app.common.NumberUtils
import app.common.ToastUtils
import app.common.formatNumber
import app.common.WalletNavigation.openRecharge
import app.common.parseAndFormat
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import app.theme.AppConfig
import com.yalantis.ucrop.UCropImageEngine
import com.yalantis.ucrop.UCrop
import databinding.FragmentPhCryptoPayBinding
import app.ui.binding.TransferPayInfoBinding
import app.ui.grid.GridSpaceDecoration
import app.viewbinding.FragmentBindingProperty as FragmentLazyDelegate
import app.ui2.RichDialog
import app.display.FontUtils as DensityUtil
import app.recharge.QuickRechargeEntity
import app.ui.util.getColorOrNull
import app.ui.util.getResourceId
import app.ui.util.observeWhenStarted
import app.ui.util.setHeight
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import app.ui.util.setViewBackgroundDrawable
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.ActivityCompatHelper
import app.loading.LoadingDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropEngine
import ui.deposit.promotion.DepositPromotionSpecifiedGameDialog
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AppViewModelFactory
import app.quest2.DepositViewModel
import app.quest2.RoomStatusViewModel as MainViewModel
import app.quest2.AccountViewModel as UserViewModel
import app.voucher.MoneyCreditVoucherDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Date
import kotlin.math.abs
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.CryptoSaveInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.DepositActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.view.DepositDiscountComponent
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.view.NewMoneyCreditUploadComponent
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

/**
 * The host context must implement OnFragmentInteractionListener, or onAttach throws. Create
 * instances through newInstance so the "type" argument exists, because every config and submit
 * observer compares against it.
 */
class CryptoPayFragment : BaseEventFragment() {
    /**
     * Activity-scoped; this class uses it only to switch the shared loading status on and off
     * through onLiveStatus.
     */
    private val mainViewModel : MainViewModel by FragmentLazyDelegate {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    /**
     * Scoped to this fragment and built by the shared factory; it supplies uploadImage and the
     * uploadImageFlow that observeUploadResult listens to.
     */
    private val userViewModel : UserViewModel by FragmentLazyDelegate {
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(UserViewModel::class.java)
    }
    /**
     * Scoped to the activity, so the activity and other pay-type fragments see the same
     * payTypeSelected, selectedConfig, rechargeList and saveCryptoResult streams; filtering by
     * PayType keeps this fragment from reacting to its siblings' events.
     */
    private val financeViewModel: DepositViewModel by FragmentLazyDelegate {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance()).get(DepositViewModel::class.java)
    }

    /**
     * Built lazily on first access, which happens in onCreateView, and inflated in INFLATE mode
     * with no parent.
     */
    val binding: FragmentPhCryptoPayBinding by FragmentLazyDelegate {
        BindingUtils.createBinding(this, FragmentPhCryptoPayBinding::class.java, null, false, BindingMode.INFLATE)
    }

    private var listener: OnFragmentInteractionListener? = null
    /**
     * Backs the three-column quick-amount grid; renderCommonMoney fills it, a tap selects an item,
     * and the comma formatter's callback clears the selection.
     */
    private val promotionAdapter = QuickRechargeAdapter()
    /**
     * Starts as an empty config until selectedConfig delivers one for this PayType; id, rebateFee,
     * limits and exchange list are read from whatever config was stored last.
     */
    private var rechargeConfig = RechargeConfigOutput.RechConfig()
    private var rechActList: ArrayList<RechargeConfigOutput.RechAct> = arrayListOf()
    /**
     * Default range before any config arrives; updateMinMaxHint then replaces it, with 0.0 as the
     * fallback minimum instead of 10.0.
     */
    private var minMoney: Double = 10.0
    private var maxMoney: Double = 9999999.0

    /**
     * Captured when the fragment object is created; updateTime shows it and submitDeposit parses
     * the shown text back, so the reported deposit time is that moment, not the moment of
     * submission.
     */
    private var date: Date = Date()
    private var dateText = ""
    /**
     * Stays empty until submitDeposit fills it from the default-currency string resource.
     */
    private var currency = ""
    /**
     * Fee texts computed by the preview field's watcher and read by updateFeeDisplay, which picks
     * one of the two by the sign of rebateFee.
     */
    private var negativeFeeText = "0".parseAndFormat()
    private var positiveFeeText = "0".parseAndFormat()

    /**
     * Whole-number amount taken from the amount field in afterTextChanged; it changes only when
     * the parsed value is at most maxMoney. submitDeposit sends it as an Int.
     */
    private var depositAmount : Long = 0L
    /**
     * Either the picked image or its scaled cache copy; while it is null, validateScreenshot fails
     * and no upload starts.
     */
    private var screenshotFile: File?= null

    /**
     * Trims the field and removes the grouping commas the formatter inserts, so "1,250" reads as
     * "1250".
     */
    private fun EditText.getTextWithoutCommas() = text.toString().trim().replace(",", "")

    /**
     * Produces a rebate that is always negative whatever the fee's sign: with rebateFee -0.05 and
     * money "300", abs(-15) * -1 gives -15, formatted rounding down. Callers reach it only when
     * rebateFee is below zero, which keeps the !! from failing; a null or empty amount gives the
     * formatted "0".
     */
    private fun calculateNegativeRebate(money: String?): String {
        return if (!money.isNullOrEmpty()) {
            val rebateFee = rechargeConfig.rebateFee!!
            (abs(rebateFee * money.toDouble()) * -1).formatNumber(roundingMode = RoundingMode.DOWN)
        } else {
            "0".parseAndFormat()
        }
    }

    /**
     * A blank amount and an out-of-range amount produce the same message. For example, with a
     * range of 100 to 50000, "50,001" becomes 50001.0, which lies outside the range. The inline
     * error is always refreshed, the dialog appears only when isShowDialog is true, and the result
     * is true when the amount is valid.
     */
    fun validateAmount(isShowDialog: Boolean = true): Boolean {
        val errorMessage = when {
            binding.editVcMoney2.getTextWithoutCommas().isBlank() -> (context ?: AppConfig.context).getString(
                R.string.str_deposit_money_error,
                AppConfigManager.getCurrencySign(),
                NumberUtils.doubleToPlainString(minMoney),
                NumberUtils.doubleToPlainString(maxMoney)
            )
            binding.editVcMoney2.getTextWithoutCommas().toDouble() !in minMoney..maxMoney -> (context ?: AppConfig.context).getString(
                R.string.str_deposit_money_error,
                AppConfigManager.getCurrencySign(),
                NumberUtils.doubleToPlainString(minMoney),
                NumberUtils.doubleToPlainString(maxMoney)
            )
            else -> ""
        }
        // Besides reporting the error, this call clears any earlier error views when the message
        // is empty.
        val hasError = showAmountError(errorMessage)
        if(isShowDialog && hasError) showTitledErrorDialog(null, errorMessage, null)
        return !hasError
    }

    /**
     * The raw, untrimmed text must be at least six characters, so "ab12c" fails. Blank text fails
     * too, and the message joins the "please enter" and hash labels with a space.
     */
    fun validateTxHashInput(isShowDialog: Boolean): Boolean {
        val errorMessage = when {
            binding.etBlockchain.text.toString().isBlank() || binding.etBlockchain.text.toString().length < 6 -> (context ?: AppConfig.context).getString(
                R.string.please_enter
            ) + " " + (context ?: AppConfig.context).getString(
                R.string.hash_txid
            )
            else -> ""
        }
        val hasError = showTxHashError(errorMessage)
        if(isShowDialog && hasError) showTitledErrorDialog(null, errorMessage, null)
        return !hasError
    }

    /**
     * Has no inline error view; the only feedback is the optional dialog.
     */
    fun validateScreenshot(isShowDialog: Boolean) : Boolean{
        val errorMessage = when {
            screenshotFile == null -> (context ?: AppConfig.context).getString(
                R.string.str_deposit_payment_screenshot_error
            )
            else -> ""
        }
        val hasError = errorMessage.isNotEmpty()
        if(isShowDialog && hasError) showTitledErrorDialog(null, errorMessage, null)
        return !hasError
    }

    /**
     * Copies the config limits into minMoney and maxMoney, which validateAmount and the amount
     * watcher read, and shows both as the field hint joined by "- ". A missing minimum becomes 0.0
     * and a missing maximum 9999999.0.
     */
    fun updateMinMaxHint(){
        minMoney = rechargeConfig.minMoney ?: 0.0
        maxMoney = rechargeConfig.maxMoney ?: 9999999.0
        binding.editVcMoney2.hint = AmountFormatUtils.formatWhole(minMoney) + "- " + AmountFormatUtils.formatWhole(maxMoney)
    }

    /**
     * Multiplies the amount by rebateFee and by the USDT exchange rate, then rounds down. For
     * example, 1000 * 0.02 * 0.018 = 0.36; with a rechRebateLimit of 0.2 the result is capped to
     * 0.2, and a limit of null or 0.0 means no cap. An empty amount returns the formatted "0", a
     * null rebateFee with an amount returns "", and a missing USDT entry makes the rate 0.
     */
    fun calculateUsdtAmount(money: String?): String {
        return if (rechargeConfig.rebateFee != null && binding.edVcMoney2.text != null && (money?.length
                ?: 0) >= 1
        ) {
            val compareCurrency = "USDT"
            // A missing exchange list or no USDT entry gives a rate of 0.0, so the computed value
            // is 0.
            val exchangeRate = rechargeConfig.exchangeList?.firstOrNull { it.exchangeCurrency == compareCurrency }?.exchangeRate ?: 0.0
            val calculatedValue = (money?.toDouble()!! * (rechargeConfig.rebateFee ?: 0.0) * exchangeRate)
            val rechRebateLimit = rechargeConfig.rechRebateLimit

            if(rechRebateLimit != null && rechRebateLimit != 0.0 && calculatedValue > rechRebateLimit){
                rechRebateLimit.formatNumber(roundingMode = RoundingMode.DOWN)
            }else{
                calculatedValue.formatNumber(roundingMode = RoundingMode.DOWN)
            }
        } else {
            if ((money?.length ?: 0) < 1) "0".parseAndFormat() else ""
        }
    }

    /**
     * Decimal input is enabled only when the currency has decimals; otherwise the layout's input
     * type stays. Clearing the amount field runs its watchers, which in turn clear the preview
     * field and recompute the fee text before updateFeeDisplay here redraws it.
     */
    fun resetForm() {
        if(AppConfigManager.getCurrencyDecimals() > 0) {
            binding.editVcMoney2.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        binding.editVcMoney2.setText("")
        updateFeeDisplay(rechargeConfig.rebateFee ?: 0.0)
        binding.etBlockchain.setText("")
    }

    /**
     * Formats the captured date with the same pattern submitDeposit later parses; changing one
     * pattern without the other breaks the round trip.
     */
    fun updateTime(){
        dateText = TimeUtil.formatDateWithLocalizedPattern(date, "yyyy/MM/dd HH:mm:ss")
        binding.tvTime.text = dateText
    }

    /**
     * Rebuilds the two info rows from scratch, removing old rows first so repeated config
     * deliveries do not stack them. Row 0 shows the payee with an underlined copy link and an
     * optional QR link; row 1 shows the remark with the copy icon hidden. Both rows pin the dot
     * and the content to their own anchor views.
     */
    fun renderPaymentInfo(rechConfig: RechargeConfigOutput.RechConfig?){
        binding.llPaymentInfo.apply {
            removeAllViews()

            val stepsCount = 2
            for (i in 0 until stepsCount) {
                val item = TransferPayInfoBinding.inflate(LayoutInflater.from(context), this, false)
                item.vPaymentInfoDot.apply {
                    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topToTop = item.vDotAnchor.id
                    this.layoutParams = layoutParams
                }
                item.tvPaymentInfoContent.apply {
                    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topToTop = item.vContentAnchor.id
                    this.layoutParams = layoutParams
                }

                // In the "ph" theme, colors are looked up by resource name with the appearance and
                // skin suffixes added.
                if (AppConfig.countryTheme == "ph"){
                    item.tvPaymentInfoTitle.setTextColor("ph_primary_text".addAppearanceSuffix())
                    item.tvPaymentInfoContent.setTextColor("ph_primary_text".addAppearanceSuffix())
                    item.tvCopy.setTextColor("ph_main_tab_text_selected".addAppearanceSuffix().addSkinColorSuffix())
                    item.ivCopy.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            requireContext().getResourceId("color", "ph_main_tab_text_selected".addAppearanceSuffix().addSkinColorSuffix())
                        )
                    )
                }

                when (i) {
                    0 -> {
                        item.tvPaymentInfoTitle.text = context.getString(R.string.str_payee)
                        item.tvPaymentInfoContent.text = rechConfig?.payee
                        item.layoutPaymentInfoExtra.visibility = View.GONE

                        val content = SpannableString(getString(R.string.str_copy))
                        content.setSpan(UnderlineSpan(),0, content.length, 0)
                        item.tvCopy.text = content
                        item.tvCopy.visibility = View.VISIBLE
                        item.tvCopy.setOnClickListener {
                            // Copies the text currently shown in the row, which for row 0 is the
                            // payee.
                            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                            val clip = ClipData.newPlainText(null, item.tvPaymentInfoContent.text)
                            clipboard?.setPrimaryClip(clip)
                            ToastUtils.showLongCenteredToast(activity, getString(R.string.cp_clipboard))
                        }

                        // The QR link is checked against the stored rechargeConfig rather than the
                        // parameter; both callers pass the same object.
                        if(rechargeConfig.qrCode != null && isImageUrl(rechargeConfig.qrCode ?: "")){
                            item.tvQrCode.visibility = VISIBLE
                        }else{
                            item.tvQrCode.visibility = GONE
                        }


                        // Underlines whatever label text the layout gives the QR link.
                        val qrCode = SpannableString(item.tvQrCode.text)
                        qrCode.setSpan(UnderlineSpan(), 0, qrCode.length, 0)
                        item.tvQrCode.text = qrCode
                        item.tvQrCode.setOnClickListener {
                            val newFragment = QrCodeDialog(rechargeConfig.qrCode)
                            newFragment.show(requireActivity().supportFragmentManager, QrCodeDialog::class.java.name)
                        }
                    }

                    1 -> {
                        item.tvPaymentInfoTitle.text = context.getString(R.string.str_remark)
                        item.tvPaymentInfoContent.text = rechConfig?.remark
                        item.layoutPaymentInfoExtra.visibility = View.GONE
                        item.ivCopy.visibility = View.GONE
                    }
                }
                addView(item.root)
            }
        }
    }
    /**
     * Splits the comma list into quick amounts, so "100,500,,1000" yields three items and the
     * empty piece is skipped. Style is 1 when rebateFee is zero or negative and 2 when it is
     * positive. The extra amount is the negative rebate for negative fees and the USDT calculation
     * otherwise. The section is hidden when no items remain.
     */
    fun renderCommonMoney(rechConfig: RechargeConfigOutput.RechConfig?){
        val commonMoneyList = rechConfig?.commonMoney?.split(",")
        val entities = ArrayList<QuickRechargeEntity>()
        val promotion = if ((rechConfig?.rebateFee ?: 0.0) <= 0.0) 1 else 2

        commonMoneyList?.forEach { money ->
            val enFee = if((rechConfig?.rebateFee ?: 0.0) < 0.0){
                calculateNegativeRebate(money)
            }else{
                calculateUsdtAmount(money)
            }
            if (money.isNotEmpty()) {
                val entity = QuickRechargeEntity(money = money, adAmount = enFee, style = promotion)
                entity.selected = false
                entities.add(entity)
            }
        }

        binding.layoutCommonMoney.visibility = if (entities.isEmpty()) GONE else VISIBLE
        promotionAdapter.setData(entities)
    }

    /**
     * Uses isBlank, so a message made only of spaces hides the error. The container's selected
     * state drives its selector background (set in initView for the "ph" theme), and the return
     * value tells callers whether an error is showing.
     */
    fun showTxHashError(error: String): Boolean {
        val errorStatus = if (error.isBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.clBlockchain.isSelected = errorStatus == View.VISIBLE
        binding.ivBlockchainError.visibility = errorStatus
        binding.tvBlockchainError.visibility = errorStatus
        binding.tvBlockchainError.text = error
        binding.vBlockchainError.visibility = errorStatus
        return errorStatus == View.VISIBLE
    }

    /**
     * Plain substring checks anywhere in the string and case-sensitive, so ".PNG" fails while any
     * text containing "jpeg" passes, even without a dot.
     */
    fun isImageUrl(qrCode: String): Boolean {
        return qrCode.contains(".jpg") || qrCode.contains(".png") || qrCode.contains("jpeg")
    }
    /**
     * Unlike showTxHashError, this uses isEmpty, so a message made only of spaces would still show
     * as an error.
     */
    fun showAmountError(error: String): Boolean {
        val errorStatus = if (error.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.clMoneyLayout.isSelected = errorStatus == View.VISIBLE
        binding.tvMoneyError.visibility = errorStatus
        binding.ivMoneyError.visibility = errorStatus
        binding.vMoneyError.visibility = errorStatus
        binding.tvMoneyError.text = error
        return errorStatus == View.VISIBLE
    }
    /**
     * Reads only the first result, matching the picker's one-image limit. The path is chosen in
     * order: cropped, then compressed, then original. Any exception is printed and leaves the
     * earlier screenshotFile in place.
     */
    fun handleSelectedImage(result: ArrayList<LocalMedia>) {
        val localMedia = result[0]
        val path = when {
            localMedia.isCut -> localMedia.cutPath
            localMedia.isCompressed -> localMedia.compressPath
            else -> localMedia.realPath
        }
        try {
            val screenshotFile = File(path)
            val length = screenshotFile.length()
            // Images above 500 KB are scaled down to at most 500 px on the longer side
            if (length > 500 * 1024) {
                // A file that cannot be decoded is kept at full size instead of being scaled.
                var bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options())
                if(bitmap == null){
                    binding.uploadComponent.setUpLoadingImagePath(path ?: "")
                    this.screenshotFile = screenshotFile
                }else{
                    val width = bitmap.width
                    val height = bitmap.height
                    var resultWidth = width
                    var resultHeight = height

                    // The longer side is scaled to 500 with the aspect ratio kept: 2000x1500 gives
                    // a ratio of 0.25 and 500x375. An image that is large in bytes but at most 500
                    // px on both sides keeps its size and is only re-encoded as JPEG at quality
                    // 90.
                    if (width > 500 || height > 500) {
                        if (width > height) {
                            val ratio = 500f / width
                            resultWidth = (ratio * width).toInt()
                            resultHeight = (ratio * height).toInt()
                        } else {
                            val ratio = 500f / height
                            resultWidth = (ratio * width).toInt()
                            resultHeight = (ratio * height).toInt()
                        }
                    }
                    bitmap = Bitmap.createScaledBitmap(bitmap!!, resultWidth, resultHeight, true)
                    val baos = ByteArrayOutputStream()
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, baos)
                    val byteArray = baos.toByteArray()
                    // The scaled image is written to a separate file in the cache directory, and
                    // that file is what gets shown and uploaded.
                    val scaledFile = File((context ?: AppConfig.context).cacheDir, "${screenshotFile.nameWithoutExtension}_scaled.jpg")
                    FileOutputStream(scaledFile).use { fos ->
                        fos.write(byteArray)
                        fos.flush()
                    }
                    binding.uploadComponent.setUpLoadingImagePath(scaledFile.absolutePath)
                    this.screenshotFile = scaledFile
                }
            } else {
                binding.uploadComponent.setUpLoadingImagePath(path ?: "")
                this.screenshotFile = screenshotFile
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reacts only when the selected pay type is this fragment's type. Each check updates its
     * inline error, but a dialog appears only for the first failing check, because later checks
     * receive the earlier results as their dialog flag. When the discount component reports the
     * amount below its minimum, the upload waits for the user to confirm the reminder dialog; the
     * upload result then continues in observeUploadResult.
     */
    private fun observeEasypayEvents(){
        financeViewModel.payTypeSelected.observeWhenStarted(viewLifecycleOwner) {
            if (it.first == (arguments?.getSerializable("type") as? DepositActivity.PayType)) {

                val checkCredit = validateAmount()
                val checkTxHash = validateTxHashInput(checkCredit)
                val checkScreenshot = validateScreenshot(checkCredit && checkTxHash)

                if (checkCredit && checkTxHash && checkScreenshot && screenshotFile != null)  {
                    if(!binding.depositDiscount.isAmountAboveMinimum()) {
                        showLoginPrompt {
                            userViewModel.uploadImage(screenshotFile!!)
                        }
                    }else{
                        userViewModel.uploadImage(screenshotFile!!)
                    }
                }
            }
        }
    }
    /**
     * Replaces the local list with the delivered one, clears the checked flag on every act, and
     * lets the discount component filter it for "cryptoPay".
     */
    private fun observeRechActList(){
        financeViewModel.rechargeList.observeWhenStarted(viewLifecycleOwner){
            rechActList.clear()
            rechActList.addAll(it)
            rechActList.forEach {
                it.checked = false
            }
            binding.depositDiscount.filterRechActs(rechActList, "cryptoPay")
        }
    }
    /**
     * Ignores null configs and configs for other pay types. The order matters: limits come first,
     * then the grid and the info rows, and resetForm clears the inputs before updateUsdtPreview
     * refreshes the exchange-rate label for the new config.
     */
    private fun observeRechConfig(){
        financeViewModel.selectedConfig.observeWhenStarted(viewLifecycleOwner) {
            if (it != null && (it?.first == (arguments?.getSerializable("type") as? DepositActivity.PayType))) {
                it?.second?.let { rechConfig ->
                    rechargeConfig = rechConfig
                    updateMinMaxHint()
                    renderCommonMoney(rechargeConfig)
                    renderPaymentInfo(rechargeConfig)
                    resetForm()
                    updateUsdtPreview()
                }
            }
        }
    }
    /**
     * Loading turns the shared status on. A success with success == true logs the
     * completed-deposit event, shows the pending toast, opens the recharge screen and finishes the
     * activity. Null data, success == false and exceptions such as a failed cast all go to
     * showPaymentError, and any other state is ignored.
     */
    fun observeDepositResult(){
        financeViewModel.saveCryptoResult.observeWhenStarted(viewLifecycleOwner) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.onLiveStatus(true)
                is RepoApiResult.Error -> showPaymentError(result.error)
                is RepoApiResult.Success<*> -> {
                    try {
                        mainViewModel.onLiveStatus(false)
                        val data = result.data as RechargeAddOutput?
                        if (data == null) {
                            showPaymentError(ErrorOutput())
                            return@observeWhenStarted
                        }
                        if(data.success == true){
                            Log.d("PhCryptoPayFragment", "虛擬幣線下支付 成功!!!")
                            AppsFlyerEvents.logCompleteDeposit(HashMap())
                            ToastUtils.showLongCenteredToast(activity, getString(R.string.str_recharge_pending))
                            openRecharge(context)
                            activity?.finish()
                        }
                        else{
                            showPaymentError(data.errorOutput)
                        }
                    }catch (err: Exception){
                        err.printStackTrace()
                        showPaymentError(ErrorOutput(message = err.message))
                    }
                }
                else -> {}
            }
        }
    }
    /**
     * Turns the loading status off and shows the message from the error, if any.
     */
    private fun showPaymentError(errorOutput: ErrorOutput?){
        Log.e("PhCryptoPayFragment", "虛擬幣線下支付 失敗!!!")
        mainViewModel.onLiveStatus(false)
        showErrorMessage(errorOutput?.msg)
    }

    /**
     * After an upload that reports success, the returned path is passed straight to submitDeposit,
     * which starts the save request watched by observeDepositResult. The loading dialog is
     * dismissed after every Success outcome, whether the upload failed or went on to submit.
     */
    fun observeUploadResult(){
        userViewModel.uploadImageFlow.observeWhenStarted(viewLifecycleOwner) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.onLiveStatus(true)
                is RepoApiResult.Error -> showUploadError(result.error)
                is RepoApiResult.Success<*> -> {
                    try {
                        val data = result.data as UploadImageOutput?
                        if (data == null) {
                            showUploadError(ErrorOutput())
                            return@observeWhenStarted
                        }
                        if(data.success == true){
                            Log.d("PhCryptoPayFragment", "上傳照片成功")
                            mainViewModel.onLiveStatus(false)
                            submitDeposit(data.t?.path.toString())
                        }
                        else{
                            showUploadError(ErrorOutput(message = data.msg))
                        }
                    }catch (err: Exception){
                        err.printStackTrace()
                        showUploadError(ErrorOutput(message = err.message))
                    }
                    LoadingDialog.dismiss(context)
                }
                else -> {}
            }
        }
    }
    /**
     * Shows the message as a toast and clears both loading indicators.
     */
    private fun showUploadError(errorOutput: ErrorOutput?){
        Log.e("PhCryptoPayFragment", "上傳照片失敗 ==> ${errorOutput?.msg}")
        ToastUtils.showLongCenteredToast(activity, errorOutput?.msg)
        LoadingDialog.dismiss(context)
        mainViewModel.onLiveStatus(false)
    }

    /**
     * Opens the gallery for a single image, compresses it with Luban (files under 100 KB are
     * skipped) and crops it square with UCrop. The cropped file is written to the public Pictures
     * directory under a generated "CROP_" name. The result goes to handleSelectedImage, and
     * cancelling does nothing.
     */
    fun launchPicker(){
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setLanguage(PhotoUtil.getLocaleIndex(context ?: AppConfig.context))
            .setSelectorUIStyle(PictureSelectorStyle())
            .setMaxSelectNum(1)
            .setCompressEngine(CompressFileEngine { context, files, callback ->
                Luban.with(context)
                    .load(files)
                    .ignoreBy(100)
                    .setCompressListener(UploadCallback(callback))
                    .launch()
            })
            .setCropEngine(CropEngine { fragment, file, _, requestCode ->
                val path = file?.path
                // Content URIs are used as they are; plain paths are wrapped as file URIs.
                val input = if (PictureMimeType.isContent(path)) Uri.parse(path) else Uri.fromFile(File(path))
                var dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                if(!dir.exists()) dir.mkdirs()
                val output = Uri.fromFile(File(dir.absolutePath, "${DateUtils.getCreateFileName("CROP_")}.jpeg"))
                val cropper = UCrop.of(input, output)
                cropper.setImageEngine(ImageLoader())
                cropper.withAspectRatio(1f, 1f)
                fragment?.activity?.let { cropper.start(it, fragment, requestCode) }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let { handleSelectedImage(it) }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Shows the USDT rate as "1:rate" and writes amount times rate into the preview field. For
     * example, 1,000 at a rate of 0.018 becomes 1000.0 * 0.018 = 18, then formatted. An empty
     * amount clears the preview, and a non-numeric amount is logged with the preview left
     * unchanged. Writing the preview runs its watcher, which recomputes the fee text.
     */
    fun updateUsdtPreview(){
        val compareCurrency = "USDT"
        val exchangeRate = rechargeConfig.exchangeList?.filter { it.exchangeCurrency == compareCurrency }?.firstOrNull()?.exchangeRate ?: 0.0
        binding.tvExchangeRate.text = "${context?.getString(R.string.str_exchange_rate)} 1:$exchangeRate"

        val money = binding.editVcMoney2.text.toString().trim().replace(",", "")

        if( money.isEmpty() ) {
            binding.edVcMoney2.setText("")
            return
        }

        try {
            val moneyDouble = money.toDouble()
            binding.edVcMoney2.setText((moneyDouble * exchangeRate).formatNumber())
            Log.d("PhCryptoPayFragment", "Successfully converted to double: $moneyDouble")
        } catch (e: NumberFormatException) {
            Log.e("PhCryptoPayFragment", "Error converting to double: ${e.message}")
        }
    }
    /**
     * Builds the request only when the config has an id; otherwise nothing is sent and no error is
     * shown. The date is the displayed time converted to the other pattern and then to
     * milliseconds, the promotion id is the selected discount's id or "", and the hash is sent
     * untrimmed.
     */
    fun submitDeposit(path: String) {
        if(currency.isEmpty()) currency = context?.getString(R.string.str_default_currency).toString()
        val saveInput = rechargeConfig.id?.let { id ->
            CryptoSaveInput()
                .setRechCfgId(id.toLong().toInt())
                .setDepositMoney(depositAmount.toInt())
                .setPayerName(UserDataManager.getLoginData().userName.toString())
                .setVoucherPath(path)
                .setCurrency(currency)
                .setTxHashCode(binding.etBlockchain.text.toString())
                .setDepositDate(TimeUtil.parseToMillis(TimeUtil.formatDateWithPattern(TimeUtil.parseDate(dateText, "yyyy/MM/dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"))
                .setRechActId(binding.depositDiscount.getSelectedRechAct()?.id ?: "")
        }

        if (saveInput != null) financeViewModel.saveCrypto(saveInput)

    }
    /**
     * Wires the quick-amount taps, the two amount watchers, focus-loss validation and the discount
     * dialog. All of these write to the same pair of fields, so changing one handler can re-enter
     * the others through setText.
     */
    private fun bindListeners(){
        promotionAdapter.listener = (object : ItemClickCallback<QuickRechargeEntity> {
            override fun accept(entity: QuickRechargeEntity) {
                // The text is set before selectItem, so if the formatter's callback clears the
                // selection during this text change, it does so before the tapped item is selected
                // again.
                binding.editVcMoney2.setText(entity.money?.let { NumberUtils.trimTrailingZeros(it) })
                promotionAdapter.selectItem(entity)
                validateAmount(false)
                if(!binding.depositDiscount.isAmountAboveMinimum()){
                    ToastUtils.showLongCenteredToast(context, context?.getString(R.string.str_rebate_deposit_title_min_alert))
                }
            }
        })
        binding.editVcMoney2.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // More than 7 digits drops the edit and everything after its start
                    // position. For example, typing an 8th digit at the end of "1234567" restores
                    // "1234567". The setText calls re-enter the watchers.
                    if(s.toString().replace(",", "").length > 7) {
                        binding.editVcMoney2.setText(s?.subSequence(0, start)?.toString())
                        binding.editVcMoney2.setSelection(start)
                        binding.edVcMoney2.setText(s?.subSequence(0, start)?.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Amounts above maxMoney leave depositAmount at its previous value. A leading zero is
            // stripped, so "05" becomes "5"; the value parsed from "05" is also 5, so
            // depositAmount matches the shown text. The replace call edits the field again and
            // runs the watchers once more.
            override fun afterTextChanged(s: Editable?) {
              try {
                  val numStr = AmountFormatUtils.removeCommas(s.toString())

                    if (!numStr.isNullOrEmpty() && (numStr.toLong() <= maxMoney))
                    {
                       depositAmount = numStr.toLong()
                    }

                    if ((s?.length ?: 0) > 1 && (s?.startsWith("0") == true)) {
                        s?.replace(0,1,"")
                        depositAmount = numStr!!.toLong()
                    }
                  updateUsdtPreview()
              } catch (e: java.lang.Exception) {
                  e.printStackTrace()
              }
            }
        })
        // On focus loss the amount is checked without a dialog, and a toast warns when the
        // discount component reports the amount below its minimum.
        binding.editVcMoney2.setOnFocusChangeListener { view, b ->
            if (!b){
                validateAmount(false)
                if(!binding.depositDiscount.isAmountAboveMinimum()){
                    ToastUtils.showLongCenteredToast(context, context?.getString(R.string.str_rebate_deposit_title_min_alert))
                }
            }
        }
        // The discount component hands over the data for the specified-game dialog, which opens in
        // the child fragment manager.
        binding.depositDiscount.onShowDialog = {
            DepositPromotionSpecifiedGameDialog(it).show(childFragmentManager, "DepositPromotionSpecifiedGameDialog")
        }

        // Adds grouping commas to the amount field; its callback clears the quick-amount selection
        // so a typed amount does not keep a tile highlighted.
        val formatter = CommaEditTextFormatter(binding.editVcMoney2,7,0)
        formatter.setGroupingEnabled(true)
        formatter.setCallback {
            promotionAdapter.clearSelection()
        }

        // The listener removes itself while it works, so any edit to the preview field made during
        // the update does not call it again. Negative fees use this preview field's text, positive
        // fees use the amount field's text, and the discount component receives the preview text.
        binding.edVcMoney2.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                try {
                    binding.edVcMoney2.removeTextChangedListener(this)
                    if((rechargeConfig.rebateFee ?: 0.0) < 0.0){
                        negativeFeeText = calculateNegativeRebate(AmountFormatUtils.removeCommas(s?.toString()))
                    }else{
                        positiveFeeText = calculateUsdtAmount(AmountFormatUtils.removeCommas(binding.editVcMoney2.text.toString()))
                    }
                    updateFeeDisplay(rechargeConfig.rebateFee ?: 0.0)
                    binding.depositDiscount.updateDepositAmount(s.toString())
                    binding.edVcMoney2.addTextChangedListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // The hash is checked on focus loss without a dialog; submitting checks it again.
        binding.etBlockchain.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus){
                validateTxHashInput(false)
            }
        }

    }
    /**
     * Shows a reminder dialog that cannot be dismissed by tapping outside or pressing back;
     * confirming it closes the dialog and then runs the given action, which here starts the
     * upload.
     */
    private fun showLoginPrompt(recharge: () -> Unit) {
        context?.let { context ->
            postSafely {
                try {
                    val dialog = RichDialog(context)
                    dialog.setDialogTitle(getString(R.string.str_dialog_remind))
                    dialog.setBodyText(getString(R.string.str_betting_dialog_body_deposit))
                    dialog.setPositiveClickListener {
                        dialog.dismiss()
                        recharge()
                    }
                    dialog.setNegativeText(null)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCancelable(false)
                    dialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /** The quick-amount grid for the config already chosen (hidden until a config gives amounts). */
    private fun initCommonViews() = renderCommonMoney(rechargeConfig)

    /**
     * Applies the "ph" theme colors and backgrounds, sets up the three-column grid with 8 dp
     * spacing, shows the currency sign and the captured time, renders the grid for the current
     * config and sizes the 68 dp bottom spacer. It also connects the upload component and the
     * discount component's expand events.
     */
    private fun initView() {
        binding.apply {
            if (AppConfig.countryTheme == "ph"){
                pageThird.setViewBackgroundColor("ph_theme_skin_design_2".addAppearanceSuffix().addSkinColorSuffix())
                clMoneyLayout.setViewBackgroundDrawable("selector_ph_transfer_pay_amout_edit".addAppearanceSuffix())
                clBlockchain.setViewBackgroundDrawable("selector_ph_transfer_pay_amout_edit".addAppearanceSuffix())

                ivRechargePeso.setTextColor("ph_primary_text".addAppearanceSuffix())
                textView2.setTextColor("ph_primary_text".addAppearanceSuffix())
                editVcMoney2.setHintTextColor(ContextCompat.getColor(requireContext(), requireContext().getResourceId("color", "ph_secondary_text".addAppearanceSuffix())))
                editVcMoney2.setTextColor("ph_primary_text".addAppearanceSuffix())

                tvBlockchainTitle.setTextColor("ph_primary_text".addAppearanceSuffix())
                etBlockchain.setTextColor("ph_primary_text".addAppearanceSuffix())
                etBlockchain.setHintTextColor(context?.getColorOrNull("ph_secondary_text".addAppearanceSuffix()) ?: 0)
                edVcMoney2.setTextColor("ph_primary_text".addAppearanceSuffix())
                edVcMoney2.setHintTextColor(ContextCompat.getColor(requireContext(), requireContext().getResourceId("color", "ph_secondary_text".addAppearanceSuffix())))

                tvTimeTitle.setTextColor("ph_primary_text".addAppearanceSuffix())
                tvTime.setTextColor("ph_primary_text".addAppearanceSuffix())
                vTabDivider.setViewBackgroundColor("ph_all_area_divider".addAppearanceSuffix())
            }
        }
        binding.rvCommonMoney.layoutManager = GridLayoutManager(activity, 3)
        binding.rvCommonMoney.adapter = promotionAdapter
        // dp to px; positive values below one pixel become one pixel
        val spacingSpace = (DensityUtil.getDensity() * 8f).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
        val spacingMiddle = (8f * DensityUtil.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
        binding.rvCommonMoney.addItemDecoration(GridSpaceDecoration(horizontalSpacing = spacingSpace, verticalSpacing = spacingMiddle))
        binding.ivRechargePeso.text = AppConfigManager.getCurrencySign()
        updateTime()
        initCommonViews()
        // Uses the same dp-to-pixel rounding as the grid spacing, here for 68 dp.
        val spaceHeight = (68f * DensityUtil.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
        binding.spaceBottom.setHeight(spaceHeight)

        binding.uploadComponent.setSelectScreenshotListener(object: NewMoneyCreditUploadComponent.ScreenshotListener{
            // A selected screenshot opens a preview dialog, which needs the fragment's manager to
            // be available.
            override fun onScreenshotSelected(bitmap: Bitmap?) {
                val fragmentManager = fragmentManager
                if (fragmentManager != null) {
                    MoneyCreditVoucherDialog().setVoucherBitmap(bitmap).show(fragmentManager, "MoneyApplyScreenshotViewDialog")
                }
            }
            override fun onScreenshotCleared() {
                launchPicker()
            }
        })

        binding.depositDiscount.setListener(object : DepositDiscountComponent.ExpandListener {
            override fun onExpand(position: Int, height: Int) {
                // The target is the component's top plus one row height per position: y 1200,
                // height 150 and position 2 give 1500, which the host scrolls to.
                val scrollY = binding.depositDiscount.y.toInt() + (height * position)
                listener?.onScrollTo(scrollY)
            }
        })
    }

    /**
     * Negative and positive fees use different string resources with the matching stored text; a
     * fee of exactly 0 hides the whole fee row. The stored texts must be recomputed before this
     * call, as the preview watcher does.
     */
    fun updateFeeDisplay(rebateFee: Double) {
        val text = binding.tvFeeRate
        when {
            rebateFee < 0 -> {
                binding.apply {
                    layoutFee.visibility = VISIBLE
                    ivFee.visibility = VISIBLE
                    text.visibility = VISIBLE
                    text.text = root.context.getString(R.string.str_money_diff_rate_t, negativeFeeText, AppConfigManager.getCurrencySign())
                }
            }
            rebateFee > 0 -> {
                binding.apply {
                    layoutFee.visibility = VISIBLE
                    ivFee.visibility = VISIBLE
                    text.visibility = VISIBLE
                    text.text = root.context.getString(R.string.str_money_diff_rate, positiveFeeText, AppConfigManager.getCurrencySign())
                }
            }
            else -> {
                binding.apply {
                    layoutFee.visibility = GONE
                    text.visibility = GONE
                    ivFee.visibility = GONE
                }
            }
        }
    }

    /**
     * Fails fast when the host cannot receive scroll requests, since the discount expand callback
     * relies on the listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is OnFragmentInteractionListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }
    /**
     * Accessing binding here triggers the lazy inflation, so this is where the view tree is
     * created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }
    /**
     * Observers and listeners are all registered against the view lifecycle. The upload and
     * deposit observers are set up before observeEasypayEvents, which is what starts an upload.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeRechActList()
        observeRechConfig()
        initView()
        bindListeners()
        observeUploadResult()
        observeDepositResult()
        observeEasypayEvents()
    }

    /**
     * Adapts Luban's listener to the picker callback: success passes the compressed file's path,
     * and an error passes null for the source.
     */
    class UploadCallback(private val callback: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
        override fun onSuccess(source: String, compress: File?) {
            callback?.onCallback(source, compress?.absolutePath)
        }
        override fun onError(source: String, e: Throwable) {
            callback?.onCallback(source, null)
        }
        override fun onStart() = Unit
    }

    /**
     * Lets UCrop load images through Glide. A request is skipped when the context fails
     * assertValidRequest. Bitmaps are loaded at the requested size, a failed load reports null,
     * and clearing a load is ignored.
     */
    internal class ImageLoader : UCropImageEngine {
        override fun loadImage(context: Context?, uri: String?, target: ImageView?) {
            if(!ActivityCompatHelper.assertValidRequest(context)) return
            if (context != null && target != null) {
                Glide.with(context).load(uri).into(target)
            }
        }

        override fun loadBitmap(
            context: Context?,
            uri: Uri?,
            width: Int,
            height: Int,
            callback: UCropImageEngine.OnBitmapCallback?
        ) {
            if(!ActivityCompatHelper.assertValidRequest(context)) return
            if (context != null) {
                Glide.with(context)
                    .asBitmap()
                    .load(uri)
                    .override(width, height)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            callback?.onCall(bitmap)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            callback?.onCall(null)
                        }
                    })
            }
        }
    }

    /**
     * Implemented by the host so the fragment can ask it to scroll to a vertical position in
     * pixels.
     */
    interface OnFragmentInteractionListener {
        fun onScrollTo(y: Int)
    }

    companion object {
        /**
         * Stores the PayType under "type", the key every config and submit observer reads back.
         */
        fun newInstance(type: DepositActivity.PayType) = CryptoPayFragment().apply {
            arguments = bundleOf("type" to type)
        }
    }
}
