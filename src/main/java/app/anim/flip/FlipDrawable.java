/*
 * Holds the X and Y rotation angles of an animated indicator drawable, with a Camera and Matrix
 * alongside; the static setters assign an angle and return it, and the flip update listeners call
 * them on each animation frame.
 */
package app.anim.flip;

import android.graphics.Camera;
import android.graphics.Matrix;

import ui.loading.AnimatedIndicatorDrawable;

public class FlipDrawable extends AnimatedIndicatorDrawable {

    public float rotationX;
    public float rotationY;
    public Camera camera = new Camera();
    public Matrix matrix = new Matrix();

    public static float setRotationX(FlipDrawable drawable, float rotationX) {
        return drawable.rotationX = rotationX;
    }

    public static float setRotationY(FlipDrawable drawable, float rotationY) {
        return drawable.rotationY = rotationY;
    }


}
