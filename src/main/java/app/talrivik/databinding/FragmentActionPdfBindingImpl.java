/*
 * Concrete binding for the PDF layout. Its constructor maps the inflated tree into a three-slot
 * array, hands the PDF view and progress bar to the superclass, tags the root and schedules a
 * first rebind. No model values reach the views: setViewModel only stores the reference and
 * executeBindings only resets the dirty flag.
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

public class FragmentActionPdfBindingImpl extends FragmentActionPdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdf_view, 1);
        // The root frame sits at index 0, the PDF view at 1 and the progress bar at 2, hence the
        // size of 3 given to mapBindings and the casts on those indices below.
        sViewsWithIds.put(R.id.progress_bar, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentActionPdfBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentActionPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.barteksc.pdfviewer.PDFView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the dirty flag is reset to 0x2 and a rebind is requested only once every
        // view field is assigned.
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
        // True only for the view model id; any other id changes nothing and returns false, telling
        // the caller this binding has no such variable.
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((app.talrivik.viewmodel.app.action.ActionPdfViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.talrivik.viewmodel.app.action.ActionPdfViewModel ViewModel) {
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
