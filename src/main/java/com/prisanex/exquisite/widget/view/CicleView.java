/*
 * Draws a filled circle centred in the view, with colour and radius taken from layout attributes
 * and colour changeable at runtime. Attributes are read into fields at construction, and each draw
 * builds a fresh paint from them.
 */
package com.prisanex.exquisite.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.prisanex.exquisite.R;

public class CicleView extends View {

    private int mColor = Color.WHITE;
    private int radius = 10;

    public CicleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        init(context, attributeSet);
    }

    public CicleView(Context context) {
        this(context, null);
        init(context, null);
    }

    public CicleView(Context context, AttributeSet attributeSet, int res) {
        super(context, attributeSet, res);
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet) {
        //-- API 18 以下关闭View的硬件加速，改用软件绘制
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.Cicle_View);
        // Index 0 of the styleable is the colour and index 1 the radius in pixels; an absent
        // attribute keeps the field default (white, 10 px).
        mColor = typedArray.getColor(0, mColor);
        radius = typedArray.getDimensionPixelOffset(1, radius);

        // Recycling returns the attribute array for reuse, so it must come after both reads.
        typedArray.recycle();
    }

    private Paint paint;

    @Override
    public void draw(Canvas canvas) {
        // The base drawing runs first so the circle lands on top of the background; the centre
        // uses integer halves, so a 101-pixel-wide view centres at x = 50.
        super.draw(canvas);
        //初始化画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);    //设置线冒样式，其属性有三种：ROUND(圆形)、SQUARE(方形)和BUTT(无)
        //设置画笔颜色
        paint.setColor(mColor);
        paint.setStyle(Paint.Style.FILL);   //设置画笔的样式，其属性有三种：FILL(填充)、STROKE(描边)和FILL_AND_STROKE(填充和描边)
        paint.setStrokeWidth(8);            //设置画线时线的粗细，单位是像素
        //在中心画一个圆
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }

    public void setColor(int color) {
        this.mColor = color;
        // Invalidating schedules a redraw so the next draw uses the new colour.
        invalidate();
    }
}
