/*
 * Measures and prints the image cache size: a recursive byte total over a folder tree, and that
 * total as megabytes rounded to two places.
 */
package cn.solravia.lib_course_selection.helper;

import java.io.File;
import java.math.BigDecimal;

/**
 * 图片缓存大小
 */
public class GlideUtils {

    /**
     * 文件夹及其子文件夹内所有文件的字节数；文件夹不存在时为 0
     */
    public static long getFolderSize(File file) {
        long size = 0;
        if (file == null) {
            return size;
        }
        // listFiles returns null for a plain file or a missing or unreadable path; a plain file
        // then counts its own length.
        File[] files = file.listFiles();
        if (files == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File child : files) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    /**
     * 字节数写成 "x.xx MB"，与清理后的 "0 MB" 同一单位；0 写成 "0 MB"
     */
    public static String formatFileSize(long size) {
        if (size <= 0) {
            return "0 MB";
        }
        // Divides by 1048576 and keeps two places, rounding half up: 1572864 bytes gives 1.50 MB.
        BigDecimal mb = new BigDecimal(size).divide(new BigDecimal(1024 * 1024), 2, BigDecimal.ROUND_HALF_UP);
        return mb.toPlainString() + " MB";
    }
}
