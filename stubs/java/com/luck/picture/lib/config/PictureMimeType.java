// Stand-in for PictureSelector (served only for androidx): media kinds and picture formats.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    /** 1 for pictures, 2 for video, 3 for audio, from a MIME type such as "image/png". */
    public static int isPictureType(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return 2;
        }
        return pictureType != null && pictureType.startsWith("audio") ? 3 : PictureConfig.TYPE_IMAGE;
    }
}
