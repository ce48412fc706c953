// Stand-in for Android_CN_OAID (com.github.gzu-liyujiang:Android_CN_OAID), which no registry serves: device
// the result of DeviceID.getOAID.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
