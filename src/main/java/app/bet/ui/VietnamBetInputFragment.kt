/*
 * Hosts one paste-aware text field where bets are typed. Each edit first loses any "&" unless the
 * current sub-play allows it. It is then passed to a VietnamBetInputRule routine chosen by the
 * game type and by whether the edit came from a paste. The paste callback raises a flag that only
 * the next edit uses. An activity-scoped SignalViewModel is shared with other screens: touching
 * the field emits signal four, rule callbacks and start-up emit signal one with true, and signal
 * two clears the field's focus. The quick-play hint shows only while the field is unfocused.
 */
package app.bet.ui

import app.viewbinding.getValue
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.bet.VietnamBetInputRule
import app.binding3.VietnamBetInputBinding
import app.fragment.BaseEventFragment
import app.quest2.AppViewModelFactory
import app.quest2.SignalViewModel
import app.ui.util.launchWhen
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.VietnamGameConfigDetail
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.PasteEditText

class VietnamBetInputFragment : BaseEventFragment() {
    private val binding by FragmentBindingProperty {
        BindingUtils.create(this, VietnamBetInputBinding::class.java, null, false, BindingMode.INFLATE)
    }

    // The factory is taken once, when the fragment is built
    private val gameBetViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            ViewModelProvider(requireActivity(), factory)
                .get(SignalViewModel::class.java)
        }
    }

    private companion object {
    }

    /**
     * Set by the paste callback and reset inside the next onTextChanged, so only the one edit
     * right after a paste takes the paste branch.
     */
    private var _pasted: Boolean = false
    val textProcessor = VietnamBetInputRule()

    /**
     * Passed as the callback to every rule routine and also called once from initView, so start-up
     * and rule-driven reloads emit the same signal.
     */
    private val onFirstLoad = {
        requestLoad()
    }
    /**
     * Read once when the fragment is constructed, so both the ampersand rule and the hint use the
     * sub-play that was current at that moment.
     */
    private val subPlayInfo: VietnamGameConfigDetail.SubPlayInfo? = GameConfigManager.nowGameData.second
    /**
     * Built on first use because it needs context; initView reads it first, after the view exists,
     * and the focus listener reuses the same Spanned.
     */
    private val quickPlayHint: Spanned by lazy {
        Html.fromHtml(
            GameConfigManager.getQuickPlayDescription(
                context,
                subPlayInfo?.quickPlayDescriptionCodeName
            )
        )
    }
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The watcher is detached before filterAmpersand, so its setText does not re-enter
            // this callback.
            binding.editText.removeTextChangedListener(this)
            val text = filterAmpersand(s)
            // Pasted text goes to the trim or number variants of the rules, while typed text goes
            // to the plain variants below.
            if (_pasted!!) {
                binding.editText.removeTextChangedListener(this);
                _pasted = false
                when (VietnamGameManager.gameType) {
                    VietnamGameManager.GameType.NORMAL -> {
                        textProcessor.onNormalTextChangeTrim(
                            binding.editText,
                            text,
                            onFirstLoad
                        )
                    }
                    VietnamGameManager.GameType.VNMG -> {
                        textProcessor.onVnmgNumberTextChange(
                            binding.editText,
                            text,
                            onFirstLoad
                        )
                    }
                    VietnamGameManager.GameType.NON_VNMG_LXLT -> {
                        textProcessor.onLxLtTextChange(
                            binding.editText,
                            text,
                            onFirstLoad
                        )
                    }
                }
                // Re-attached only after the rule routine returns, so any setText the routine does
                // is not seen by this watcher.
                binding.editText.addTextChangedListener(this);
            } else {
                binding.editText.removeTextChangedListener(this);
                when (VietnamGameManager.gameType) {
                    VietnamGameManager.GameType.NORMAL -> {
                        textProcessor.onNormalTextChange(
                            binding.editText,
                            text,
                            onFirstLoad
                        )
                    }
                    VietnamGameManager.GameType.VNMG -> {
                        textProcessor.onVnmgTextChange(
                            binding.editText,
                            text,
                            onFirstLoad
                        )
                    }
                    VietnamGameManager.GameType.NON_VNMG_LXLT -> {
                        textProcessor.onSplitBetTextChange(
                            binding.editText,
                            text,
                            onFirstLoad
                        )
                    }
                }
                binding.editText.addTextChangedListener(this);
            }

        }

        override fun afterTextChanged(s: Editable?) {}
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Returning false from the listener lets the field still handle the touch normally (focus,
        // cursor), while other screens are notified.
        binding.editText.setOnTouchListener(::onEditTouch)
        // Ties collection of signalTwo to this fragment, so other screens can drop this field's
        // focus, which brings the hint back.
        launchWhen(gameBetViewModel.signalTwo, this) {
            clearEditFocus()
        }
    }

    private fun onEditTouch(view: View, event: MotionEvent): Boolean {
        gameBetViewModel.emitSignalFour()
        return false
    }

    private fun requestLoad() {
        gameBetViewModel.emitSignalOne(true)
    }

    private fun onEditFocusChanged(v: View, hasFocus: Boolean) {
        (v as PasteEditText).apply {
            // For example, with focus the hint is null and the field shows blank; after focus is
            // lost the quick-play description reappears.
            hint = if (hasFocus) {
                null
            } else {
                quickPlayHint
            }
        }

    }

    fun clearBetInfo() {
        Log.d("GameVietnamBetInputFrg","clearBetInfoEvent: ")
        // Goes through the attached watcher, so the current game type's rule routine also runs on
        // the empty text.
        binding.editText.setText("")
    }
    fun clearEditFocus() {
        if(binding.editText != null && binding.editText.isFocused) {
            binding.editText.clearFocus()
        }
    }
    private fun initView() {
        try {
            onFirstLoad()
            binding.editText.hint = quickPlayHint
            binding.editText.addTextChangedListener(textWatcher)
            binding.editText.onFocusChangeListener = View.OnFocusChangeListener {
                    v, hasFocus ->
                onEditFocusChanged(v, hasFocus)
            }
            binding.editText.setOnPasteCallback( object : PasteEditText.PasteCallback {
                override fun onPaste() {
                    _pasted =  true
                }
            })


            // Focus is parked on focusView so the field starts unfocused and shows the quick-play
            // hint.
            binding.editText.clearFocus()
            binding.focusView.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For example, with no sub-play or isUseSymbolAmp not true, "12&34" becomes "12345"-free of
     * "&" as "1234", the field is rewritten and the caret moved to its end. If the sub-play allows
     * "&", the input is returned as is and the field is not touched.
     */
    fun filterAmpersand(inputStr: CharSequence?): CharSequence? {
        var str = inputStr
        if (subPlayInfo != null && subPlayInfo!!.isUseSymbolAmp == true) {
            //允許 &符號
        }else{
            //不允許使用&
            if (str!=null && str!!.contains(Regex("&"))){
                str =  str!!.replace(Regex("&"), "")
                // Called from onTextChanged while the watcher is detached, so this rewrite does
                // not start another pass through the rules.
                binding.editText.setText(str)
                val editableText: Editable? = binding.editText.getText()
                binding.editText.setSelection(editableText?.length ?: 0)

            }
        }
        return str
    }

}
