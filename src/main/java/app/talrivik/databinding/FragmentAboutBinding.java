/*
 * Generated base binding for the about screen. It exposes the root list as listView, plus a view
 * model slot that only the subclass writes. inflate and bind use the default component and the
 * fragment_about layout. The one-argument inflate leaves the view unattached.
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

/**
 * View holder for fragment_about: the contact list, which is its root. The subclass sets the
 * AboutViewModel.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    /**
     * Null until the subclass setter runs; getViewModel returns this field.
     */
    @Bindable
    protected app.talrivik.viewmodel.app.about.AboutViewModel mViewModel;

    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
    public abstract void setViewModel(@Nullable app.talrivik.viewmodel.app.about.AboutViewModel ViewModel);
    @Nullable
    public app.talrivik.viewmodel.app.about.AboutViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated list is added to that parent.
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentAboutBinding bind(@NonNull View view) {
        // The view must come from fragment_about; the library result is cast to this type.
        return (FragmentAboutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_about);
    }
}
