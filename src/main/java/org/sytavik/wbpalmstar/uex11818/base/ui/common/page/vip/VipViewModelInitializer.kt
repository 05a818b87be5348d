/*
 * Function object that builds an ActivityVipBinding through BindingUtils for the activity and
 * BindingMode captured at construction.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip

import androidx.activity.ComponentActivity
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityVipBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class VipViewModelInitializer(
    private val `$owner` : ComponentActivity,
    private val `$mode` : BindingMode
): Function1<ComponentActivity, ActivityVipBinding>{
    
    /**
     * The owner argument is ignored. The binding is always built for the captured $owner.
     */
    override fun invoke(owner: ComponentActivity): ActivityVipBinding {
        return BindingUtils.createActivityBinding(`$owner`, ActivityVipBinding::class.java, `$mode`)
    }
}
