package androidx.databinding;

/**
 * The merged mapper the data binding compiler generates per app: DataBindingUtil creates it by
 * this name and asks it for every binding. It hands out the app's own mapper, which in turn lists
 * the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new pl.obsalix.omnibus.DataBinderMapperImpl());
    }
}
