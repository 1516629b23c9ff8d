/*
 * Typed holder for the views of the fragment_action_image layout: it exposes the zoomable photo
 * view and a nullable ActionImageViewModel slot. The static inflate and bind factories each end in
 * the ViewDataBinding base, which builds the concrete subclass for that layout id, using the
 * default binding component unless one is given. Callers get an instance from a factory, then hand
 * it a model through the abstract setter.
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
import app.talrivik.viewmodel.app.action.ActionImageViewModel;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class FragmentActionImageBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  /**
   * Filled only by the subclass setter, so it stays null until setViewModel runs; getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected ActionImageViewModel mViewModel;

  protected FragmentActionImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  public abstract void setViewModel(@Nullable ActionImageViewModel viewModel);

  @Nullable
  public ActionImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component, which leaves the caller two choices: the parent used for layout
    // params, and whether the tree joins that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActionImageBinding>inflateInternal(inflater, R.layout.fragment_action_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, and its layout
    // params are not resolved against any container.
    return ViewDataBinding.<FragmentActionImageBinding>inflateInternal(inflater, R.layout.fragment_action_image, null, false, component);
  }

  public static FragmentActionImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActionImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActionImageBinding)bind(component, view, R.layout.fragment_action_image);
  }
}
