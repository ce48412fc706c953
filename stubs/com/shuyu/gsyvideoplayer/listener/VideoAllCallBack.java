// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer-java), which no registry serves and whose decoder is
// Android native code: the listener of player events. No decoder runs here, so no event is sent.
package com.shuyu.gsyvideoplayer.listener;

/**
 * No event methods, unlike GSYVideoPlayer's.
 */
public interface VideoAllCallBack {
}
