/*
 * Pinch-zooms and one-finger-pans an image through its image matrix. The scale listener keeps
 * zoom, which is the factor over the matrix captured at the first pinch, between 1 and the max
 * zoom, and scales the shared matrix about the fingers' focus. onTouchEvent feeds each event to
 * that detector first, then pans the same matrix while zoomed and records the finger point for the
 * next move.
 */
package com.midavia.gambit.off_linebuss;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose image is zoomed with two fingers, from its normal size up to the max zoom,
 * and moved with one finger while it is zoomed.
 */
public class TouchImageView extends ImageView {

    private final Matrix base = new Matrix();
    private final Matrix matrix = new Matrix();
    private final PointF last = new PointF();
    private ScaleGestureDetector scaleDetector;
    /**
     * Defaults to 1, so until setMaxZoom raises it every pinch clamps back to zoom 1 and the image
     * stays as first shown.
     */
    private float maxZoom = 1f;
    private float zoom = 1f;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        if (getScaleType() != ScaleType.MATRIX) {
                            // Zoom starts from the image as it is shown before any gesture.
                            base.set(getImageMatrix());
                            matrix.set(base);
                            setScaleType(ScaleType.MATRIX);
                        }
                        // E.g. with max zoom 2, zoom 1.5 and a scale factor of 2, newZoom is
                        // min(2, 3) = 2 and the matrix is scaled by only 2 / 1.5 ≈ 1.33, so
                        // neither limit is passed.
                        float newZoom = Math.max(1f,
                                Math.min(maxZoom, zoom * detector.getScaleFactor()));
                        float factor = newZoom / zoom;
                        zoom = newZoom;
                        if (zoom == 1f) {
                            // Back at 1 the matrix is reset rather than scaled, so any pan is
                            // dropped and rounding from earlier steps does not pile up.
                            matrix.set(base);
                        } else {
                            matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                        }
                        setImageMatrix(matrix);
                        return true;
                    }
                });
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Panning needs zoom above 1 and exactly one finger, so a two-finger pinch does not also
        // drag the image.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && event.getPointerCount() == 1 && zoom > 1f) {
            matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
            setImageMatrix(matrix);
        }
        // When a finger lifts, the drag goes on from the finger that stays.
        int stays = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
                && event.getActionIndex() == 0 ? 1 : 0;
        last.set(event.getX(stays), event.getY(stays));
        return true;
    }
}
