// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.ui): the face capture screen. The
// stand-in camera (FaceCameraActivity) takes the picture; detection is reported as done with it.
package com.baidu.idl.face.platform.ui;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceDetectActivity extends FaceCameraActivity {

    @Override
    protected void onFaceImage(ImageInfo image) {
        HashMap<String, ImageInfo> base64ImageMap = new HashMap<>();
        base64ImageMap.put("bestImage0", image);
        HashMap<String, ImageInfo> images = new HashMap<>(base64ImageMap);
        onDetectCompletion(FaceStatusNewEnum.OK, "非常好", base64ImageMap, images);
    }

    /**
     * Called with the result; OK sets mIsCompletion, so no further picture is taken until the
     * subclass clears it and starts the preview again.
     */
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageMap,
                                   HashMap<String, ImageInfo> images) {
        if (status == FaceStatusNewEnum.OK) {
            mIsCompletion = true;
        }
    }
}
