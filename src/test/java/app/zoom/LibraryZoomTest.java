/*
 * Checks that ZoomAnimationUpdater, as a ValueAnimator update listener, sets the ZoomageView's
 * image matrix to a target matrix plus per-component deltas scaled by the animator's progress.
 */
package app.zoom;

import static org.junit.Assert.assertArrayEquals;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.jsibbold.zoomage.ZoomageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryZoomTest {
    @Test
    public void updaterSetsTargetPlusDeltasAtTheAnimatorsProgress() {
        ZoomageView zoomView = new ZoomageView(RuntimeEnvironment.getApplication());
        zoomView.setScaleType(ImageView.ScaleType.MATRIX);
        zoomView.setImageDrawable(new BitmapDrawable(zoomView.getResources(),
                Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        zoomView.layout(0, 0, 100, 100);
        Matrix target = new Matrix();
        target.setScale(2f, 3f);
        target.postTranslate(10f, 20f);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(null);
        animator.addUpdateListener(new ZoomAnimationUpdater(zoomView, target, 100f, -40f, 0.5f, 1f));
        animator.setCurrentFraction(0.5f);

        float[] values = new float[9];
        zoomView.getImageMatrix().getValues(values);
        // A null interpolator is linear, so the fraction is 0.5: scale x 2 + 0.5×0.5 = 2.25, scale
        // y 3 + 1×0.5 = 3.5, translate x 10 + 100×0.5 = 60, translate y 20 − 40×0.5 = 0.
        assertArrayEquals(new float[]{2.25f, 0f, 60f, 0f, 3.5f, 0f, 0f, 0f, 1f}, values, 1e-4f);
    }
}
