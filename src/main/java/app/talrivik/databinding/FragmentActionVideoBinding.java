/*
 * Typed holder for the views of the fragment_action_video layout: the outer media frame, the
 * ExoPlayer PlayerView inside it, and a nullable ActionVideoViewModel slot. Static inflate and
 * bind factories hand the layout id to the ViewDataBinding base, which yields the concrete
 * subclass; the overloads without a component argument fill in the default one.
 */
package app.talrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talrivik.R;
import app.talrivik.viewmodel.app.action.ActionVideoViewModel;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentActionVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainMediaFrame;

  @NonNull
  public final PlayerView videoView;

  /**
   * Null until the subclass setter stores a model; getViewModel returns the stored reference as
   * is.
   */
  @Bindable
  protected ActionVideoViewModel mViewModel;

  protected FragmentActionVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainMediaFrame, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainMediaFrame = mainMediaFrame;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable ActionVideoViewModel viewModel);

  @Nullable
  public ActionVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the layout params come from it, and attachToRoot decides whether the
    // tree is added to it.
    return ViewDataBinding.<FragmentActionVideoBinding>inflateInternal(inflater, R.layout.fragment_action_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the returned root view, mainMediaFrame, is left detached.
    return ViewDataBinding.<FragmentActionVideoBinding>inflateInternal(inflater, R.layout.fragment_action_video, null, false, component);
  }

  public static FragmentActionVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActionVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_action_video, since the base call
    // returns an untyped binding.
    return (FragmentActionVideoBinding)bind(component, view, R.layout.fragment_action_video);
  }
}
