/*
 * Returns a blurred copy of a bitmap by first scaling it to maxWidth by maxHeight and then running
 * RenderScript's intrinsic Gaussian blur on that scaled copy. A smaller input gives the blur fewer
 * pixels to process. Every RenderScript object is created and destroyed within the single call.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmapUtil {

    /**
     * 图片高斯模糊效果
     *
     * @param context
     * @param bitmap    要模糊的bitmap图片
     * @param radius    半径(0~25)
     * @param maxWidth  图片允许的最大宽对模糊的最大影响很大
     * @param maxHeight 图片允许的最大高度
     * @return 返回模糊后的图片
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius, int maxWidth, int maxHeight) {

        //将缩小后的图片做为预渲染的图片。
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, false);
        //创建一张渲染后的输出图片。
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
        //创建RenderScript内核对象
        RenderScript rs = RenderScript.create(context);
        //创建一个模糊效果的RenderScript的工具对象
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        //由于RenderScript并没有使用VM来分配内存,所以需要使用Allocation类来创建和分配内存空间。
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        // The output allocation is backed by a bitmap of the same scaled size, so the blur writes
        // pixels that map one to one.
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        //设置渲染的模糊程度, 25f是最大模糊度
        if (Build.VERSION.SDK_INT >= 17) {
            // Below API 17 the radius argument is ignored and the script keeps its default radius.
            blurScript.setRadius(radius);
        }
        //设置blurScript对象的输入内存
        blurScript.setInput(tmpIn);
        //将输出数据保存到输出内存中
        blurScript.forEach(tmpOut);
        //将Allocation中的数据复制到输出图片
        tmpOut.copyTo(outputBitmap);
        // The pixels were already copied into outputBitmap, so freeing the native allocations and
        // the context here does not affect the returned bitmap.
        tmpIn.destroy();
        tmpOut.destroy();
        blurScript.destroy();
        rs.destroy();
        // The result has the maxWidth by maxHeight size, not the source size, and is stretched if
        // the aspect ratios differ.
        return outputBitmap;
    }
}
