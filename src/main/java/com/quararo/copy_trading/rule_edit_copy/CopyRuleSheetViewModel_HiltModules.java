/*
 * Registers CopyRuleSheetViewModel with Hilt: BindsModule places the view model itself in the
 * ViewModel map, and KeyModule adds its class key to the key set.
 */
package com.quararo.copy_trading.rule_edit_copy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CopyRuleSheetViewModel_HiltModules {
  private CopyRuleSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Bound directly as a ViewModel because all its constructor arguments come from the graph, so
     * no assisted factory is involved.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CopyRuleSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CopyRuleSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is ignored; only the presence of the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CopyRuleSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
