package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

/** The answer to a deposit order (/api/front/userrech/add, /saveCrypto). */
class RechargeAddOutput : BaseOutput()
