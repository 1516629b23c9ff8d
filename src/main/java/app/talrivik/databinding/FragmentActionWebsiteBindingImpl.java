/*
 * Concrete binding for the website layout. The constructor maps a three-slot array, passes the
 * progress bar and web view to the superclass in its parameter order, tags the root frame and
 * schedules the first rebind. The view model is only stored, and executeBindings only clears the
 * dirty flag, so no model value reaches the web view.
 */
package app.talrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.talrivik.R;

public class FragmentActionWebsiteBindingImpl extends FragmentActionWebsiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        // The root frame sits at index 0, the web view at 1 and the progress circle at 2, which is
        // why mapBindings is asked for three slots.
        sViewsWithIds.put(R.id.progress_circular, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentActionWebsiteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentActionWebsiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices run 2 then 1 because the superclass takes the progress bar first; swapping them
        // would make each cast fail.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            // Returns true only for the view model id; for any other id nothing is stored and the
            // result is false.
            setViewModel((app.talrivik.viewmodel.app.action.ActionWebsiteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.talrivik.viewmodel.app.action.ActionWebsiteViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
