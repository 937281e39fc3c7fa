package app.drawscope;

import android.graphics.Paint;

import androidx.compose.ui.graphics.AndroidCanvas;

import app.canvas.DrawBuffer;
import app.canvas.ImageBrush;
import app.canvas.MutablePath;
import app.canvas.RectUtils;
import app.canvas.SolidBrush;

/**
 * Draws into the platform canvas a CanvasCache's pass holds. An alpha of 0 is one the caller left
 * to its default, fully opaque; a null style fills.
 */
public final class DrawUtils {
    private DrawUtils() {
    }

    public static void drawRect(CanvasCache scope, long color, long size, float alpha, DrawStyle style, int defaults) {
        android.graphics.Canvas canvas = platformCanvas(scope);
        if (canvas == null) {
            return;
        }
        Paint paint = paint(RectUtils.toArgb(color), alpha, style);
        canvas.drawRect(0.0F, 0.0F, Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) (size & 0xffffffffL)), paint);
    }

    public static void drawImage(CanvasCache scope, DrawBuffer path, ImageBrush brush, float alpha, DrawStyle style, int defaults) {
        android.graphics.Canvas canvas = platformCanvas(scope);
        if (canvas == null) {
            return;
        }
        // Only a solid brush has one color to paint with; a shader brush paints black.
        int argb = brush instanceof SolidBrush ? RectUtils.toArgb(((SolidBrush) brush).value) : 0xff000000;
        canvas.drawPath(((MutablePath) path).internalPath, paint(argb, alpha, style));
    }

    private static android.graphics.Canvas platformCanvas(CanvasCache scope) {
        return scope.state.canvas instanceof AndroidCanvas ? ((AndroidCanvas) scope.state.canvas).getInternalCanvas() : null;
    }

    private static Paint paint(int argb, float alpha, DrawStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(argb);
        if (alpha != 0.0F) {
            paint.setAlpha(Math.round(Math.min(1.0F, alpha) * 255.0F));
        }
        if (style instanceof Stroke) {
            Stroke stroke = (Stroke) style;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
        }
        return paint;
    }
}
