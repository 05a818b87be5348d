/*
 * Shows a user profile bar. Taps on the root, on the view ProfileBarBinding and on the avatar view
 * i go to an action listener or an avatar chooser, and i is kept in step with the account data.
 * The chooser's callbacks pass camera, gallery or save requests to PhotoUtil or Glide. A
 * successful camera or gallery pick asks the activity-scoped AccountViewModel to reload user info,
 * and the view collects that flow to redraw the avatar. Private helpers switch between views d and
 * e, fill labels from currentVipLevel and re-anchor labels Q, V and L around bar A.
 */
package app.mine

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.R
import binding.ProfileBarBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import app.common.PhotoUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.Log2
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.VipPrivilege
import app.quest2.AccountViewModel
import app.quest2.RoomStatusViewModel
import app.quest2.ZenvoDexViewModel
import com.bumptech.glide.request.transition.Transition
import app.ui2.AvatarSelectorDialog
import app.ui.util.IoDispatcher
import androidx.viewbinding.ViewBinding
import app.vip2.VipUtils

/**
 * 用户信息栏Fragment,显示用户基本信息、会员等级和VIP进度条。
 * 支持头像点击选择、VIP进度展示。
 */
class ProfileBarFragment :
    BaseFragment<ProfileBarFragment, ProfileBarBinding>(ProfileBarFragment::class.java) {

    /**
     * All three view models are looked up with the activity as owner, so this fragment shares each
     * instance with anything else in the same activity that asks for that class.
     */
    private val roomViewModel: RoomStatusViewModel by handleViewModel { ViewModelProvider(requireActivity()).get(RoomStatusViewModel::class.java) }
    private val zenvoDexViewModel: ZenvoDexViewModel by handleViewModel { ViewModelProvider(requireActivity()).get(ZenvoDexViewModel::class.java) }
    private val accountViewModel: AccountViewModel by handleViewModel { ViewModelProvider(requireActivity()).get(AccountViewModel::class.java) }

    /**
     * 当前VIP等级
     */
    private var currentVipLevel = 0L

    /**
     * Starts as a no-op callback, so taps made before setListener are ignored instead of reaching
     * an unset listener; each setListener call replaces the previous one.
     */
    private var listener: OnActionListener = EmptyCallback()

    fun setListener(listener: OnActionListener) {
        this.listener = listener
    }

    /** Shows [level] on the VIP level card (d). */
    private fun updateVipLevelCard(binding: ProfileBarBinding, level: Long) {
        // updateProgress also sets K, so both the d state and the e state leave K showing the
        // current level.
        binding.K.text = level.toString()
    }

    companion object {
        fun newInstance() = ProfileBarFragment()
    }

    /** The header opens personal information (secondary action), its menu button the drawer (primary). */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding().root.setOnClickListener { listener.onSecondaryAction() }
        viewBinding().ProfileBarBinding.setOnClickListener { listener.onPrimaryAction() }
        // The avatar opens the chooser; it shows the user's icon each time the user info loads.
        viewBinding().i.setOnClickListener { AvatarSelectorDialog().apply { setListener(AvatarOptionsCallback(this@ProfileBarFragment)) }.show(childFragmentManager, null) }
        // Collected on the view lifecycle's scope, so collection stops when the view is destroyed
        // and starts again with each new view. Each emission reloads the icon from
        // UserDataManager.userInfo, not from the emitted value.
        viewLifecycleOwner.lifecycleScope.launch { accountViewModel.userInfoFlow.collect { UserDataManager.loadUserAvatarIcon(viewBinding().i, UserDataManager.userInfo.iconUrl, R.drawable.default_avatar) } }
    }

    /**
     * 操作回调接口
     */
    interface OnActionListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }

    /**
     * Sets n to GONE when AppConfigManager.isNoticeHideInfo() returns true and to VISIBLE
     * otherwise.
     */
    private suspend fun invokeWithFlag(update: Boolean, binding: ProfileBarBinding) {
        withContext(Dispatchers.Main + IoDispatcher.context()) {
            binding.n.visibility = if (AppConfigManager.isNoticeHideInfo()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Switches to the loaded state by hiding e and showing d, then writes currentVipLevel into K
     * through updateVipLevelCard.
     */
    private fun showProfileLoaded(self: ProfileBarFragment, binding: ProfileBarBinding) {
        binding.e.visibility = View.GONE
        binding.d.visibility = View.VISIBLE
        self.updateVipLevelCard(binding, self.currentVipLevel)
    }

    /**
     * Switches to the progress state, the reverse of showProfileLoaded. K and O get the current
     * and next level, so level 3 gives "3" and "4". Q gets min and L gets step + max, both through
     * VipUtils.formatVipCount.
     */
    private fun updateProgress(self: ProfileBarFragment, binding: ProfileBarBinding, min: Long, step: Long, max: Long, value: Float) {
        binding.d.visibility = View.GONE
        binding.e.visibility = View.VISIBLE
        binding.K.text = self.currentVipLevel.toString()
        binding.O.text = (self.currentVipLevel + 1L).toString()
        binding.Q.text = VipUtils.formatVipCount(min)
        binding.L.text = VipUtils.formatVipCount(step + max)
        // value is scaled to A's max and truncated: 0.4 with max 100 gives 40, and 0.999 gives 99.
        binding.A.progress = (value * binding.A.max).toInt()
    }

    // 根据进度位置调整两侧数值标签与当前值标签的约束,避免超出进度条范围
    private fun layoutProfile(width: Int, binding: ProfileBarBinding, layoutParams: Float) {
        // The branches are tried in order and the first match wins. Example: with Q 60 wide and V
        // 40 wide the threshold is 80, so width 70 takes the first branch. With A 500 wide and L
        // 60 wide, width 430 gives 430 + 20 + 60 = 510 > 500 and takes the second. Width 200 falls
        // to the last branch.
        when {
            // Near the start: Q is pinned to A's start, V follows Q and L follows V, which keeps Q
            // from sitting left of the bar.
            width < binding.Q.width + binding.V.width / 2 -> {
                binding.Q.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    startToStart = binding.A.id
                    // -1 is ConstraintLayout's UNSET. Each block clears the opposing constraint,
                    // so a view is never held by both an old anchor and a new one.
                    endToStart = -1
                }
                binding.L.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    startToEnd = binding.V.id
                    endToEnd = -1
                }
                binding.V.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    startToEnd = binding.Q.id
                    startToStart = -1
                    endToStart = -1
                    endToEnd = -1
                }
            }
            // Near the end: L is pinned to A's end, V sits before L and Q before V, which keeps L
            // from running past the bar.
            width + binding.V.width / 2 + binding.L.width > binding.A.width -> {
                binding.Q.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    startToStart = -1
                    endToStart = binding.V.id
                }
                binding.L.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    endToEnd = binding.A.id
                    startToEnd = -1
                }
                binding.V.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    startToStart = -1
                    startToEnd = -1
                    endToStart = binding.L.id
                    endToEnd = -1
                }
            }
            else -> {
                // In between: V is centred on b0, and Q and L hang on either side of V.
                binding.Q.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    startToStart = -1
                    endToStart = binding.V.id
                }
                binding.L.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    startToEnd = binding.V.id
                    endToEnd = -1
                }
                binding.V.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    endToStart = -1
                    startToStart = binding.b0.id
                    endToEnd = binding.b0.id
                    startToEnd = -1
                }
                binding.b0.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // The float parameter becomes b0's horizontalBias: 0 puts b0 at the start of
                    // its constraints, 1 at the end and 0.5 in the middle, and V follows b0.
                    horizontalBias = layoutParams
                }
            }
        }
    }

    /**
     * 头像相机回调
     */
    private class AvatarCameraCallback(private val fragment: ProfileBarFragment) : PhotoUtil.PhotoListener {
        /**
         * A successful capture reloads user info, which makes the collector in onViewCreated
         * redraw the avatar.
         */
        override fun onSuccess() {
            fragment.accountViewModel.loadUserInfo()
        }

        /**
         * A failure is only logged, and the avatar is left as it was.
         */
        override fun onFailure() {
            Log2.forest.error("Open camera fail...")
        }
    }

    /**
     * 头像图片选择回调
     */
    private class AvatarPickPhotoCallback(private val fragment: ProfileBarFragment) : PhotoUtil.PhotoListener {
        /**
         * Uses the same reload as the camera path, so both sources refresh the avatar the same
         * way.
         */
        override fun onSuccess() {
            fragment.accountViewModel.loadUserInfo()
        }

        override fun onFailure() {
            Log2.forest.error("Pick photo fail...")
        }
    }

    /**
     * 登录图标目标回调
     */
    private class LoginIconTarget(private val fragment: ProfileBarFragment) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Saves the delivered bitmap to the gallery, using the context of the fragment at the
            // moment Glide calls back.
            PhotoUtil.saveBitmapToGallery(fragment.requireContext(), resource)
        }

        /**
         * Nothing keeps a reference to the bitmap after saving, so there is nothing to release
         * when Glide clears the request.
         */
        override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) = Unit
    }

    /**
     * 头像选择对话框回调
     */
    private class AvatarOptionsCallback(private val fragment: ProfileBarFragment) : AvatarSelectorDialog.AvatarSelectionListener {
        /**
         * Hands context, activity and the avatar view i to PhotoUtil. The outcome comes back
         * through AvatarPickPhotoCallback.
         */
        override fun onPickFromGallery() = PhotoUtil.pickAvatarGallery(
            fragment.requireContext(), fragment.requireActivity(), fragment.viewBinding().i, AvatarPickPhotoCallback(fragment)
        )

        override fun onSave() {
            // Loads the icon from loginData, not the userInfo icon shown in i.
            // Glide.with(fragment) ties the request to the fragment's lifecycle.
            Glide.with(fragment)
                .asBitmap()
                .load(UserDataManager.loginData.iconUrl)
                .into(LoginIconTarget(fragment))
        }

        /**
         * The camera counterpart of onPickFromGallery, reporting through AvatarCameraCallback.
         */
        override fun onTakePhoto() = PhotoUtil.pickAvatarImage(
            fragment.requireContext(), fragment.requireActivity(), fragment.viewBinding().i, AvatarCameraCallback(fragment)
        )
    }

    /**
     * VIP特权比较器
     */
    private class VipPrivilegeComparator : Comparator<VipPrivilege> {
        override fun compare(privilege1: VipPrivilege, privilege2: VipPrivilege): Int {
            // Orders privileges by vipId ascending after converting it to Long. Equal ids compare
            // as 0.
            return compareValues(privilege1.vipId.toLong(), privilege2.vipId.toLong())
        }
    }

    /**
     * 空操作回调
     */
    private class EmptyCallback : OnActionListener {
        override fun onPrimaryAction() {}
        override fun onSecondaryAction() {}
    }

    /**
     * 资料视图模型加载器
     */
    private class ProfileViewModelLoader(private val fragment: Fragment) : (Fragment) -> ViewModel {
        /**
         * Ignores its argument and resolves RoomStatusViewModel from the activity of the fragment
         * given at construction, using the default factory.
         */
        override fun invoke(viewModel: Fragment) = ViewModelProvider(fragment.requireActivity()).get(RoomStatusViewModel::class.java)
    }

    /**
     * 特权视图模型加载器
     */
    private class PrivilegeViewModelLoader(
        private val fragment: Fragment,
        private val factory: ViewModelProvider.Factory
    ) : (Fragment) -> ViewModel {
        /**
         * Like ProfileViewModelLoader but with the supplied factory. ViewModelProvider uses that
         * factory only if the activity's store has no AccountViewModel yet.
         */
        override fun invoke(viewModel: Fragment) = ViewModelProvider(fragment.requireActivity(), factory).get(AccountViewModel::class.java)
    }

    /**
     * 次要视图模型加载器
     */
    private class SecondaryViewModelLoader(
        private val fragment: Fragment,
        private val factory: ViewModelProvider.Factory
    ) : (Fragment) -> ViewModel {
        /**
         * Follows the same pattern for ZenvoDexViewModel, with the same factory rule.
         */
        override fun invoke(viewModel: Fragment) = ViewModelProvider(fragment.requireActivity(), factory).get(ZenvoDexViewModel::class.java)
    }

    /**
     * 绑定创建器
     */
    private class BindingCreator(
        private val fragment: Fragment,
        private val container: ViewGroup?,
        private val attachToParent: Boolean,
        private val mode: BindingMode
    ) : (Fragment) -> ViewBinding {
        /**
         * Ignores its argument and builds a ProfileBarBinding for the stored fragment through
         * BindingUtils, using the stored container, attach flag and mode.
         */
        override fun invoke(viewModel: Fragment) = BindingUtils.createFragmentBinding(
            fragment, ProfileBarBinding::class.java, container, attachToParent, mode
        )
    }
}
