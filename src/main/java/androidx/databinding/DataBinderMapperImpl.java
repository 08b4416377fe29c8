package androidx.databinding;

/** What the data-binding compiler generates in the app: DataBindingUtil instantiates this class by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selvevia.velvivia.DataBinderMapperImpl());
    }
}
