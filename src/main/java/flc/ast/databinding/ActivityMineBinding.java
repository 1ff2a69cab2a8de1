/*
 * Typed holder for the mine screen layout. It keeps its container and five image buttons (back,
 * about-us, feedback, praise and privacy) so code can reach them without findViewById.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMineBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivMineAboutUs;

  @NonNull
  public final ImageView ivMineBack;

  @NonNull
  public final ImageView ivMineFeedback;

  @NonNull
  public final ImageView ivMinePraise;

  @NonNull
  public final ImageView ivMinePrivacy;

  /**
   * Each argument is stored in the field of the same name, so callers must pass the views in this
   * order.
   */
  public ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivMineAboutUs, ImageView ivMineBack,
      ImageView ivMineFeedback, ImageView ivMinePraise, ImageView ivMinePrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMineAboutUs = ivMineAboutUs;
    this.ivMineBack = ivMineBack;
    this.ivMineFeedback = ivMineFeedback;
    this.ivMinePraise = ivMinePraise;
    this.ivMinePrivacy = ivMinePrivacy;
  }
}
