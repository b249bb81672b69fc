/*
 * Contract for a recorded drawing layer: getters and setters for its transform (pivot, rotation,
 * scale, translation, camera distance), alpha, blend mode, clipping, outline, size and position,
 * plus hooks for recording, drawing, discarding and closing.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface RenderingCanvas {

    void setOutline(Outline outline, long size);

    void setPaint(kg0 paint);

    void setRotationZ(float rotationZ);

    void setPivotOffset(long pivotOffset);

    void setPivotX(float pivotX);

    float getPivotX();

    void discard();

    float getPivotY();

    void reset();

    float getRotationZ();

    void setBlendMode(int blendMode);

    float getScaleX();

    float getScaleY();

    float getAlpha();

    void setAmbientShadowColor(int color);

    void close();

    int getCompositingStrategy();

    s50 getDrawScope();

    /**
     * Position is given as integer x and y, while the size is packed into a single long.
     */
    void setPosition(int x, int y, long size);

    float getTranslationX();

    /**
     * Implementations count as valid unless they override this.
     */
    default boolean isValid() {
        return true;
    }

    float getTranslationY();

    long getSize();

    void endRecording();

    void drawRecord();

    long getTopLeft();

    void setTopLeft(long topLeft);

    void clearPath();

    void setAlpha(float alpha);

    float getCameraDistance();

    void setClip(boolean clip);

    void draw(co1 density, ScopeContext scopeContext, e73 drawContext, Layer graphicsLayer);

    void setSize(long size);

    Matrix getMatrix();

    void setCameraDistance(float distance);

    int getBlendMode();

    float getScaleZ();

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    /**
     * Interface fields are implicitly public, static and final, so every implementation shares
     * this one value.
     */
    FontSpec UNSET = FontSpec.DEFAULT;
}
