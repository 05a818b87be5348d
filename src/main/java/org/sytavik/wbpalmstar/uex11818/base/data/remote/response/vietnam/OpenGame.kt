package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

/** An entry of Data.opengames; nothing reads its fields yet. */
class OpenGame
