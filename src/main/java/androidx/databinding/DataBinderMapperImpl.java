package androidx.databinding;

/**
 * The class DataBindingUtil instantiates (normally generated into the app): merges the app's mapper, which pulls in
 * its dependencies' mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorrilio.www.DataBinderMapperImpl());
    }
}
