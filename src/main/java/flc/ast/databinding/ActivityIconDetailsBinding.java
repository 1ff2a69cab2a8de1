/*
 * Data-binding base class for the icon details screen. It holds final references to its ten views:
 * title, back button, old and new icons, the name field, the icon list, the next button and the
 * tips and replace texts. The constructor hands component, root and field count to
 * ViewDataBinding, then stores each view exactly as it is passed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityIconDetailsBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final EditText etIconDetailsName;

  @NonNull
  public final ImageView ivIconDetailsBack;

  @NonNull
  public final RoundImageView ivIconDetailsNewIcon;

  @NonNull
  public final RoundImageView ivIconDetailsOldIcon;

  @NonNull
  public final StkLinearLayout llIconDetailsNext;

  @NonNull
  public final StkRecycleView rvIconDetails;

  @NonNull
  public final TextView tvIconDetailsReplace;

  @NonNull
  public final TextView tvIconDetailsTips;

  @NonNull
  public final TextView tvIconDetailsTitle;

  /**
   * Order matters: the two RoundImageView icons and the three TextViews share types, so a
   * misordered call compiles yet binds the wrong view.
   */
  public ActivityIconDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, EditText etIconDetailsName, ImageView ivIconDetailsBack,
      RoundImageView ivIconDetailsNewIcon, RoundImageView ivIconDetailsOldIcon,
      StkLinearLayout llIconDetailsNext, StkRecycleView rvIconDetails,
      TextView tvIconDetailsReplace, TextView tvIconDetailsTips, TextView tvIconDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etIconDetailsName = etIconDetailsName;
    this.ivIconDetailsBack = ivIconDetailsBack;
    this.ivIconDetailsNewIcon = ivIconDetailsNewIcon;
    this.ivIconDetailsOldIcon = ivIconDetailsOldIcon;
    this.llIconDetailsNext = llIconDetailsNext;
    this.rvIconDetails = rvIconDetails;
    this.tvIconDetailsReplace = tvIconDetailsReplace;
    this.tvIconDetailsTips = tvIconDetailsTips;
    this.tvIconDetailsTitle = tvIconDetailsTitle;
  }
}
