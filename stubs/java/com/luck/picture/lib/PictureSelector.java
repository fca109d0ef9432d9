// Stand-in for PictureSelector (served only for androidx): picks pictures through the system picker and compresses them.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * create(activity).openGallery(..)...forResult(code) starts ACTION_GET_CONTENT for pictures; the
 * activity's onActivityResult gets the picker's answer and obtainMultipleResult turns it into files.
 * The options of the library's own gallery screen (grid, preview, camera, crop, zoom, gif, thumbnail
 * size) have no counterpart in the system picker and are accepted without effect.
 */
public class PictureSelector {
    /** The last request's settings, which obtainMultipleResult applies to the answer. */
    private static PictureSelector sLast;
    private final WeakReference<Activity> mActivity;
    private final Context mAppContext;
    private int mMaxSelectNum = 9;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private boolean mCompress;
    private int mMinimumCompressSize = 100;

    private PictureSelector(Activity activity) {
        mActivity = new WeakReference<>(activity);
        mAppContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Only PictureMimeType.ofImage() is asked for. */
    public PictureSelector openGallery(int mimeType) {
        return this;
    }

    public PictureSelector maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelector minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelector imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelector selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    public PictureSelector previewImage(boolean enable) {
        return this;
    }

    public PictureSelector previewVideo(boolean enable) {
        return this;
    }

    public PictureSelector enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelector isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelector imageFormat(String suffix) {
        return this;
    }

    public PictureSelector isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelector sizeMultiplier(float sizeMultiplier) {
        return this;
    }

    public PictureSelector setOutputCameraPath(String outputCameraPath) {
        return this;
    }

    public PictureSelector enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelector compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    public PictureSelector glideOverride(int width, int height) {
        return this;
    }

    public PictureSelector withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelector hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelector isGif(boolean isGif) {
        return this;
    }

    public PictureSelector freeStyleCropEnabled(boolean freeStyle) {
        return this;
    }

    public PictureSelector circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelector previewEggs(boolean previewEggs) {
        return this;
    }

    /** Pictures under this many KB are used as they are. */
    public PictureSelector minimumCompressSize(int kb) {
        mMinimumCompressSize = kb;
        return this;
    }

    /** Compression always runs synchronously, inside obtainMultipleResult. */
    public PictureSelector synOrAsy(boolean sync) {
        return this;
    }

    public void forResult(int requestCode) {
        sLast = this;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mSelectionMode == PictureConfig.MULTIPLE && mMaxSelectNum > 1);
        mActivity.get().startActivityForResult(intent, requestCode);
    }

    /** Opens the picture at position in the system viewer. */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        LocalMedia media = medias.get(position);
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        mActivity.get().startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), "image/*"));
    }

    /**
     * The pictures in the picker's answer (clip data, data uri, or a plain file path), at most the last
     * request's maxSelectNum. content: uris are copied into the cache directory; with compress on, each
     * picture of minimumCompressSize KB or more is written again as a JPEG there.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelector request = sLast;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < uris.size() && i < request.mMaxSelectNum; i++) {
            Uri uri = uris.get(i);
            try {
                String type = request.mAppContext.getContentResolver().getType(uri);
                String path;
                if ("content".equals(uri.getScheme())) {
                    String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                    File copy = new File(request.mAppContext.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + i + "." + (ext == null ? "jpg" : ext));
                    try (InputStream in = request.mAppContext.getContentResolver().openInputStream(uri);
                         OutputStream out = new FileOutputStream(copy)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    path = copy.getPath();
                } else {
                    path = uri.getPath();
                }
                if (type == null) {
                    type = URLConnection.guessContentTypeFromName(path);
                }
                result.add(new LocalMedia(path, request.mCompress ? request.compressed(path, i) : null, request.mCompress, type));
            } catch (IOException e) {
                throw new IllegalStateException("can't read picked picture " + uri, e);
            }
        }
        return result;
    }

    private String compressed(String path, int index) throws IOException {
        Bitmap bitmap = new File(path).length() < mMinimumCompressSize * 1024L ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        File out = new File(mAppContext.getCacheDir(), "compressed_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        return out.getPath();
    }
}
