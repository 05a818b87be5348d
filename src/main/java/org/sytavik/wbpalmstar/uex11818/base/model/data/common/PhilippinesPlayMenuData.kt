package org.sytavik.wbpalmstar.uex11818.base.model.data.common

/**
 * The local play menu for bet info (PhilippinesGames/PhLocalPlayMenuForBetInfo.json): category
 * key to its sub menu.
 */
class PhilippinesPlayMenuData : HashMap<String, PhilippinesSubMenuData>()
