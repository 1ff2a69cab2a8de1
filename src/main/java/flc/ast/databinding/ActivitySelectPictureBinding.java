/*
 * Data-binding base class for the picture selection screen, holding its container, permission
 * image, back and next controls, two recycler lists and a count text. The constructor hands
 * component, root and field count to ViewDataBinding and then keeps each view it is given. Despite
 * its prefix, ivSelectPictureBack is typed as a TextView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelectPictureBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivNoPermission;

  @NonNull
  public final TextView ivSelectPictureBack;

  @NonNull
  public final ImageView ivSelectPictureNext;

  @NonNull
  public final StkRecycleView rvPhonePicture;

  @NonNull
  public final StkRecycleView rvSelectPicture;

  @NonNull
  public final TextView tvSelectPictureNum;

  /**
   * rvPhonePicture and rvSelectPicture share a type, so passing them in swapped order would still
   * compile.
   */
  public ActivitySelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivNoPermission, TextView ivSelectPictureBack,
      ImageView ivSelectPictureNext, StkRecycleView rvPhonePicture, StkRecycleView rvSelectPicture,
      TextView tvSelectPictureNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivNoPermission = ivNoPermission;
    this.ivSelectPictureBack = ivSelectPictureBack;
    this.ivSelectPictureNext = ivSelectPictureNext;
    this.rvPhonePicture = rvPhonePicture;
    this.rvSelectPicture = rvSelectPicture;
    this.tvSelectPictureNum = tvSelectPictureNum;
  }
}
