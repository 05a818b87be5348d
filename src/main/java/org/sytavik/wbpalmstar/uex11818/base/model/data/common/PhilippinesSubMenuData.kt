/*
 * Maps string keys to PhilippinesInfoData entries by extending HashMap directly.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

class PhilippinesSubMenuData : HashMap<String, PhilippinesInfoData>()
