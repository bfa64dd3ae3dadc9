/*
 * Adds the app package's mapper to the merged mapper when it is built, so every layout lookup
 * reaches it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates; it hands every layout on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syrenix.statussaver.downloadstatus.newstatus.saveit.DataBinderMapperImpl());
  }
}
