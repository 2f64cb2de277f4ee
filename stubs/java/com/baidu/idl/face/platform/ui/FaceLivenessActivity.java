// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.ui): the action liveness screen. The
// stand-in camera (FaceCameraActivity) takes the picture; liveness is reported as passed with it.
package com.baidu.idl.face.platform.ui;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends FaceCameraActivity {

    @Override
    protected void onFaceImage(ImageInfo image) {
        HashMap<String, ImageInfo> base64ImageMap = new HashMap<>();
        base64ImageMap.put("bestImage0", image);
        HashMap<String, ImageInfo> bestImageMap = new HashMap<>(base64ImageMap);
        onLivenessCompletion(FaceStatusNewEnum.OK, "非常好", base64ImageMap, bestImageMap, 0);
    }

    /**
     * Called with the result; OK sets mIsCompletion, so no further picture is taken until the
     * subclass clears it and starts the preview again.
     */
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageMap,
                                     HashMap<String, ImageInfo> bestImageMap,
                                     int currentLivenessActionIndex) {
        if (status == FaceStatusNewEnum.OK) {
            mIsCompletion = true;
        }
    }
}
