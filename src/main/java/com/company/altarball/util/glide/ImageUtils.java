/*
 * Static helpers that load an image from a URL string or a resource id into an ImageView with
 * Glide, each call wrapped in a try/catch that drops any exception so a failed load never reaches
 * the caller. The Context and Activity overloads first ask isValidContextForGlide and skip the
 * load when the activity is finishing or destroyed; the Fragment overloads call Glide directly
 * with no such check. The avatar methods add a circular GlideCircleTransform and fall back to the
 * same mipmap while loading and on error.
 */
package com.company.altarball.util.glide;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.company.altarball.R;

public class ImageUtils {

    /**
     * 非默认头像
     */
    public static void setHeadImage(Context context, int resId, ImageView iv){

        try {
            if (ImageUtils.isValidContextForGlide(context)) {
                // The same mipmap serves as placeholder and error image, so the avatar slot shows
                // a default picture both before the load ends and when it fails; dontAnimate drops
                // Glide's fade-in.
                Glide.with(context)
                        .load(resId)
                        .apply(RequestOptions.centerCropTransform()
                                .placeholder(R.mipmap.my_touxing)
                                .error(R.mipmap.my_touxing)
                                .dontAnimate()
                                .transform(new GlideCircleTransform(context))
                                .priority(Priority.HIGH))
                        .into(iv);
            }
        }catch (Exception e){

        }
    }


    /**
     * Same avatar pipeline as the int overload, but the source is a string such as a URL or file
     * path.
     */
    public static void setHeadImage(Context context, String resId, ImageView iv){

        try {
            if (ImageUtils.isValidContextForGlide(context)) {
                Glide.with(context)
                        .load(resId)
                        .apply(RequestOptions.centerCropTransform()
                                .placeholder(R.mipmap.my_touxing)
                                .error(R.mipmap.my_touxing)
                                .dontAnimate()
                                .transform(new GlideCircleTransform(context))
                                .priority(Priority.HIGH))
                        .into(iv);
            }
        }catch (Exception e){

        }
    }

    /**
     * The image is scaled to 600 by 200 pixels with a center-crop transform. resId appears only on
     * failure; there is no placeholder, so the view keeps its previous content while loading.
     */
    public static void setImagesFitCenter(Context context, String url, int resId, ImageView iv){
        try {
            if (ImageUtils.isValidContextForGlide(context)) {
                Glide.with(context)
                        .load(url)
                        .apply(RequestOptions
                                .centerCropTransform()
                                .override(600, 200)
                                .error(resId))
                        .into(iv);

            }
        }catch (Exception e){

        }
    }

    /**
     * Same request as setImagesFitCenter; the trailing centerCrop() repeats the crop already
     * chosen by centerCropTransform.
     */
    public static void setImagesCenterCrop(Context context, String url, int resId, ImageView iv){

        try {
            if (ImageUtils.isValidContextForGlide(context)) {
                Glide.with(context)
                        .load(url)
                        .apply(RequestOptions
                                .centerCropTransform()
                                .override(600, 200)
                                .error(resId)
                                .centerCrop())
                        .into(iv);
            }
        }catch (Exception e){

        }

    }

    /**
     * No context check here: any exception thrown by Glide.with(fragment) or by the request is
     * caught and ignored. In the chain centerCrop is followed by fitCenter, and the later scaling
     * option is the one that takes effect.
     */
    public static void setImage(Fragment context, String url, ImageView iv, int FlaceHolderOrError) {

        try {
                Glide.with(context).load(url).apply(RequestOptions
                        .centerCropTransform()
                        .placeholder(FlaceHolderOrError)
                        .error(FlaceHolderOrError)
                        .centerCrop()
                        .fitCenter()
                ).into(iv);

        } catch (Exception e) {

        }
    }

    /**
     * Activity counterpart of the Fragment overload above, but it returns without loading when the
     * activity is finishing or destroyed.
     */
    public static void setImage(Activity context, String url, ImageView iv, int FlaceHolderOrError) {

        try {
            if (ImageUtils.isValidContextForGlide(context)) {
            Glide.with(context).load(url).apply(RequestOptions
                    .centerCropTransform()
                    .placeholder(FlaceHolderOrError)
                    .error(FlaceHolderOrError)
                    .centerCrop()
                    .fitCenter()
            ).into(iv);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Loads a local resource with no placeholder or error image, so a failed load leaves the view
     * unchanged.
     */
    public static void setImage(Fragment context, Integer resId, ImageView iv) {

        try {
                Glide.with(context).load(resId).apply(RequestOptions
                        .centerCropTransform()
                        .dontAnimate()
                        .centerCrop()
                        .fitCenter()
                ).into(iv);
        } catch (Exception e) {

        }

    }

    /**
     * Like the three-argument Fragment version, plus errorId shown when the resource cannot be
     * decoded.
     */
    public static void setImage(Fragment context, Integer resId, ImageView iv, int errorId) {

        try {
                Glide.with(context).load(resId).apply(RequestOptions
                        .centerCropTransform()
                        .dontAnimate()
                        .error(errorId)
                        .centerCrop()
                        .fitCenter()
                ).into(iv);
        } catch (Exception e) {

        }

    }

    /**
     * URL load without a placeholder or error image; the view is not cleared first.
     */
    public static void setImage(Context activity, String url, ImageView iv) {

        try {
            if (ImageUtils.isValidContextForGlide(activity)) {
                Glide.with(activity).load(url).apply(RequestOptions.centerCropTransform()
                        .centerCrop()
                        .fitCenter()).into(iv);
            }

        } catch (Exception e) {

        }
    }

    /**
     * resId doubles as placeholder and error image, and fitCenter replaces the initial center
     * crop.
     */
    public static void setImage(Context activity, String url, int resId, ImageView iv) {


        try {
            if (ImageUtils.isValidContextForGlide(activity)) {
            Glide.with(activity).load(url).apply(RequestOptions.centerCropTransform()
                    .placeholder(resId)
                    .error(resId)
                    .fitCenter()).into(iv);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Because resId is a boxed Integer, a plain int argument can also match other overloads. Here
     * the two centerCrop calls keep the crop from centerCropTransform.
     */
    public static void setImage(Context activity, Integer resId, ImageView iv) {
        try {
            if (ImageUtils.isValidContextForGlide(activity)) {
            Glide.with(activity).load(resId).apply(RequestOptions.centerCropTransform()
                    .dontAnimate()
                    .centerCrop()
                    .centerCrop()).into(iv);
            }
        } catch (Exception e) {

        }
    }


    private static void displayGaussian(Context context, String url, ImageView imageView) {
    }

    // Glide must not load into an activity that is destroyed or finishing
    private static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        // Contexts that are not activities, such as the application context, always count as
        // valid.
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            // isDestroyed exists only from API 17, so on older devices an activity is accepted
            // whatever its state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }
            }
        }
        // Returning true lets the caller start the Glide request.
        return true;
    }


}
