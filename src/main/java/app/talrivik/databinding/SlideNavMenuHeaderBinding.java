/*
 * Gives typed access to the slide_nav_menu_header layout: its subclass passes the title TextView
 * into the constructor, and the static methods inflate or bind that layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Inflation ends in
 * ViewDataBinding.inflateInternal with the layout id, and bind forwards the view and layout id to
 * ViewDataBinding.bind.
 */
package app.talrivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for slide_nav_menu_header. It declares no variables and exposes the title.
 */
public abstract class SlideNavMenuHeaderBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; no binding pass writes to it, so callers set its text
     * themselves.
     */
    @NonNull
    public final TextView title;

    protected SlideNavMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static SlideNavMenuHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlideNavMenuHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root, if given, only supplies layout params and the caller adds
        // the view.
        return androidx.databinding.ViewDataBinding.<SlideNavMenuHeaderBinding>inflateInternal(inflater, app.talrivik.R.layout.slide_nav_menu_header, root, attachToRoot, component);
    }
    @NonNull
    public static SlideNavMenuHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlideNavMenuHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SlideNavMenuHeaderBinding>inflateInternal(inflater, app.talrivik.R.layout.slide_nav_menu_header, null, false, component);
    }
    public static SlideNavMenuHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SlideNavMenuHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id picks the binding class, which makes the cast hold.
        return (SlideNavMenuHeaderBinding)bind(component, view, app.talrivik.R.layout.slide_nav_menu_header);
    }
}
