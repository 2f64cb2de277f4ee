/*
 * Holds the title text of one FlipShareView menu item.
 */
package com.obvelio.carmate.customview;

/**
 * FlipShareView中的一个条目
 */
public class ShareItem {

    public String title;//条目文字

    public ShareItem(String title) {
        this.title = title;
    }
}
