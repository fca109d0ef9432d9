// Stand-in for PictureSelector (served only for androidx): one picked picture.
package com.luck.picture.lib.entity;

/**
 * Fields are fixed at construction here, with no setters, unlike the library's LocalMedia, which
 * has setters.
 */
public class LocalMedia {
    private final String path;
    private final String compressPath;
    private final boolean compressed;
    private final String pictureType;

    public LocalMedia(String path, String compressPath, boolean compressed, String pictureType) {
        this.path = path;
        this.compressPath = compressPath;
        this.compressed = compressed;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    /** The MIME type, e.g. "image/jpeg". */
    public String getPictureType() {
        return pictureType;
    }
}
