package app.register

import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import app.R
import app.banner.ImageBannerAdapter
import app.display.FontUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.binding.RegisterFormBinding3
import no.addDescriptionRules
import no.addEmailFormatRules
import no.addFourDigitRules
import no.addMixedRules
import no.addPasswordRules
import app.validation.addRuleWithDefault
import app.viewbinding2.BindingFragmentBase
import kotlin.jvm.internal.Ref
import com.bumptech.glide.request.RequestOptions
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.AgentInfo
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomEditText
import com.bumptech.glide.load.engine.DiskCacheStrategy

abstract class BaseRegisterFragment :
    BindingFragmentBase<RegisterFormBinding3>(),
    ActivityResultCallback<ActivityResult> {
    var captchaPassed = false
    val agentInfo: AgentInfo
    var lastPhone: String? = null
    var bindingSuccess: Boolean = false
    lateinit var bannerImages: MutableList<CustomEditText>
    lateinit var agreementList: MutableList<CustomEditText>

    val editListener: CustomEditText.EditListener

    fun bindTextWatchers(binding: RegisterFormBinding3) {
        binding.smsInput.addTextChangedListener(SecondDigitWatcher(binding))
        binding.referralInput.addTextChangedListener(ThirdDigitWatcher(binding))
        binding.agreementInput.addTextChangedListener(FourthDigitWatcher(binding))
        binding.captchaInput.addTextChangedListener(LastDigitWatcher(binding))
    }

    fun bindBanner(binding: RegisterFormBinding3) {
        val cardView = binding.cvBanner
        // The radius is 8 dp in pixels. At density 3.0 this gives 24 px.
        cardView.radius = 8 * FontUtils.density()
        val banner = binding.bannerView
        val inviteUserCode = agentInfo.inviteCode
        val superUserId = agentInfo.superUserID
        val imageData = AppConfigManager.appConfig.imageList
            ?.filter {
                // 邀请码
                val inviteCodes = it.inviteCodes?.split(";")?.takeIf {
                    // String.split on an empty string yields one empty element, so a blank
                    // inviteCodes value is dropped here and treated like null, meaning no
                    // restriction.
                    it.size != 1 || it[0].isNotEmpty()
                }
                // 上級ID
                val superIds = it.superIds?.split(";")?.takeIf {
                    // Same rule for superIds: a blank value becomes null rather than a list
                    // holding one empty id.
                    it.size != 1 || it[0].isNotEmpty()
                }
                // A missing list passes every agent. Otherwise the agent passes if either its
                // invite code or its super user id is in the list. Empty agent values never match,
                // so an agent with neither fails any listed restriction.
                val inviteCodeCheck =
                    inviteCodes?.takeIf { it.isNotEmpty() }?.let {
                        val inviteMatched = inviteUserCode.isNotEmpty() &&
                            inviteUserCode in inviteCodes
                        val superMatched = superUserId.isNotEmpty() && superUserId in inviteCodes
                        inviteMatched || superMatched
                    } ?: true
                // The superIds list is checked the same way. An image must pass both lists and
                // also have the right type and status.
                val superUserIdCheck = superIds?.takeIf { it.isNotEmpty() }?.let {
                    val inviteMatched = inviteUserCode.isNotEmpty() &&
                        inviteUserCode in superIds
                    val superMatched = superUserId.isNotEmpty() && superUserId in superIds
                    inviteMatched || superMatched
                } ?: true
                val check1 = inviteCodeCheck && superUserIdCheck
                // 仅保留 imageType 为 10 且 imageStatus 为 1 的图片
                val check2 = it.imageType == 10 && it.imageStatus == 1

                check1 && check2
            }?.sortedWith(ImageSortComparator()) ?: emptyList()

        banner.setOnItemClickListener { banner1, model, view, position ->
            onBannerClick(banner, imageData, banner1, model, view, position)
        }

        val requestOptions = RequestOptions()
            .placeholder(R.drawable.loading)
            .error(R.drawable.loading_failed)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
        // The card is hidden only when no image matched and isFeaturesHiding is false. With
        // feature hiding on, the banner stays visible even with zero images.
        if (imageData.isEmpty() &&
            !AppConfigManager.isFeaturesHiding
        ) {
            // 隐藏 banner 组件
            cardView.visibility = View.GONE
        } else {
            banner.C(imageData, ImageBannerAdapter(requestOptions))
            // Auto play runs only with two or more images, so a single image stays still.
            banner.setAutoPlayAble(imageData.size > 1)
        }
        val splitLine = binding.space
        // This must run after the visibility choice above, because the divider copies the card's
        // final state.
        splitLine.isVisible = cardView.isVisible

        // 记录 banner 当前是否可见
        val bannerVisible = Ref.BooleanRef()
        bannerVisible.element = cardView.isVisible
        binding.root.setOnScrollChangeListener(
            View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollStateUpdate(bannerVisible, binding, view, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        )
    }

    abstract fun refreshUi()

    fun setReady(ready: Boolean) {
        // This is the only place in this class that sets captchaPassed.
        captchaPassed = ready
    }

    fun bindInvite(binding: RegisterFormBinding3) {
        val inviteInput = binding.editInvite
        // The invite field shows only when the agent carries neither a super user id nor an invite
        // code and invites are enabled.
        inviteInput.isVisible = agentInfo.superUserID.isEmpty() &&
            agentInfo.inviteCode.isEmpty() &&
            AppConfigManager.enableInvite()
        inviteInput.setTitle(getString(R.string.inv))
        inviteInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        // Only the exact string "1" makes the invite optional. Null or any other value makes it
        // required.
        if (AppConfigManager.appConfig.enableInviteCode != "1") {
            inviteInput.setRequired()
        }
        inviteInput.addRuleWithDefault(inviteInput.context)
        inviteInput.mListener = editListener
        // Normal-form fields collect in bannerImages and fast-form fields in agreementList. Both
        // lists are lateinit and must be assigned before any bind call, or the add throws.
        bannerImages.add(inviteInput)
    }

    fun bindFastInvite(binding: RegisterFormBinding3) {
        val inviteInput = binding.editFastInvite
        inviteInput.setTitle(getString(R.string.inv))
        inviteInput.isVisible = agentInfo.superUserID.isEmpty() &&
            agentInfo.inviteCode.isEmpty() &&
            AppConfigManager.enableInvite()
        inviteInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        if (AppConfigManager.appConfig.enableInviteCode != "1") {
            inviteInput.setRequired()
        }
        inviteInput.addRuleWithDefault(inviteInput.context)
        inviteInput.mListener = editListener
        agreementList.add(inviteInput)
    }

    fun bindFastRegisterPhone(binding: RegisterFormBinding3) {
        val phoneInput = binding.editFastRegisterPhone
        phoneInput.setTitle(getString(R.string.rgphn))
        phoneInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        phoneInput.setTextWatcherEvent { text ->
            binding.onValidCodeTextChanged(phoneInput, text)
        }
        phoneInput.mListener = editListener
        agreementList.add(phoneInput)
    }

    fun bindFastRegisterPhoneOtp(binding: RegisterFormBinding3) {
        val phoneCodeInput = binding.editFastRegisterPhoneOtp
        phoneCodeInput.showOtpButton()
        phoneCodeInput.setTitle(getString(R.string.phcd))
        phoneCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        // The four-character limit matches the four-digit rule added below.
        phoneCodeInput.setInputMaxLength(4)
        phoneCodeInput.setEndButtonText(getString(R.string.vc))
        // The OTP button starts disabled. Only the text watcher on the phone field above can
        // change that.
        phoneCodeInput.setEndButtonEnable(false)
        phoneCodeInput.addFourDigitRules(phoneCodeInput.context)
        phoneCodeInput.mListener = editListener
        agreementList.add(phoneCodeInput)
    }

    fun bindFacebookField(binding: RegisterFormBinding3) {
        val facebookInput = binding.editRegisterFacebook
        facebookInput.setTitle(getString(R.string.fbid))
        facebookInput.setRequired()
        facebookInput.addRuleWithDefault(facebookInput.context)
        facebookInput.mListener = editListener
        bannerImages.add(facebookInput)
    }

    fun bindPw(binding: RegisterFormBinding3) {
        val pwInput = binding.editPw
        pwInput.setTitle(getString(R.string.pw))
        pwInput.setInputMaxLength(20)
        pwInput.addMixedRules(pwInput.context) { getUserNameText(this) }
        pwInput.mListener = editListener
        bannerImages.add(pwInput)
    }

    fun bindPwCheck(binding: RegisterFormBinding3) {
        val pwCheckInput = binding.editPwCheck
        pwCheckInput.setTitle(getString(R.string.conpw))
        pwCheckInput.setInputMaxLength(20)
        pwCheckInput.addPasswordRules(pwCheckInput.context) { getPasswordText(this) }
        pwCheckInput.mListener = editListener
        bannerImages.add(pwCheckInput)
    }

    fun bindRealName(binding: RegisterFormBinding3) {
        val nameInput = binding.editRealName
        nameInput.allowSpaces()
        nameInput.setTitle(getString(R.string.oname))
        nameInput.setInputMaxLength(50)
        nameInput.addDescriptionRules(nameInput.context)
        nameInput.mListener = editListener
        bannerImages.add(nameInput)
    }

    fun bindBirthday(binding: RegisterFormBinding3) {
        val birthInput = binding.editBirthday
        // TYPE_NULL stops keyboard editing, so the birthday can only be set through the click
        // handler.
        birthInput.setInputType(InputType.TYPE_NULL)
        birthInput.setTitle(getString(R.string.byrs))
        // The error message is shown in the hint and prefixed with an asterisk.
        birthInput.setErrorUseHint("*${getString(R.string.byrs1)}")
        birthInput.setContentClick { view -> this@BaseRegisterFragment.onBirthdayClick(view) }
        bannerImages.add(birthInput)
    }

    fun bindRegisterMail(binding: RegisterFormBinding3) {
        val mailInput = binding.editRegisterMail
        mailInput.setTitle(getString(R.string.lmail))
        mailInput.addEmailFormatRules(mailInput.context) { getEmailText(binding) }
        mailInput.mListener = editListener
        bannerImages.add(mailInput)
    }

    fun bindRegisterPhone(binding: RegisterFormBinding3) {
        val phoneInput = binding.editRegisterPhone
        phoneInput.setTitle(getString(R.string.rgphn))
        phoneInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        phoneInput.setTextWatcherEvent { text ->
            binding.onPasswordTextChanged(phoneInput, text)
        }
        phoneInput.mListener = editListener
        bannerImages.add(phoneInput)
    }

    fun bindRegisterPhoneCode(binding: RegisterFormBinding3) {
        val phoneCodeInput = binding.editRegisterPhoneCode
        phoneCodeInput.showOtpButton()
        phoneCodeInput.setTitle(getString(R.string.oav))
        phoneCodeInput.setInputMaxLength(10)
        phoneCodeInput.setEndButtonText(getString(R.string.bding))
        phoneCodeInput.setEndButtonEnable(false)
        phoneCodeInput.addRuleWithDefault(phoneCodeInput.context)
        phoneCodeInput.mListener = editListener
        bannerImages.add(phoneCodeInput)
    }

    fun bindRegisterQq(binding: RegisterFormBinding3) {
        val qqInput = binding.editRegisterQq
        qqInput.setTitle(getString(R.string.qq))
        qqInput.addRuleWithDefault(qqInput.context)
        qqInput.mListener = editListener
        bannerImages.add(qqInput)
    }

    fun bindClickListeners(binding: RegisterFormBinding3) {
        val logoImage = binding.logoImage
        logoImage.setOnClickListener {
            this.onValidCodeClick(logoImage)
        }
        val clearIcon = binding.clearIcon
        clearIcon.setOnClickListener {
            this.onFocusRequested(clearIcon)
        }
        val hintText = binding.hintText
        hintText.setOnClickListener {
            this.onBackClick(hintText)
        }
    }
}
