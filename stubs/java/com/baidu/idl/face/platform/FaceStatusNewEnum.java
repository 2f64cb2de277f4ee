// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform): the results the detect and liveness
// screens report.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeTimeout, FaceLivenessActionCodeTimeout
}
