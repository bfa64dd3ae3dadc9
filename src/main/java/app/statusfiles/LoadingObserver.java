package app.statusfiles;

import android.util.Log;

import androidx.lifecycle.v_2;
import androidx.recyclerview.widget.w_2;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.files.FilesFragment;

import app.databinding.BaseHomeBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import n8.f_2;

/**
 * Reacts to the loading flag. True shows the spinner, and false hands the loaded files to the
 * adapter and sets the empty view.
 */
public final class LoadingObserver implements v_2 {
    public final FilesFragment fragment;

    public LoadingObserver(FilesFragment filesFragment) {
        this.fragment = filesFragment;
    }

    @Override
    public final void a(Object obj) {
        FilesFragment filesFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = FilesFragment.INITIAL_MODE;
        f_2.e(filesFragment, "this$0");
        // A null value is ignored completely. Every non-null value ends with loading.i(null).
        if (bool != null) {
            if (bool.booleanValue()) {
                BaseHomeBinding baseHomeBinding = filesFragment.binding;
                if (baseHomeBinding != null) {
                    baseHomeBinding.loadingIndicator.setVisibility(0);
                    Log.d(filesFragment.TAG, "loading files");
                } else {
                    // Every missing binding, viewModel or adapter field ends the handler here.
                    // throw null raises a NullPointerException if f_2.i returns.
                    f_2.i("binding");
                    throw null;
                }
            } else {
                String str = filesFragment.TAG;
                StringBuilder b = android.support.v4.media.b_2.b("files loaded ");
                FilesViewModel filesViewModel = filesFragment.viewModel;
                if (filesViewModel != null) {
                    b.append(filesViewModel.files.size());
                    Log.d(str, b.toString());
                    w_2 listAdapter = filesFragment.adapter;
                    if (listAdapter != null) {
                        FilesViewModel filesViewModel2 = filesFragment.viewModel;
                        if (filesViewModel2 != null) {
                            // Submit the new list to the adapter's differ.
                            ArrayList newList = e8.k_2.t(filesViewModel2.files);
                            androidx.recyclerview.widget.e differ = listAdapter.c;
                            // The incremented generation is passed to the background diff, so a
                            // result from an earlier submit can be recognised and dropped.
                            int i2 = differ.g + 1;
                            differ.g = i2;
                            List list = differ.e;
                            // Submitting the same list instance does nothing except bump the
                            // counter.
                            if (newList != list) {
                                List list2 = differ.f;
                                // On the first submit there is no old list, so the new list is
                                // installed at once without a diff.
                                if (list == null) {
                                    differ.e = newList;
                                    differ.f = Collections.unmodifiableList(newList);
                                    differ.a.c(0, newList.size());
                                    differ.a(list2, null);
                                } else {
                                    // Otherwise the old and new lists are diffed on the differ's
                                    // background executor, and the adapter updates later.
                                    differ.b.a.execute(new androidx.recyclerview.widget.d_2(differ, list, newList, i2));
                                }
                            }
                            FilesViewModel filesViewModel3 = filesFragment.viewModel;
                            if (filesViewModel3 != null) {
                                // The empty view follows the view model's list, not the adapter's,
                                // because the adapter may still be waiting on a diff.
                                if (filesViewModel3.files.isEmpty()) {
                                    BaseHomeBinding baseHomeBinding2 = filesFragment.binding;
                                    if (baseHomeBinding2 != null) {
                                        baseHomeBinding2.emptyContainer.setVisibility(0);
                                    } else {
                                        f_2.i("binding");
                                        throw null;
                                    }
                                } else {
                                    BaseHomeBinding baseHomeBinding3 = filesFragment.binding;
                                    if (baseHomeBinding3 != null) {
                                        baseHomeBinding3.emptyContainer.setVisibility(8);
                                    } else {
                                        f_2.i("binding");
                                        throw null;
                                    }
                                }
                                // The spinner is hidden only after the list and the empty view
                                // have been updated.
                                BaseHomeBinding baseHomeBinding4 = filesFragment.binding;
                                if (baseHomeBinding4 != null) {
                                    baseHomeBinding4.loadingIndicator.setVisibility(8);
                                } else {
                                    f_2.i("binding");
                                    throw null;
                                }
                            } else {
                                f_2.i("viewModel");
                                throw null;
                            }
                        } else {
                            f_2.i("viewModel");
                            throw null;
                        }
                    } else {
                        f_2.i("adapter");
                        throw null;
                    }
                } else {
                    f_2.i("viewModel");
                    throw null;
                }
            }
            // Runs after both true and false.
            FilesViewModel filesViewModel4 = filesFragment.viewModel;
            if (filesViewModel4 != null) {
                filesViewModel4.loading.i(null);
            } else {
                f_2.i("viewModel");
                throw null;
            }
        }
    }
}
