/*
 * Describes one play category and its sub-plays, read from and written to JSON through Moshi's
 * generated adapter. Each sub-play carries display and input flags, mostly nullable so that an
 * unset value stays distinguishable from false or zero. Sub-plays also keep the screen state
 * isChecked and isHot. getSubPlayNameCode turns the raw code string into an enum value for
 * branching.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.local.entity

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class VietnamGameConfigDetail {
    var cateNameCode: String? = null//玩法大类编码
    var subPlayInfoArray: List<SubPlayInfo>? = null

    @JsonClass(generateAdapter = true)
    class SubPlayInfo : Serializable {
        var digits: Int? = null//玩法默认显示选号位数
        var digitsName: String? = null//选号位名称信息
        var subPlayNameCode: String? = null//玩法小类编码
        /**
         * Until a name is set (or when it is set to null), this reads as subPlayNameCode.
         */
        var subPlayNameForDisplay: String? = null//玩法小类的名称，默认和玩法小类编码相同
            get() = field ?: subPlayNameCode
        var maxBallNum: Int? = null//最大注数
        var playDescriptionCodeName: String? = null//玩法描述
        var quickPlayDescriptionCodeName: String? = null//玩法规则描述
        /**
         * Unlike most fields here this is non-null, with an empty-string default, so readers never
         * see null.
         */
        var cateCode: String = ""//玩法分类
        var isShowInputPlay: Boolean? = null//是否显示输入选号功能
        var isUseSymbolAmp: Boolean? = null//是否显示号码输入框中间的"&"符号
        var isShowQuickPlay: Boolean? = null//是否显示快速选号
        var isHideLessSelectBtn: Boolean? = null//是否隐藏快速选号中的"-"号
        var isShowDigitsPlay: Boolean? = null//是否是号码位方式选号
        var isNeedCambK: Boolean? = null//是否需要增加cambodia的K球号码选择
        var playDigitsNum: Int? = null//选中号码位数
        var isChecked = false
        var isHot = false
        /**
         * Matching is exact and case-sensitive. Codes that start with a digit map to enum names
         * with a leading underscore, for example "3CD" gives _3CD. A null code, or any code not
         * listed such as "3cd" or "DIX", falls through to OTHER.
         */
        fun getSubPlayNameCode(): SubPlayNameCode {
            return when (subPlayNameCode) {
                "DI" -> SubPlayNameCode.DI
                "DU" -> SubPlayNameCode.DU
                "DDB" -> SubPlayNameCode.DDB
                "DDD" -> SubPlayNameCode.DDD
                "DDU" -> SubPlayNameCode.DDU
                "DG7" -> SubPlayNameCode.DG7
                "DGN" -> SubPlayNameCode.DGN
                "STG" -> SubPlayNameCode.STG
                "3CGN" -> SubPlayNameCode._3CGN
                "3CD" -> SubPlayNameCode._3CD
                "3CDB" -> SubPlayNameCode._3CDB
                "3CDD" -> SubPlayNameCode._3CDD
                "4CDB" -> SubPlayNameCode._4CDB
                "L2SD" -> SubPlayNameCode.L2SD
                "DDDB" -> SubPlayNameCode.DDDB
                "DDGN" -> SubPlayNameCode.DDGN
                "GDL2S" -> SubPlayNameCode.GDL2S
                "1DR1P" -> SubPlayNameCode._1DR1P
                "1DR4P" -> SubPlayNameCode._1DR4P
                "2DY1P" -> SubPlayNameCode._2DY1P
                "2DN1P" -> SubPlayNameCode._2DN1P
                "2DY4P" -> SubPlayNameCode._2DY4P
                "3DY1P" -> SubPlayNameCode._3DY1P
                "3DN1P" -> SubPlayNameCode._3DN1P
                else -> SubPlayNameCode.OTHER
            }
        }
    }
}
