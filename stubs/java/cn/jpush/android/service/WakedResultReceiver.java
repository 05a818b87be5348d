// Stand-in for JPush (JiGuang push SDK), not the library: the receiver told when the SDK wakes the
// app. Nothing wakes it here.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakedResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
