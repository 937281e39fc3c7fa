/*
 * Text span that paints characters with a Compose ShaderBrush. The shader comes from derived state
 * built from a lambda bound to this span. Each draw sets the paint's alpha from the stored float
 * and then installs the current shader.
 */
package app.text.style;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.provider.DispatchingLambda;

import androidx.compose.ui.graphics.ShaderBrush;

import androidx.compose.ui.geometry.Size;

import androidx.compose.runtime.State;
import androidx.compose.runtime.StructuralEqualityPolicy;


public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {

    public final ShaderBrush pair;
    // Both packed 32-bit halves are NaN, meaning not yet specified.
    public final ParcelableSnapshotMutableState colorState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Size(9205357640488583168L), StructuralEqualityPolicy.INSTANCE);
    public final float size;
    /**
     * derivedStateOf caches the computed value and recomputes it only when the snapshot state it
     * read changes, so repeated draws reuse one shader.
     */
    public final State shader = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new DispatchingLambda(this, 16));

    public ShaderSpan(ShaderBrush brush, float f) {
        this.pair = brush;
        this.size = f;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The float given to the constructor becomes the paint alpha, set before the shader so
        // both apply to the same draw.
        androidx.compose.ui.text.platform.AndroidTextPaint_androidKt.setAlpha(textPaint, (float) this.size);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
