package org.sytavik.wbpalmstar.uex11818.base.data.local.entity

/**
 * The Vietnamese sub plays that the bet pages tell apart (VietnamGameConfigDetail.SubPlayInfo's
 * subPlayNameCode; a code starting with a digit takes a leading underscore). Any other code is OTHER.
 */
enum class SubPlayNameCode(
    /** The result rows (0 = first prize row) whose numbers this sub play marks in the highlight colour. */
    val changeColorList: List<Int>? = emptyList()
) {
    DI(listOf(0)), DU(listOf(0)), DDB(listOf(0)), DDD(listOf(0, 8)), DDU(listOf(8)), DG7(listOf(7)),
    DGN(listOf(1)), STG, _3CGN(listOf(1)), _3CD(listOf(7)), _3CDB(listOf(0)), _3CDD(listOf(0, 7)),
    _4CDB(listOf(0)), L2SD((0..6).toList()), DDDB(listOf(0)), DDGN(listOf(1)), GDL2S(listOf(0)),
    _1DR1P, _1DR4P, _2DY1P, _2DN1P, _2DY4P, _3DY1P, _3DN1P, OTHER((0..8).toList())
}
