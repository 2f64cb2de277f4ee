/*
 * Data binding ID constants; only _all is declared, with value 0.
 */
package com.obvelio.carmate;

public class BR {
    public static final int _all = 0;
}
