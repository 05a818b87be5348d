/*
 * Bottom navigation entries, each tied to the string resource for its label; fromName turns a
 * stored entry name back into an entry.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.enum_

import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

/**
 * Suppresses the IDE spell-check warnings that the constant names raise.
 */
@Suppress("SpellCheckingInspection")
enum class BottomNavItems(val stringResId: Int) {
    HOME(StringRes.bottom_nav_home),
    MINE(StringRes.bottom_nav_mine),
    FUNDS(StringRes.bottom_nav_funds),
    CHAT(StringRes.bottom_nav_chat),
    PROMOTIONS(StringRes.bottom_nav_promotions),
    AGENT(StringRes.bottom_nav_agent),
    LOTTERY(StringRes.bottom_nav_lottery),
    LIVE(StringRes.bottom_nav_live),
    SP(StringRes.bottom_nav_sp),
    BINGO(StringRes.bottom_nav_bingo),
    DZ(StringRes.bottom_nav_dz),
    MARKETING(StringRes.bottom_nav_marketing),
    VIP(StringRes.bottom_nav_vip),
    QUEST(StringRes.bottom_nav_quest),
    PRODUCT(StringRes.bottom_nav_product),
    MINIGAME(StringRes.bottom_nav_minigame),
    TG(StringRes.bottom_nav_tg),
    FB(StringRes.bottom_nav_fb),
    NOTICE(StringRes.bottom_nav_notice),
    SPONSOR(StringRes.bottom_nav_sponsor),
    CUSTOMER(StringRes.bottom_nav_customer),
    ONSEXY(StringRes.bottom_nav_onsexy);

    companion object {
        fun fromName(name: String): BottomNavItems? {
            // The match is exact and case-sensitive, so "home" or an unknown name gives null; the
            // lookup map is rebuilt on every call.
            return entries.associateBy { it.name }[name]
        }
    }
}
