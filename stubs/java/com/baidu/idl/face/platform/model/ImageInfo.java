// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.model): one captured face picture.
package com.baidu.idl.face.platform.model;

public class ImageInfo {
    // JPEG 图片的 Base64（不带 data: 前缀）
    private String base64;

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
