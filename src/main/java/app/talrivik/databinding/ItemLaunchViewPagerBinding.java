/*
 * Abstract binding for the item_launch_view_pager layout. Its only member is the
 * Ratio1Per1ImageView image, and it has no bindable variables. The inflate overloads build the
 * view tree from that layout, with or without a parent. The bind overloads wrap a view already
 * inflated from it. Overloads lacking a component pass DataBindingUtil's default component to the
 * deprecated forms. Since no variable exists, the image gets its content only from the code that
 * holds the binding.
 */
package app.talrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talrivik.R;
import app.talrivik.view.Ratio1Per1ImageView;

public abstract class ItemLaunchViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final Ratio1Per1ImageView image;

  /**
   * The implementation passes 0 here; nothing is observed.
   */
  protected ItemLaunchViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Ratio1Per1ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemLaunchViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the new view joins root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLaunchViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLaunchViewPagerBinding>inflateInternal(inflater, R.layout.item_launch_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLaunchViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLaunchViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, returning a detached root.
    return ViewDataBinding.<ItemLaunchViewPagerBinding>inflateInternal(inflater, R.layout.item_launch_view_pager, null, false, component);
  }

  public static ItemLaunchViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLaunchViewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view built from item_launch_view_pager, since the layout id picks the
    // binding class.
    return (ItemLaunchViewPagerBinding)bind(component, view, R.layout.item_launch_view_pager);
  }
}
