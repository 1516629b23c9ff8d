/*
 * Abstract binding for the item_ads_instantiate_view_pager layout. It exposes a plain ImageView as
 * image and has no bindable variables. The two inflate paths create the layout standalone or under
 * a parent via ViewDataBinding.inflateInternal. The bind paths wrap a view already built from that
 * layout. Each shorter overload forwards to its deprecated twin with DataBindingUtil's default
 * component. The image is left for callers to fill, as nothing in this class sets it.
 */
package app.talrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talrivik.R;

public abstract class ItemAdsInstantiateViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * _localFieldCount is 0 in the implementation, since no variable is observed.
   */
  protected ItemAdsInstantiateViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemAdsInstantiateViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsInstantiateViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdsInstantiateViewPagerBinding>inflateInternal(inflater, R.layout.item_ads_instantiate_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdsInstantiateViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsInstantiateViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached, without parent layout params.
    return ViewDataBinding.<ItemAdsInstantiateViewPagerBinding>inflateInternal(inflater, R.layout.item_ads_instantiate_view_pager, null, false, component);
  }

  public static ItemAdsInstantiateViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdsInstantiateViewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from item_ads_instantiate_view_pager.
    return (ItemAdsInstantiateViewPagerBinding)bind(component, view, R.layout.item_ads_instantiate_view_pager);
  }
}
