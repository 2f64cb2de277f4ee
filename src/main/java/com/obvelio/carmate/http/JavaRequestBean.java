/*
 * Request base that fixes system() at 1 and type() at 0, leaving method() to subclasses.
 */
package com.obvelio.carmate.http;

/**
 * Java
 */
public abstract class JavaRequestBean extends RequestBean{

    @Override
    public int system() {
        return 1;
    }

    public int type() {
        return 0;
    }

}
