/*
 * Inherits JPush's WakedResultReceiver unchanged and declares no members of its own.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.receiver;

import cn.jpush.android.service.WakedResultReceiver;

public class MyWakedResultReceiver extends WakedResultReceiver {

}
