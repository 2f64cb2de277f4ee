/*
 * An Android Service that only exists as a component and does nothing when started; binding to it
 * is refused.
 */
package com.obvelio.carmate.business.token;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * token服务，不支持绑定
 */
public class TokenService extends Service {

    public TokenService() {

    }

    /**
     * Throws on every bind attempt, so bindService callers get an exception.
     */
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
