/*
 * Downloads an APK over HTTP with OkHttp on a plain background thread and streams it into a file
 * in the app's external downloads folder, or the internal files folder when there is none. Percent
 * progress is posted to a horizontal progress dialog through a Handler on the main looper. When
 * the stream ends, the main thread closes the dialog and either shows a failure toast or hands the
 * file to the system installer. downLoadApk is the only entry point, and the dialog is touched
 * only from main-looper runnables.
 */
package com.qs.base.appupdate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * In-app update: downloads the APK of a new version into the app's download folder while a
 * progress dialog shows the title and description, then offers to install it.
 */
public class AppInnerDownLoder {
    /**
     * The installer intent needs this type to treat the file as a package archive.
     */
    private static final String APK_MIME = "application/vnd.android.package-archive";

    /**
     * Only static methods are used, so no instances are made.
     */
    private AppInnerDownLoder() {
    }

    /**
     * Downloads the APK at url as "appName.apk" and opens the installer with it; a failed
     * download closes the dialog with a message.
     */
    public static void downLoadApk(final Context context, final String url, final String appName, String title, String description) {
        // An empty url stops here, before any dialog or thread exists.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort("下载地址无效");
            return;
        }
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle(title);
        dialog.setMessage(description);
        // The user cannot close the dialog while the download runs; only the result runnable
        // dismisses it.
        dialog.setCancelable(false);
        // The maximum of 100 matches the percent values that download posts.
        dialog.setMax(100);
        // The dialog is not shown for a finishing Activity, so it never attaches to a window that
        // is going away; any other context shows it.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        // The worker thread may not touch views, so progress and the result go through this
        // main-looper handler.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This call blocks the worker thread until the whole file is written or the
                // download fails.
                final File apk = download(context, url, appName, dialog, main);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The check covers the case where show() was skipped above.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (apk == null) {
                            ToastUtils.showShort("下载失败，请稍后重试");
                        } else {
                            installApk(context, apk);
                        }
                    }
                });
            }
        }).start();
    }

    /** The downloaded file, or null when the download failed. */
    private static File download(Context context, String url, String appName, final ProgressDialog dialog, Handler main) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // The file name is fixed per appName, so FileOutputStream truncates and overwrites an
        // earlier download of the same name.
        File apk = new File(dir, appName + ".apk");
        // try-with-resources closes the response on every exit, including the early return below.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body counts as failure; no file has been opened yet.
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            // contentLength is -1 when the size is unknown; then no progress is posted at all.
            long total = body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // The product is computed in long before dividing, e.g. 4,096,000 of
                        // 8,192,000 bytes gives 409,600,000 / 8,192,000 = 50.
                        final int percent = (int) (done * 100 / total);
                        // One runnable is posted per chunk read, each carrying its own final copy
                        // of the percent.
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                dialog.setProgress(percent);
                            }
                        });
                    }
                }
            }
            // Reached only after the input hits end of stream and both streams are closed.
            return apk;
        } catch (Exception e) {
            // Any exception, including a read error partway through, deletes the partial file so
            // no half-written APK remains.
            KLog.e(e.getMessage());
            apk.delete();
            return null;
        }
    }

    /** Opens the system installer with the APK (shared through the app's FileProvider when it has one). */
    private static void installApk(Context context, File apk) {
        Uri uri;
        try {
            // The authority is the package name plus ".fileprovider"; if no matching provider or
            // path is set up, this throws and a file Uri is used instead.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        } catch (RuntimeException e) {
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_MIME);
        // NEW_TASK is needed because the context may not be an Activity; the read grant lets the
        // installer open a content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // A failure here, such as no app handling the intent, is logged and shown as a toast.
            context.startActivity(intent);
        } catch (Exception e) {
            KLog.e(e.getMessage());
            ToastUtils.showShort("无法打开安装程序");
        }
    }
}
