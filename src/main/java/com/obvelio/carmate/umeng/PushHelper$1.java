/*
 * Runnable that holds the PushAgent passed in at construction; its run body is native, and the
 * static block calls KDVmp.registerJni first.
 */
package com.obvelio.carmate.umeng;

import com.obvelio.KDVmp;
import com.umeng.message.PushAgent;

class PushHelper$1 implements Runnable {
    // 字段名由 native 层按名称访问
    final PushAgent val$pushAgent;

    static {
        KDVmp.registerJni(0, 742, -1);
    }

    PushHelper$1(PushAgent pushAgent) {
        this.val$pushAgent = pushAgent;
    }

    @Override
    public native void run();
}
