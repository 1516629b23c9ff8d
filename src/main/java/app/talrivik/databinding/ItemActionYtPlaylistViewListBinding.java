/*
 * Abstract binding for the item_action_yt_playlist_view_list layout. It holds the
 * Ratio1Per1ImageView image and two bindable inputs, a color string and a YoutubeItemModel, whose
 * setters a subclass implements. The static inflate methods build the view tree from that layout
 * through ViewDataBinding.inflateInternal. The bind methods wrap a view already inflated from it.
 * The overloads without a component route through the deprecated ones with DataBindingUtil's
 * default component; callers then set color and data on the result.
 */
package app.talrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talrivik.R;
import app.talrivik.models.youtube.item.YoutubeItemModel;
import app.talrivik.view.Ratio1Per1ImageView;

public abstract class ItemActionYtPlaylistViewListBinding extends ViewDataBinding {
  @NonNull
  public final Ratio1Per1ImageView image;

  /**
   * Kept as the raw string; since setColor is abstract, when and how it reaches the views is
   * decided by the implementation.
   */
  @Bindable
  protected String mColor;

  @Bindable
  protected YoutubeItemModel mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * listeners; the implementation passes one, for data.
   */
  protected ItemActionYtPlaylistViewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Ratio1Per1ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setData(@Nullable YoutubeItemModel data);

  @Nullable
  public YoutubeItemModel getData() {
    return mData;
  }

  @NonNull
  public static ItemActionYtPlaylistViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionYtPlaylistViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionYtPlaylistViewListBinding>inflateInternal(inflater, R.layout.item_action_yt_playlist_view_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionYtPlaylistViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionYtPlaylistViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionYtPlaylistViewListBinding>inflateInternal(inflater, R.layout.item_action_yt_playlist_view_list, null, false, component);
  }

  public static ItemActionYtPlaylistViewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionYtPlaylistViewListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the layout id picks
    // which binding class is created.
    return (ItemActionYtPlaylistViewListBinding)bind(component, view, R.layout.item_action_yt_playlist_view_list);
  }
}
