package org.sytavik.wbpalmstar.uex11818.base.data.local.entity

/**
 * The Vietnamese sub plays that the bet pages tell apart (VietnamGameConfigDetail.SubPlayInfo's
 * subPlayNameCode; a code starting with a digit takes a leading underscore). Any other code is OTHER.
 */
enum class SubPlayNameCode {
    DI, DU, DDB, DDD, DDU, DG7, DGN, STG, _3CGN, _3CD, _3CDB, _3CDD, _4CDB, L2SD, DDDB, DDGN, GDL2S,
    _1DR1P, _1DR4P, _2DY1P, _2DN1P, _2DY4P, _3DY1P, _3DN1P, OTHER
}
