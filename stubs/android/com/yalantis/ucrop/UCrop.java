// Stand-in for uCrop as forked by PictureSelector (io.github.lucksiege:ucrop v3.x), which is not served:
// there is no crop screen. start() copies each picked image unchanged to its destination and hands the copies to
// the fragment's onActivityResult as uCrop's result (one image: the destination Uri in extra "output"; several:
// a JSON array in extra "output", the form PictureSelector reads).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = EXTRA_PREFIX + ".CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = EXTRA_PREFIX + ".ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = EXTRA_PREFIX + ".ImageHeight";
    public static final String EXTRA_ERROR = EXTRA_PREFIX + ".Error";

    private static UCropImageEngine imageEngine;

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private final Bundle optionBundle = new Bundle();

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination, null);
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    /**
     * The options are only merged into optionBundle, and nothing in this stub reads that bundle;
     * uCrop instead passes it to its crop activity.
     */
    public UCrop withOptions(Options options) {
        optionBundle.putAll(options.getOptionBundle());
        return this;
    }

    public UCrop withAspectRatio(float x, float y) {
        optionBundle.putFloat(Options.EXTRA_ASPECT_RATIO_X, x);
        optionBundle.putFloat(Options.EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public static UCropImageEngine getImageEngine() {
        return imageEngine;
    }

    public void start(Context context, Fragment fragment) {
        start(context, fragment, REQUEST_CROP);
    }

    /** "Crops" the images and delivers the result to fragment.onActivityResult(requestCode, ...). */
    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment, int requestCode) {
        // uCrop's start opens its crop activity with fragment.startActivityForResult, and the user
        // crops there. This stub opens no screen: it copies each image unchanged and builds the
        // result intent at once. Settings from withOptions and withAspectRatio therefore never
        // take effect.
        Intent result = new Intent();
        int resultCode;
        try {
            if (dataSource != null && dataSource.size() > 1) {
                result.putExtra(MediaStore.EXTRA_OUTPUT, copyAll(context).toString());
            } else {
                copy(context, source, destination);
                putSingle(result, destination);
            }
            resultCode = Activity.RESULT_OK;
        } catch (IOException | JSONException e) {
            result.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        int code = resultCode;
        // uCrop's result arrives when its activity finishes. Here it is posted to the main thread
        // after the copy. It is dropped without notice if the fragment is no longer added when the
        // post runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, code, result);
            }
        });
    }

    private JSONArray copyAll(Context context) throws IOException, JSONException {
        File folder = destination != null && destination.getPath() != null
                ? new File(destination.getPath()).getParentFile() : context.getCacheDir();
        JSONArray array = new JSONArray();
        List<String> paths = dataSource;
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            Uri in = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
            Uri out = i == 0 && destination != null ? destination
                    : Uri.fromFile(new File(folder, "CROP_" + System.currentTimeMillis() + "_" + i + extensionOf(path)));
            copy(context, in, out);
            // Size, zero offsets and aspect ratio describe the uncropped copy, not a crop box as
            // in uCrop. imageSize reads only file Uris, so other outputs report 0 by 0 and an
            // aspect ratio of 0.
            int[] size = imageSize(out);
            JSONObject item = new JSONObject();
            item.put("outPutPath", out.getPath());
            item.put("imageWidth", size[0]);
            item.put("imageHeight", size[1]);
            item.put("offsetX", 0);
            item.put("offsetY", 0);
            item.put("aspectRatio", size[1] == 0 ? 0 : (double) size[0] / size[1]);
            array.put(item);
        }
        return array;
    }

    private static void putSingle(Intent result, Uri output) {
        // Width, height and aspect ratio are those of the uncropped copy, not of a cropped result
        // as in uCrop. They come out 0 unless output is a file Uri.
        int[] size = imageSize(output);
        result.putExtra(MediaStore.EXTRA_OUTPUT, output);
        result.putExtra(EXTRA_OUTPUT_URI, output);
        result.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, size[0]);
        result.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]);
        result.putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, size[1] == 0 ? 0f : (float) size[0] / size[1]);
    }

    private static String extensionOf(String path) {
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash ? path.substring(dot) : ".jpg";
    }

    private static int[] imageSize(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (uri != null && "file".equals(uri.getScheme())) {
            BitmapFactory.decodeFile(uri.getPath(), options);
        }
        return new int[] {Math.max(0, options.outWidth), Math.max(0, options.outHeight)};
    }

    private static void copy(Context context, Uri from, Uri to) throws IOException {
        if (from == null || to == null) {
            throw new IOException("no source or destination");
        }
        if (from.equals(to)) {
            return;
        }
        try (InputStream in = open(context, from); OutputStream out = create(context, to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot read " + uri);
        }
        return in;
    }

    private static OutputStream create(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            File file = new File(uri.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            return new FileOutputStream(file);
        }
        OutputStream out = context.getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("cannot write " + uri);
        }
        return out;
    }

    public static Uri getOutput(Intent intent) {
        Uri uri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        return uri != null ? uri : intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static int getOutputImageWidth(Intent intent) {
        return intent.getIntExtra(EXTRA_OUTPUT_IMAGE_WIDTH, -1);
    }

    public static int getOutputImageHeight(Intent intent) {
        return intent.getIntExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, -1);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /** The crop screen's settings (kept, as in uCrop, in a Bundle). */
    public static class Options {

        public static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
        public static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";
        public static final String EXTRA_SHOW_CROP_FRAME = EXTRA_PREFIX + ".ShowCropFrame";
        public static final String EXTRA_SHOW_CROP_GRID = EXTRA_PREFIX + ".ShowCropGrid";
        public static final String EXTRA_HIDE_BOTTOM_CONTROLS = EXTRA_PREFIX + ".HideBottomControls";
        public static final String EXTRA_CROP_DRAG_CENTER = EXTRA_PREFIX + ".DragSmoothToCenter";
        public static final String EXTRA_CROP_FORBID_SKIP = EXTRA_PREFIX + ".ForbidSkipCrop";
        public static final String EXTRA_MAX_SCALE_MULTIPLIER = EXTRA_PREFIX + ".MaxScaleMultiplier";
        public static final String EXTRA_STATUS_BAR_COLOR = EXTRA_PREFIX + ".StatusBarColor";
        public static final String EXTRA_TOOL_BAR_COLOR = EXTRA_PREFIX + ".ToolbarColor";
        public static final String EXTRA_UCROP_WIDGET_COLOR_TOOLBAR = EXTRA_PREFIX + ".UcropToolbarWidgetColor";

        private final Bundle optionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return optionBundle;
        }

        public void withAspectRatio(float x, float y) {
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        public void setShowCropFrame(boolean show) {
            optionBundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show);
        }

        public void setShowCropGrid(boolean show) {
            optionBundle.putBoolean(EXTRA_SHOW_CROP_GRID, show);
        }

        public void setHideBottomControls(boolean hide) {
            optionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
        }

        public void isCropDragSmoothToCenter(boolean value) {
            optionBundle.putBoolean(EXTRA_CROP_DRAG_CENTER, value);
        }

        public void isForbidSkipMultipleCrop(boolean value) {
            optionBundle.putBoolean(EXTRA_CROP_FORBID_SKIP, value);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            optionBundle.putFloat(EXTRA_MAX_SCALE_MULTIPLIER, multiplier);
        }

        public void setStatusBarColor(int color) {
            optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
        }

        public void setToolbarColor(int color) {
            optionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color);
        }

        public void setToolbarWidgetColor(int color) {
            optionBundle.putInt(EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, color);
        }
    }
}
