package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app-level mapper: merges the mapper of every module with the mappers they depend on, and
 * asks each in turn until one knows the layout.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  private final List<DataBinderMapper> mMappers = new ArrayList<DataBinderMapper>();

  private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<Class<? extends DataBinderMapper>>();

  DataBinderMapperImpl() {
    addMapper(new com.qs.main.DataBinderMapperImpl());
    addMapper(new com.qs.sign.DataBinderMapperImpl());
    addMapper(new com.qs.home.DataBinderMapperImpl());
    addMapper(new com.qs.user.DataBinderMapperImpl());
    addMapper(new com.qs.payment.DataBinderMapperImpl());
  }

  private void addMapper(DataBinderMapper mapper) {
    if (mExistingMappers.add(mapper.getClass())) {
      mMappers.add(mapper);
      for (DataBinderMapper dependency : mapper.collectDependencies()) {
        addMapper(dependency);
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mMappers) {
      int result = mapper.getLayoutId(tag);
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mMappers) {
      String result = mapper.convertBrIdToString(id);
      if (result != null) {
        return result;
      }
    }
    return null;
  }
}
