/*
 * Generated base binding for the playlist screen. It holds public references to the list and the
 * progress bar, plus a view model slot that only the subclass writes. inflate and bind use the
 * default component and the fragment_action_youtube layout.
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
 * View holder for fragment_action_youtube: the playlist list and its progress circle. The subclass
 * sets the ActionYoutubeViewModel.
 */
public abstract class FragmentActionYoutubeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.ProgressBar progressCircular;
    @Bindable
    protected app.talrivik.viewmodel.app.action.youtube.ActionYoutubeViewModel mViewModel;

    /**
     * The views arrive in the order the subclass pulls them from its mapped array;
     * _localFieldCount is passed straight to the library.
     */
    protected FragmentActionYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.ProgressBar progressCircular
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.progressCircular = progressCircular;
    }
    public abstract void setViewModel(@Nullable app.talrivik.viewmodel.app.action.youtube.ActionYoutubeViewModel ViewModel);
    @Nullable
    public app.talrivik.viewmodel.app.action.youtube.ActionYoutubeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentActionYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root only supplies layout params.
        return ViewDataBinding.<FragmentActionYoutubeBinding>inflateInternal(inflater, R.layout.fragment_action_youtube, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentActionYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentActionYoutubeBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from fragment_action_youtube.
        return (FragmentActionYoutubeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_action_youtube);
    }
}
