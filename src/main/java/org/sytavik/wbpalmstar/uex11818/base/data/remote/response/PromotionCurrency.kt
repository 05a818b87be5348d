package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

/** The currency block of a promotion (PromotionOutput.Data.currency); nothing reads its fields yet. */
class PromotionCurrency
