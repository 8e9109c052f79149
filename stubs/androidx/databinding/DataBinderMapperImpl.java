// Stand-in for the app-level mapper that the data binding build step generates: it joins the app module's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.obraria.mobile_oversea.DataBinderMapperImpl");
    }
}
