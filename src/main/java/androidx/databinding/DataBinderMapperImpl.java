/*
 * The constructor registers the app module's generated mapper, so merged lookups reach that
 * module's layouts.
 */
package androidx.databinding;

/** The app's mapper as the data binding generator writes it: the app module's mapper, which collects the others. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obtanix.watchfreeskits.DataBinderMapperImpl());
    }
}
