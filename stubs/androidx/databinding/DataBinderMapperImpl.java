// Stand-in for the build-generated data-binding mapper (not served here): asks the app's mapper, then its dependencies.
package androidx.databinding;

import android.view.View;

import app.binding.AppDataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    private final DataBinderMapper appMapper = new AppDataBinderMapper();

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        ViewDataBinding binding = appMapper.getDataBinder(component, view, layoutId);
        if (binding != null) {
            return binding;
        }
        // Only the app mapper's direct dependencies are tried, on every call; the library's merged
        // mapper also adds the dependencies of each dependency.
        for (DataBinderMapper mapper : appMapper.collectDependencies()) {
            binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        ViewDataBinding binding = appMapper.getDataBinder(component, views, layoutId);
        if (binding != null) {
            return binding;
        }
        for (DataBinderMapper mapper : appMapper.collectDependencies()) {
            binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
