// Stand-in for JPush (JiGuang push SDK), not the library: the push service the app extends. It
// keeps no connection and binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
