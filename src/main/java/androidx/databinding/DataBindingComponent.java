/*
 * Gives binding classes their adapter objects. When a layout sets an attribute handled by an
 * instance adapter method, the binding calls the matching getter on the component it was inflated
 * with and invokes the adapter on the returned object. There are eleven getters, one per adapter
 * class, and the implementing component decides whether those objects are shared between bindings
 * or created anew.
 */
package androidx.databinding;

/**
 * Supplies the instances of the classes that declare instance binding adapters. Bindings call
 * these getters when a layout uses one of those adapters.
 */
public interface DataBindingComponent {
  com.brilaria.core.xml_base.binding.ViewBindingAdapters getViewBindingAdapters();

  com.brilaria.core.xml_base.binding.ImageViewBindingAdapters getImageViewBindingAdapters();

  com.brilaria.core.xml_base.binding.AppCompatImageViewBindingAdapters getAppCompatImageViewBindingAdapters();

  com.brilaria.core.xml_base.binding.ToolbarBindingAdapters getToolbarBindingAdapters();

  com.brilaria.core.xml_base.binding.TextViewBindingAdapters getTextViewBindingAdapters();

  com.brilaria.core.xml_base.binding.TextInputLayoutBindingAdapters getTextInputLayoutBindingAdapters();

  com.brilaria.core.xml_base.binding.EditTextBindingAdapters getEditTextBindingAdapters();

  com.brilaria.core.xml_base.binding.SearchViewBindingAdapters getSearchViewBindingAdapters();

  com.brilaria.core.xml_base.binding.ProgressBarBindingAdapters getProgressBarBindingAdapters();

  com.brilaria.core.xml_base.binding.DonutProgressBindingAdapter getDonutProgressBindingAdapter();

  com.brilaria.core.xml_base.binding.SimpleDraweeViewBindingAdapters getSimpleDraweeViewBindingAdapters();
}
