/*
 * Moves a ZoomageView's image away from a fixed target matrix by offsets scaled with animator
 * progress. Each update rebuilds the frame from targetMatrix, adds the offsets, and sets the
 * result on the view, reusing one scratch matrix and one value array.
 */
package app.zoom;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.jsibbold.zoomage.ZoomageView;

public final class ZoomAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomageView zoomView;
    public final Matrix targetMatrix;
    public final float translationX;
    public final float translationY;
    public final float scaleX;
    public final float scaleY;

    public final Matrix workMatrix;
    public final float[]  matrixValues;

    public ZoomAnimationUpdater(
            ZoomageView zoomView,
            Matrix targetMatrix,
            float translationX,
            float translationY,
            float scaleX,
            float scaleY) {
        this.zoomView = zoomView;
        this.targetMatrix = targetMatrix;
        this.translationX = translationX;
        this.translationY = translationY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;

        workMatrix = new Matrix(zoomView.getImageMatrix());
        matrixValues = new float[9];
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator whose values are floats; with progress 0.5 and translationX
        // 100, the frame's x translation is the target's plus 50.
        float progress = (float) animation.getAnimatedValue();

        workMatrix.set(targetMatrix);
        workMatrix.getValues(matrixValues);
        matrixValues[Matrix.MTRANS_X] += translationX * progress;
        matrixValues[Matrix.MTRANS_Y] += translationY * progress;
        // Scale offsets are added to the matrix entries, not multiplied in: a target scale of 1
        // with scaleX 1 reaches 2 at progress 1.
        matrixValues[Matrix.MSCALE_X] += scaleX * progress;
        matrixValues[Matrix.MSCALE_Y] += scaleY * progress;
        workMatrix.setValues(matrixValues);

        zoomView.setImageMatrix(workMatrix);
    }
}
