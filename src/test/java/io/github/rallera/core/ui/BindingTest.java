package io.github.rallera.core.ui;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import databinding.RefreshBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
  private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

  private View inflate(int layoutId) {
    return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);
  }

  @Test
  public void bindsRefreshLayout() {
    View root = inflate(R.layout.layout_base_refresh);
    RefreshBinding binding = (RefreshBinding) mapper.getDataBinder(null, root, R.layout.layout_base_refresh);
    assertSame(root.findViewById(R.id.refresh), binding.refresh);
    assertSame(root.findViewById(R.id.refreshContent), binding.refreshContent);
    assertSame(root.findViewById(R.id.refreshTop), binding.refreshTop);
    assertSame(root.findViewById(R.id.refreshBottom), binding.refreshBottom);
  }
}
