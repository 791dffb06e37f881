/*
 * Holds typed references to the camera screen's controls so callers reach them as fields rather
 * than by id lookups. A subclass collects the views from the inflated layout and passes them to
 * the constructor, which hands the binding component, root and local-field count to
 * ViewDataBinding and then keeps eight of the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CameraBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView openGallery;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final View redLine;

  @NonNull
  public final ImageView rotateCamera;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ImageView switchFlash;

  @NonNull
  public final ImageView zoomMinus;

  @NonNull
  public final ImageView zoomPlus;

  public CameraBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView debugImage, @NonNull ImageView openGallery,
      @NonNull PreviewView previewView, @NonNull View redLine, @NonNull ImageView rotateCamera,
      @NonNull ConstraintLayout scanLayout, @NonNull AppCompatSeekBar seekBar,
      @NonNull ImageView switchFlash, @NonNull ImageView zoomMinus, @NonNull ImageView zoomPlus) {
    // The debugImage and scanLayout parameters are accepted but not kept in any field, so this
    // type gives callers no way to reach those two views.
    super(_bindingComponent, _root, _localFieldCount);
    this.openGallery = openGallery;
    this.previewView = previewView;
    this.redLine = redLine;
    this.rotateCamera = rotateCamera;
    this.seekBar = seekBar;
    this.switchFlash = switchFlash;
    this.zoomMinus = zoomMinus;
    this.zoomPlus = zoomPlus;
  }
}
