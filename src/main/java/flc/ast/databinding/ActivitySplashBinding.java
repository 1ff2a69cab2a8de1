/*
 * Data-binding base class for the splash screen that keeps a reference to its StkFrameLayout
 * container. The constructor hands component, root and field count to ViewDataBinding and then
 * stores that container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final StkFrameLayout container;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkFrameLayout container, RoundImageView imageView, ImageView ivSplashConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
