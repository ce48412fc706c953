// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer-java), which no registry serves and whose decoder is
// Android native code: how the video is scaled, shared by all players.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    private static int showType;

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
