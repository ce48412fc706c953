// Stand-in for MMKV's MMKVLogLevel (com.tencent:mmkv, served only as Android native code no JVM loads).
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
