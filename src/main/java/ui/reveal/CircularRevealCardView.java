/*
 * A MaterialCardView that declares the CircularRevealWidget interface; drawing and opacity are
 * left to the card superclass, and the constructor passes context and attributes straight through.
 */
package ui.reveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import widget.CircularRevealWidget;

public class CircularRevealCardView extends MaterialCardView implements CircularRevealWidget {
  /**
   * Only the two-argument constructor exists, so the view can be inflated from layout XML but not
   * created with a context alone.
   */
  public CircularRevealCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void draw(Canvas canvas) {
    // Draws exactly as the card does; this override applies no reveal clipping or scrim.
    super.draw(canvas);
  }

  @Override
  public boolean isOpaque() {
    return super.isOpaque();
  }

  @Override
  public void setRevealInfo(@Nullable RevealInfo revealInfo) {
    throw null;
  }

  @Override
  public void prepareReveal() {
    throw null;
  }

  @Override
  public void finishReveal() {
    throw null;
  }

  @Override
  @Nullable
  public RevealInfo getRevealInfo() {
    throw null;
  }

  @Override
  public void setCircularRevealScrimColor(@ColorInt int color) {
    throw null;
  }

  @Override
  public int getCircularRevealScrimColor() {
    throw null;
  }

  @Override
  public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
    throw null;
  }

  @Nullable
  public Drawable getCircularRevealOverlayDrawable() {
    throw null;
  }
}
