/*
 * Runs the screen that adds a lower-level member: the user types a username and password and picks
 * an invite code from a spinner. Each resume loads the first page of invite codes. The results
 * fill the spinner, or open a dialog that leads to creating a code when there are none. Typing a
 * username that passes the format check starts a remote account check, and its result sets
 * `checkingAccount` and runs `checkFormValid` again. The OK button validates the form, then sends
 * the username, the MD5 of the password, the chosen code and its `hyType` through `addLowerUsers`;
 * success closes the host activity.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.member

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.common.InputValidator
import app.common.Md5Utils
import app.common.ToastUtils
import app.common.startActivityForResultWithDefaults
import app.theme.AppConfig
import app.ui.binding.FragmentNewMemberBinding
import app.viewbinding.FragmentBindingProperty
import app.ui2.RichDialog
import app.fragment.BaseEventFragment
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.member.popularize.SpinnerItemAdapter
import app.ui.util.launchWhen
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import app.network.RegexCatalog
import app.quest2.AppViewModelFactory
import app.quest2.PopularizeViewModel
import app.quest2.AccountViewModel as UserViewModel
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CheckExistAccountOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserInvitePageEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserLowerUsersAddEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserInviteListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.invitation_code.NewInvitationCodeActivity

/**
 * 添加下级会员
 */
class AddLowerUserFragment : BaseEventFragment(), View.OnClickListener {

    /**
     * Set in onAttach from the host activity and used only to pass on the cancel button.
     */
    private var listener: FragmentInteractionListener? = null

    /**
     * Replaced by a new adapter each time a successful invite page fills the spinner.
     */
    private var adapter: SpinnerItemAdapter? = null
    /**
     * Both view models are requested through ViewModelProvider with this fragment as owner, so
     * they belong to this fragment's scope.
     */
    private val userViewModel: UserViewModel by FragmentBindingProperty { ViewModelProvider(this, AppViewModelFactory.getInstance()).get(UserViewModel::class.java) }
    private val popularizeViewModel: PopularizeViewModel by FragmentBindingProperty { ViewModelProvider(this, AppViewModelFactory.getInstance()).get(PopularizeViewModel::class.java) }

    /**
     * Inflated with no parent and not attached; onCreateView returns its root.
     */
    private val binding: FragmentNewMemberBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, FragmentNewMemberBinding::class.java, null, false, BindingMode.INFLATE)
    }

    private var firstLoad = true
    /**
     * hyType of the selected invite code, sent with the add request; stays 0 until the spinner is
     * filled.
     */
    private var selectedHyType: Int = 0

    // 账号尚未确认可用时为 true
    private var checkingAccount: Boolean = true

    /**
     * Code text of the selected spinner entry; stays empty until an invite page with rows arrives.
     */
    private var inviteCode: String = ""

    /**
     * A host that does not implement FragmentInteractionListener fails here with a
     * RuntimeException, so the cancel callback can rely on it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    /**
     * Runs on every resume, not just the first, so returning from NewInvitationCodeActivity
     * reloads the list; it asks for page 1 with hyType "-1".
     */
    override fun onResume() {
        super.onResume()
        val requestUserInvitePageEntity = RequestUserInvitePageEntity()
        requestUserInvitePageEntity.setHyType("-1")
        requestUserInvitePageEntity.setPage(1)

        popularizeViewModel.queryInvitePage(requestUserInvitePageEntity, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first so the text watchers are attached before the flows are observed.
        initView()
        setupDefaults()
        binding.btnOk.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        observeAccountCheck()
        observeInviteList()
        observeSubmitResult()
    }

    /**
     * 监听会员账号验证状态
     */
    private fun observeAccountCheck() {
        // Loading sets the flag to true, so the username fails validation while a check is in
        // flight; an Error leaves the flag unchanged.
        userViewModel.checkUserFlow.launchWhen(this) {
            when (it) {
                RepoApiResult.Loading -> {
                    checkingAccount = true
                }

                is RepoApiResult.Error -> {
                }

                is RepoApiResult.Success<*> -> {
                    // The success payload is read as a Pair whose second element is the check
                    // response.
                    val data = it.data as Pair<String, Any>?
                    val response = data?.second as CheckExistAccountOutput?
                    if (response?.success == false) {
                        // Only a response with success == false marks the name usable; a null
                        // response or success == true leaves the flag unchanged.
                        checkingAccount = false
                    }
                    // Re-runs validation so the error text and field state reflect the check
                    // result.
                    checkFormValid()
                }
            }
        }
    }

    /**
     * 监听下级会员提交状态
     */
    fun observeSubmitResult() {
        popularizeViewModel.usersAddState.launchWhen(this) {
            when (it) {
                RepoApiResult.Loading -> {}
                is RepoApiResult.Error -> {
                    // Shows the server message and keeps the user on the form to try again.
                    showErrorMessage(it.error.msg)
                    setupDefaults()
                }

                is RepoApiResult.Success -> {
                    // Uses the application context because the activity is finished right after.
                    ToastUtils.showLongToast(AppConfig.getAppContext(), getString(StringRes.addMemberSuccess))
                    activity?.finish()
                }
            }
        }
    }

    /**
     * 监听邀请码翻页事件
     */
    fun observeInviteList() {
        popularizeViewModel.invitePageState.launchWhen(this) {
            when (it) {
                RepoApiResult.Loading -> {}
                is RepoApiResult.Error -> {

                }

                is RepoApiResult.Success -> {
                    val data = it.data as Pair<String, Any>?
                    val response = data?.second as ResponseUserInviteListEntity?
                    if (response != null && !response.rows.isNullOrEmpty()) {
                        populateInviteSpinner(response.rows)
                    } else {
                        // The dialog cannot be dismissed by back or an outside tap, and its
                        // negative text is null. Its positive button opens
                        // NewInvitationCodeActivity with request code 3456 and then dismisses the
                        // dialog.
                        val dialog = RichDialog(requireContext()).apply {
                            setDialogTitle(getString(StringRes.noInviteCodeTitle))
                            setBodyText(getString(StringRes.noInviteCodeMessage))
                            setPositiveClickListener {
                                activity?.let { activity ->
                                    activity.startActivityForResultWithDefaults(
                                        NewInvitationCodeActivity::class.java,
                                        3456
                                    )
                                }
                                dismiss()
                            }
                            setNegativeText(null)
                        }
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun populateInviteSpinner(inviteCodes: ArrayList<UserInviteListEntity>?) {
        // Guards against results arriving while the fragment is detached, since requireContext
        // below would throw.
        if (context == null) return
        // One label slot per invite row; a null list gives an empty array.
        val inviteCodePool = Array(inviteCodes?.size ?: 0) { "" }
        val adapter = SpinnerItemAdapter(requireContext())
        this.adapter = adapter

        adapter.setTextColor(ColorRes.spinnerTextColor)
        adapter.setItemLayout(LayoutIds.spinner_item_layout)
        var itemIndex = 0
        // itemIndex advances in step with index, so both point at the same row. hyType 0 appends
        // the zero label, -1 shows the code alone, and any other value appends the other label.
        // For example, code "A1" with hyType 0 becomes "A1 (" + label + ")".
        for ((index, _) in inviteCodePool.withIndex()) {
            val hyType = inviteCodes?.get(itemIndex++)?.hyType
            inviteCodePool[index] = when (hyType) {
                0 -> {
                    "${inviteCodes?.get(index)?.code} (${context?.resources?.getString(StringRes.hyTypeZeroLabel)})"
                }

                -1 -> {
                    "${inviteCodes?.get(index)?.code}"
                }

                else -> {
                    "${inviteCodes?.get(index)?.code} (${context?.resources?.getString(StringRes.hyTypeOtherLabel)})"
                }
            }
        }

        adapter.addItems(inviteCodePool)
        binding.spinnerInviteCode.adapter = adapter
        // Spinner positions match the list positions because labels were built in list order. A
        // null hyType on the chosen row is stored as 0.
        binding.spinnerInviteCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedItem = "${inviteCodes?.get(position)?.code}"
                inviteCode = selectedItem
                selectedHyType = inviteCodes?.get(position)?.hyType ?: 0
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Sets the first row as the selection directly, so inviteCode and selectedHyType hold
        // values even if the user never opens the spinner.
        if (inviteCodes?.size!! > 0) {
            val selectedItem = "${inviteCodes?.get(0)?.code}"
            inviteCode = selectedItem
            selectedHyType = inviteCodes?.get(0)?.hyType!!
        }
    }

    fun setupDefaults() {}

    private fun initView() {
        // 77 out of 255 gives the cancel button background about 30% opacity.
        binding.btnCancel.background.alpha = 77
        binding.etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // A username that passes isValidCode starts the remote check, and the form is
                // validated when that result arrives in observeAccountCheck. Any other text is
                // validated at once and fails on format.
                if (InputValidator.isValidCode(binding.etUserName.text.toString().trim())) {
                    userViewModel.checkUserName(binding.etUserName.text.toString().trim())
                } else {
                    checkFormValid()
                }
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // The password affects no remote state, so each edit just re-validates.
                checkFormValid()
            }
        })
    }

    override fun applySkinStyle(skinStyle: String) {
        // The style is lowercased into resource names; for example, "RED" gives
        // "skin_button_square_shape_red".
        binding.btnOk.setViewBackgroundDrawable("skin_button_square_shape_${skinStyle.lowercase()}")
        binding.btnCancel.setViewBackgroundDrawable("skin_btn_credit_effect_${skinStyle.lowercase()}_light")
        binding.btnCancel.setTextColor("skin_select_button_text_effect_${skinStyle.lowercase()}_light")
    }

    fun applyFieldValidity(inputEt: FrameEditText, isCorrect: Boolean) {
        // Passes the pass or fail result to the field's selected state.
        inputEt.updateSelectedState(isCorrect)
    }

    /**
     * Returns true only if both fields pass. When formLayout is hidden, nothing is checked, the
     * method returns true and the error text is cleared.
     */
    private fun checkFormValid(): Boolean {
        var isValid = true
        var errorMessage = ""

        // The password is checked before the username, and each writes to the same errorMessage.
        // When both fail, the username message is the one shown.
        if (binding.formLayout.visibility == View.VISIBLE) {
            var passwordPassed = false
            // 验证密码 start
            if (binding.etPassword.text.toString().isBlank()) {
                // The three regex checks run in order and stop at the first failure, so only one
                // password message appears.
                errorMessage = getString(StringRes.fieldRequired)
            } else if (binding.etPassword.text.toString() == binding.etUserName.text.toString()) {
                // 密码与账号相同
            } else if (!RegexCatalog.passwordLengthRegex().matches(binding.etPassword.text.toString())) {
                errorMessage = getString(StringRes.passwordPrimaryRuleError)
            } else if (!RegexCatalog.passwordCompositionRegex().matches(binding.etPassword.text.toString())) {
                errorMessage = getString(StringRes.passwordSecondaryRuleError)
            } else if (!RegexCatalog.passwordCharsetRegex().matches(binding.etPassword.text.toString())) {
                errorMessage = getString(StringRes.passwordFinalRuleError)
            } else {
                // A password equal to the username reaches none of these branches. It fails with
                // no message of its own.
                passwordPassed = true
            }
            applyFieldValidity(binding.etPassword, passwordPassed)
            // 验证密码 end
            // 验证用户名 start
            var userNamePassed = false
            when {
                binding.etUserName.text.toString().isBlank() -> {
                    errorMessage = getString(StringRes.fieldRequired)
                }

                // Length bounds use the untrimmed text: 5 characters fail and 6 to 15 pass this
                // step. isValidCode then checks the trimmed text.
                binding.etUserName.text.toString().length < 6 -> {
                    errorMessage = getString(StringRes.userNameFormatError)
                }

                binding.etUserName.text.toString().length > 15 -> {
                    errorMessage = getString(StringRes.userNameFormatError)
                }

                !InputValidator.isValidCode(binding.etUserName.text.toString().trim()) -> {
                    errorMessage = getString(StringRes.userNameFormatError)
                }

                // Checked last, so an unavailable or still-checking account is reported only once
                // the format is valid.
                checkingAccount -> {
                    errorMessage = getString(StringRes.userNameUnavailable)
                }

                else -> {
                    userNamePassed = true
                }
            }
            applyFieldValidity(binding.etUserName, userNamePassed)
            // 验证用户名 end

            if (!userNamePassed || !passwordPassed)
                isValid = false
        }

        // Always rewritten, so an empty message clears any earlier error.
        binding.tvError.text = errorMessage

        return isValid
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.btnOk.id -> {
                // Validates again on submit, because the last check may have run before the latest
                // account-check result.
                if (checkFormValid()) {
                    val requestUserLowerUsersAddEntity = RequestUserLowerUsersAddEntity().apply {
                        setUserName(binding.etUserName.text.toString().trim())
                        // The password is trimmed and hashed before it is sent, so the plain
                        // password does not reach the request entity.
                        setPassword(Md5Utils.md5(binding.etPassword.text.toString().trim()))
                        // The label points at the fragment field, because the code runs inside
                        // apply on the request entity.
                        setInviteCode(this@AddLowerUserFragment.inviteCode)
                        setHyType(selectedHyType)
                    }

                    popularizeViewModel.addLowerUsers(requestUserLowerUsersAddEntity)
                }
            }

            binding.btnCancel.id -> {
                // Cancel is handled by the host activity, with no change to the fragment's state
                // here.
                listener?.onCancelClicked()
            }

            else -> {}
        }
    }

    /**
     * The host activity must implement this, as onAttach enforces.
     */
    interface FragmentInteractionListener {
        fun onCancelClicked()
    }
}
