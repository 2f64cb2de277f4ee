// Stand-in for Umeng push (com.umeng.message): the push service is not part of this build, so the
// agent only exists as the type umeng/PushHelper holds.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }
}
