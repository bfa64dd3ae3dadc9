/*
 * Inflates each layout through DataBindingUtil and checks that the result has the expected binding
 * class and is registered on its root view. The main activity's layout is then bound through
 * setContentView.
 */
package app.databinding;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// DataBindingUtil finds each layout's binding through the app's mapper and the layout's root tag.
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
  @Test public void everyLayoutGetsItsBinding() {
    AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    LayoutInflater inf = a.getLayoutInflater();
    // ids and types are parallel arrays: types[i] is the binding expected for ids[i], so both
    // arrays must change together.
    int[] ids = {R.layout.activity_privacy, R.layout.activity_splash, R.layout.activity_viewer,
        R.layout.dialog_back, R.layout.dialog_loading_ad, R.layout.fragment_files, R.layout.fragment_licenses,
        R.layout.fragment_main, R.layout.fragment_main_sub, R.layout.li_files_binding};
    Class<?>[] types = {PrivacyBinding.class, SplashBinding.class, ImagePreviewBinding.class, RateBinding.class,
        EmptyBinding.class, HomeBinding.class, LicenseBinding.class, MenuBinding.class, TabBinding.class,
        StatusItemBinding.class};
    for (int i = 0; i < ids.length; i++) {
      ViewDataBinding b = DataBindingUtil.inflate(inf, ids[i], null, false);
      assertTrue(types[i].getSimpleName(), types[i].isInstance(b));
      // getBinding on the root returns the same object, which shows that inflate tagged the root
      // with its binding.
      assertSame(b, DataBindingUtil.getBinding(b.getRoot()));
    }
    // activity_main goes through setContentView instead, the path an activity uses.
    assertTrue(DataBindingUtil.setContentView(a, R.layout.activity_main) instanceof MainBinding);
  }
}
