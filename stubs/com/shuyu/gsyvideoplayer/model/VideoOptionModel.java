// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer-java), which no registry serves and whose decoder is
// Android native code: one option (category, name, value) handed to the decoder.
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {
    public final int category;
    public final String name;
    public final int value;

    public VideoOptionModel(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }
}
