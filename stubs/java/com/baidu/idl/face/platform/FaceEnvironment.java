// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform): SDK constants.
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FaceEnvironment {
    /**
     * 默认的活体动作，App 可以再添加
     */
    public static final List<LivenessTypeEnum> livenessTypeDefaultList = new ArrayList<>(
            Arrays.asList(LivenessTypeEnum.Eye, LivenessTypeEnum.Mouth, LivenessTypeEnum.HeadRight));
}
