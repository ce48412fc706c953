/*
 * Copies a picked file's source path into the app sandbox with SandboxTransformUtils, and reports
 * the source path and the copy result as a key/value pair. Nothing is reported when the callback
 * is null.
 */
package com.jz.jxzxzk.utils.picselector;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

/**
 * 处理沙盒文件转换
 */

public class MeSandboxFileEngine implements UriToFileTransformEngine {

    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath,  String mimeType, OnKeyValueResultCallbackListener call) {
        if (call != null) {
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mimeType));
        }
    }

}
