/*
 * Declares the typed handle for the fragment_action_yt_playlist layout: the RecyclerView exposed
 * as listView and the bindable view model slot, plus static factories that inflate or wrap the
 * layout. Both inflate overloads go through ViewDataBinding.inflateInternal with the default
 * DataBindingComponent, and bind looks up an existing tree by the same layout id. These calls
 * return the concrete subclass through this base type.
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
 * View holder for fragment_action_yt_playlist: the playlist item list, which is its root. The
 * subclass sets the ActionYTPlaylistViewModel.
 */
public abstract class FragmentActionYtPlaylistBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @Bindable
    protected app.talrivik.viewmodel.app.action.youtube.playlist.ActionYTPlaylistViewModel mViewModel;

    protected FragmentActionYtPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
    public abstract void setViewModel(@Nullable app.talrivik.viewmodel.app.action.youtube.playlist.ActionYTPlaylistViewModel ViewModel);
    @Nullable
    public app.talrivik.viewmodel.app.action.youtube.playlist.ActionYTPlaylistViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentActionYtPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout params and the tree comes
        // back unattached.
        return ViewDataBinding.<FragmentActionYtPlaylistBinding>inflateInternal(inflater, R.layout.fragment_action_yt_playlist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentActionYtPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentActionYtPlaylistBinding bind(@NonNull View view) {
        // The view should be the root of an inflated fragment_action_yt_playlist tree, since the
        // lookup is keyed by that layout id.
        return (FragmentActionYtPlaylistBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_action_yt_playlist);
    }
}
