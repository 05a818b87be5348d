package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

/** The paging block of a bonus record (BonusCollectActivity.pageBean); nothing reads its fields yet. */
class PageBean
