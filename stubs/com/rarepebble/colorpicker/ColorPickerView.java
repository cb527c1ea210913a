// Stand-in for rarepebble's ColorPickerView (not served): a hue strip over a preview of the colour; a touch on
// the strip picks that hue.
package com.rarepebble.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.RED;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (280 * dp), widthSpec), resolveSize((int) (160 * dp), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), strip = getHeight() * 2 / 3;
        int[] hues = new int[7];
        for (int i = 0; i < 7; i++) hues[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        paint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, strip, paint);
        paint.setShader(null);
        paint.setColor(color);
        canvas.drawRect(0, strip, w, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || event.getY() > getHeight() * 2 / 3) return true;
        float x = Math.max(0f, Math.min(event.getX(), getWidth() - 1f));
        // A touch gives only a hue at full saturation and brightness, taken from its x position;
        // rarepebble's view also offers saturation, value and alpha controls.
        setColor(Color.HSVToColor(new float[]{360f * x / getWidth(), 1f, 1f}));
        return true;
    }
}
