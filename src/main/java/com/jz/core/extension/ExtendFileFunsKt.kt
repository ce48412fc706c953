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
    FileInputStream(this).flowTo(FileOutputStream(file));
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
                // Once one deletion fails, && skips the remaining deletes, so later entries are
                // left in place.
                all = all && f.delete()
            } else {
                all = all && f.deleteChildFiles() && f.delete()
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
            // Stops deleting after the first failure because of the short-circuit.
            all = all && f.deleteAll();
        }
    }
    return all;
}
