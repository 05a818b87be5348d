package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip

import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityVipBinding
import host.HostActivity
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class VipViewModelInitializer(
    private val `$owner` : HostActivity,
    private val `$mode` : BindingMode
): Function1<HostActivity, ActivityVipBinding>{
    
    /**
     * The invoke argument is ignored. The binding is always built for the captured activity with
     * the captured mode.
     */
    override fun invoke(owner: HostActivity): ActivityVipBinding {
        return BindingUtils.createActivityBinding(`$owner`, ActivityVipBinding::class.java, `$mode`)
    }
}
