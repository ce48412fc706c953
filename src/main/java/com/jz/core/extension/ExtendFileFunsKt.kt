package com.jz.core.extension

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * 复制文件
 */
fun File.copy2(file: File) {
    // Copies the contents into file, overwriting whatever it held.
    FileInputStream(this).use { it.flowTo(FileOutputStream(file)) };
}

/**
 * 把输入流全部写入 out，写完关闭两个流
 */
fun InputStream.flowTo(out: OutputStream) = use { input -> out.use { input.copyTo(it) } }

/**
 * 删除所有
 */
fun File.deleteAll(): Boolean {
    // A plain file is deleted directly; a directory is emptied first.
    if (isFile) {
        return delete()
    }
    var all = true;
    listFiles()?.let {
        for (f in it) {
            if (f.isFile) {
                // Each entry is deleted even after an earlier one failed; the result still reports it.
                all = f.delete() && all
            } else {
                all = f.deleteChildFiles() && f.delete() && all
            }
        }
    }
    return all && delete()
}

/**
 * 删除所有文件夹内部
 */
fun File.deleteChildFiles(): Boolean {
    if (isFile) {
        // Returns false for a plain file, which deleteAll never passes here.
        return false;
    }
    var all = true;
    listFiles()?.let {
        for (f in it) {
            // Keeps deleting after a failure; the result still reports it.
            all = f.deleteAll() && all;
        }
    }
    return all;
}
