package com.company.altarball.util;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {

    /**
     * The File at path, or null for a null or blank path.
     */
    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().length() == 0 ? null : new File(filePath);
    }
}
