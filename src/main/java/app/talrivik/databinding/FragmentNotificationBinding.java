/*
 * Gives typed access to the fragment_notification layout, whose root is a RecyclerView exposed as
 * listView, along with the bindable NotificationViewModel slot. Callers get an instance through
 * inflate, which creates the tree, or bind, which wraps a tree already inflated from that layout.
 * Both use the default DataBindingComponent and return the concrete subclass through this base
 * type.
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
 * View holder for fragment_notification: the notification list, which is its root. The subclass
 * sets the NotificationViewModel.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @Bindable
    protected app.talrivik.viewmodel.app.notification.NotificationViewModel mViewModel;

    protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listView
        ) {
        // The local field count tells ViewDataBinding how many observable fields the subclass may
        // track; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
    public abstract void setViewModel(@Nullable app.talrivik.viewmodel.app.notification.NotificationViewModel ViewModel);
    @Nullable
    public app.talrivik.viewmodel.app.notification.NotificationViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentNotificationBinding bind(@NonNull View view) {
        // Casts the shared lookup result to this type.
        return (FragmentNotificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notification);
    }
}
