/*
 * Lists the two Android view kinds a rendering surface can use.
 */
package com.obvelio.xapp.base_ijk.config;

/**
 * view_surface的类型
 */
public enum ViewType {
    /**
     * Backed by android.view.SurfaceView.
     */
    SURFACEVIEW,
    /**
     * Backed by android.view.TextureView.
     */
    TEXTUREVIEW
}
