/*
 * Lists the popup layouts a detail item can take, each paired with a fixed integer style code.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_

/**
 * 弹出框样式类型, 注意这里是弹框
 */
enum class  TelteVoDetailItemStyle(val style: Int) {
    /**
     * Codes are sparse, so ordinal and style differ: XODI_TYPE has ordinal 1 but style 7, and 1–6,
     * 16–49 and 57–99 are unused, so codes must be matched through style, not ordinal.
     */
    TEXT_IMAGE_TYPE(0),         //无图形Popup
    XODI_TYPE(7),               //XODI Popup
    DW_TWO_ITEM_TYPE(8),        //DW Popup
    ODD_LEFT_TOP_IMAGE_TYPE(9),           //重合玩法Popup
    ODD_LEFT_TOP_TWO_IMAGE_TYPE(10),     //ODD Popup
    WSHAICHW_IMAGE_TYPE(11),             //正反圆形图片Popup
    ASS_THREE_ITEM_TYPE(12),            //lx三分位Popup
    K3_ITEM_TYPE(13),                   //K3Popup
    K3_QUANWEI_ITEM_TYPE(14),           //K3圆圈Popup
    RH_TYPE(15),                        //RHPopup
    /**
     * Entries 50 to 56 form one group, and 100 to 104 below form another.
     */
    B_K3_ONE_LINE_FOUR_ITEM_TYPE(50),          //BK3Popup
    B_K3_ONE_LINE_SIX_ITEM_TYPE(51),
    B_K3_TWO_LINE_SIX_ITEM_TYPE(52),
    B_K3_QUANWEI_ITEM_TYPE(53),
    B_K3_TWO_LINE_NUMBER_ITEM_TYPE(54),
    B_K3_MULTI_LINE_TWO_DICE_ITEM_TYPE(55),
    B_K3_DZ_TWO_LINE_TWO_ITEM_TYPE(56),
    B_FSC_ONE_LINE_FOUR_ITEM_TYPE(100),          //BFSCPopup
    B_FSC_TWO_LINE_SIX_ITEM_TYPE(101),
    B_FSC_MULTI_LINE_TWO_DICE_ITEM_TYPE(102),
    B_FSC_DZ_TWO_LINE_TWO_ITEM_TYPE(103),
    B_FSC_QUANWEI_ITEM_TYPE(104),
}
