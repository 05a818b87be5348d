package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.relief_fund

import app.viewbinding2.c_2
import app.viewbinding2.d_2
import app.ui.binding.ActivityDranoDorBinding
import g.j_2
import y5.a_2

/**
 * The invoke argument is ignored; the constructor owner is always used.
 */
class DranoDorViewModelResolver(private val owner: j_2, private val mode: d_2) : (j_2) -> a_2 {
    override fun invoke(it: j_2): a_2 {
        return c_2.d(owner, ActivityDranoDorBinding::class.java, mode)
    }
}
