package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: the app module's mapper, which brings in every
 * library module's mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixlatec.app.DataBinderMapperImpl());
  }
}
