package androidx.databinding;

/** Normally generated; DataBindingUtil instantiates this class by name. It registers the app's mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.AppDataBinderMapper());
    }
}
