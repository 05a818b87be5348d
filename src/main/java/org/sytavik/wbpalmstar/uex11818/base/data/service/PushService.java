/*
 * JPush common service subclass that adds no behaviour of its own.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {}
