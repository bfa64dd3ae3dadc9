/*
 * Drives the files screen from the view model's loading flag. A true value shows the loading
 * indicator. A false value logs the file count, submits a copy of the view model's files to the
 * adapter, shows the empty-state container only when there are no files, and hides the indicator.
 * In both cases the flag is then reset to null, so each value is handled once.
 */
package app.statusfiles;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.files.FilesFragment;

import app.databinding.BaseHomeBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver implements Observer {
    /**
     * Holds the binding, viewModel and adapter fields, and each of them is read again at the point
     * of use rather than cached.
     */
    public final FilesFragment fragment;

    public LoadingObserver(FilesFragment filesFragment) {
        this.fragment = filesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FilesFragment filesFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = FilesFragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(filesFragment, "this$0");
        // A null value is ignored completely. Every non-null value ends with loading.setValue(null).
        if (bool != null) {
            // The true branch leaves the empty container as it was, so an empty state from the
            // previous load can stay visible behind the indicator.
            if (bool.booleanValue()) {
                BaseHomeBinding baseHomeBinding = filesFragment.binding;
                if (baseHomeBinding != null) {
                    baseHomeBinding.loadingIndicator.setVisibility(View.VISIBLE);
                    Log.d(filesFragment.TAG, "loading files");
                } else {
                    // Every missing binding, viewModel or adapter field ends the handler here.
                    // throw null raises a NullPointerException if throwUninitializedPropertyAccessException returns.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // With three files, the log reads "files loaded 3", the list is submitted, the
                // empty container is hidden and the indicator goes away.
                String str = filesFragment.TAG;
                StringBuilder b = new StringBuilder("files loaded ");
                FilesViewModel filesViewModel = filesFragment.viewModel;
                if (filesViewModel != null) {
                    b.append(filesViewModel.files.size());
                    Log.d(str, b.toString());
                    ListAdapter listAdapter = filesFragment.adapter;
                    if (listAdapter != null) {
                        FilesViewModel filesViewModel2 = filesFragment.viewModel;
                        if (filesViewModel2 != null) {
                            // Submit the new list to the adapter's differ.
                            ArrayList newList = new ArrayList(filesViewModel2.files);
                            // A fresh ArrayList is needed here. ListAdapter ignores a submitList
                            // call with the list instance it already holds, and the copy keeps
                            // later changes to files out of the differ's list.
                            listAdapter.submitList(newList);
                            FilesViewModel filesViewModel3 = filesFragment.viewModel;
                            if (filesViewModel3 != null) {
                                // The empty state is decided from files directly, just after the
                                // copy was taken. It therefore matches what was submitted even
                                // while the adapter's diff is still running.
                                if (filesViewModel3.files.isEmpty()) {
                                    BaseHomeBinding baseHomeBinding2 = filesFragment.binding;
                                    if (baseHomeBinding2 != null) {
                                        baseHomeBinding2.emptyContainer.setVisibility(View.VISIBLE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    BaseHomeBinding baseHomeBinding3 = filesFragment.binding;
                                    if (baseHomeBinding3 != null) {
                                        baseHomeBinding3.emptyContainer.setVisibility(View.GONE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // Hiding the indicator comes last, after the list and the empty
                                // state are in place.
                                BaseHomeBinding baseHomeBinding4 = filesFragment.binding;
                                if (baseHomeBinding4 != null) {
                                    baseHomeBinding4.loadingIndicator.setVisibility(View.GONE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            FilesViewModel filesViewModel4 = filesFragment.viewModel;
            if (filesViewModel4 != null) {
                // The stored null triggers one more onChanged, which the top check skips, so each
                // true or false is acted on only once.
                filesViewModel4.loading.setValue(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
