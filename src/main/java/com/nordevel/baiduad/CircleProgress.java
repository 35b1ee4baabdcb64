/*
 * Draws a ring-style progress indicator by reusing one Paint for three passes in onDraw: the
 * background ring, the gradient arc for value, and the centred percentage text. Because the passes
 * share the paint, each pass must reset the shader, style and colour it relies on. Every setter
 * stores its field and calls invalidate, so the change shows on the next frame, and returns this
 * so the calls can be chained.
 */
package com.nordevel.baiduad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress for the loading splash: a ring for the unfinished part, an arc from the top
 * for the done part (value percent) and the percentage as text in the middle. The setters chain.
 */
public class CircleProgress extends View {
	/**
	 * Public and not clamped, so tests can read it directly. 50 sweeps 180 degrees, and 150 asks
	 * for 540 degrees, which drawArc draws as a full ring.
	 */
	public int value = 0;
	private int textColor = Color.WHITE;
	private int circleBackground = Color.GRAY;
	// The done arc runs from progressColor at its start to preProgressColor at its end.
	private int progressColor = Color.GREEN;
	private int preProgressColor = Color.GREEN;
	/**
	 * Stroke width in pixels. onDraw also subtracts it from the diameter, so a wider stroke
	 * shrinks the ring instead of spilling past the view's edge.
	 */
	private float progressWidth = 5;
	// The ring's diameter as a share of the view's short side.
	private float paddingScale = 1f;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();

	public CircleProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircleProgress setTextColor(int color) {
		textColor = color;
		invalidate();
		return this;
	}

	public CircleProgress setCircleBackground(int color) {
		circleBackground = color;
		invalidate();
		return this;
	}

	public CircleProgress setPreProgress(int color) {
		preProgressColor = color;
		invalidate();
		return this;
	}

	public CircleProgress setProgress(int color) {
		progressColor = color;
		invalidate();
		return this;
	}

	public CircleProgress setProgressWidth(float width) {
		progressWidth = width;
		invalidate();
		return this;
	}

	public CircleProgress setPaddingScale(float scale) {
		paddingScale = scale;
		invalidate();
		return this;
	}

	public CircleProgress setValue(int value) {
		this.value = value;
		invalidate();
		return this;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		// The stroke is centred on the path, so taking off the full width keeps its outer edge
		// inside the scaled short side. Example: a 200x100 view with scale 1 and width 5 gives
		// (100 - 5) / 2 = 47.5, so the outer edge sits at 50.
		float radius = (Math.min(getWidth(), getHeight()) * paddingScale - progressWidth) / 2;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(progressWidth);
		// A shader takes precedence over the colour, so the gradient left over from the previous
		// frame must be cleared, or the background ring would be painted with it.
		paint.setShader(null);
		paint.setColor(circleBackground);
		canvas.drawCircle(cx, cy, radius, paint);

		// A SweepGradient spans the full 360 degrees starting at three o'clock. Rotating it by -90
		// degrees makes it start at the top, like the arc, so preProgressColor is reached only at
		// 100 percent; at 50 percent the arc ends on the colour halfway between the two.
		SweepGradient gradient = new SweepGradient(cx, cy, progressColor, preProgressColor);
		Matrix fromTop = new Matrix();
		fromTop.setRotate(-90, cx, cy);
		gradient.setLocalMatrix(fromTop);
		paint.setShader(gradient);
		oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
		// The start angle -90 is twelve o'clock, and the sweep runs clockwise. Example: value 25
		// gives 360 * 25 / 100f = 90 degrees, ending at three o'clock.
		canvas.drawArc(oval, -90, 360 * value / 100f, false, paint);

		// The shader is cleared again so the text is drawn in textColor and not in the gradient.
		paint.setShader(null);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(textColor);
		// The text size follows the ring, at half its radius, so the label scales with the view.
		paint.setTextSize(radius / 2);
		paint.setTextAlign(Paint.Align.CENTER);
		// ascent is negative and descent positive, so subtracting half their sum moves the
		// baseline down by enough to centre the glyphs on cy. Example: ascent -20 and descent 5
		// put the baseline at cy + 7.5.
		canvas.drawText(value + "%", cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
	}
}
