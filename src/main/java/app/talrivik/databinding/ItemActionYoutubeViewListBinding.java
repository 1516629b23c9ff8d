/*
 * Declares the binding type for a video row layout. It exposes the 16:9 image view and the title
 * TextView, and holds two bindable inputs: a YoutubeModel and a color string. Each inflate or bind
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one. That overload inflates R.layout.item_action_youtube_view_list, or attaches to an
 * existing view, and casts the result. Subclasses implement both setters and decide which views
 * each input refreshes.
 */
package app.talrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talrivik.R;

public abstract class ItemActionYoutubeViewListBinding extends ViewDataBinding {
    @NonNull
    public final app.talrivik.view.Ratio16Per9ImageView image;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected app.talrivik.models.youtube.YoutubeModel mData;
    @Bindable
    protected String mColor;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; both views come from
     * its mapped bindings.
     */
    protected ItemActionYoutubeViewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.talrivik.view.Ratio16Per9ImageView image, TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations decide whether the model is observed and which views it refreshes.
     */
    public abstract void setData(@Nullable app.talrivik.models.youtube.YoutubeModel Data);
    @Nullable
    public app.talrivik.models.youtube.YoutubeModel getData() {
        return mData;
    }
    /**
     * The color is a plain string; implementations decide how it is parsed and what a null value
     * means.
     */
    public abstract void setColor(@Nullable String Color);
    @Nullable
    public String getColor() {
        // Returns the last color set, or null before setColor is called.
        return mColor;
    }
    @NonNull
    public static ItemActionYoutubeViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemActionYoutubeViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false only supplies layout parameters; the view is not
        // added to it.
        return (ItemActionYoutubeViewListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_action_youtube_view_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemActionYoutubeViewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemActionYoutubeViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root gets no container layout parameters and stays detached.
        return (ItemActionYoutubeViewListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_action_youtube_view_list, null, false, bindingComponent);
    }
    @NonNull
    public static ItemActionYoutubeViewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemActionYoutubeViewListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ItemActionYoutubeViewListBinding)bind(bindingComponent, view, R.layout.item_action_youtube_view_list);
    }
}
