/*
 * Copies the launch intent's extras into a `Video2Activity`'s routed fields when ARouter injects
 * it. `type` and `position` come straight from the extras. `itemData` is parsed from a string
 * extra by a `SerializationService` found through ARouter.
 */
package com.galtalio.module_play_video.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.wellemex.libdatarepository.bean.ResExtBean;

public class Video2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every `inject`; a null result leaves `itemData` untouched
    // and only logs an error.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Video2Activity substitute = (Video2Activity)target;
    // With no extras bundle, `type` keeps its current value instead of being read.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    if (null != this.serializationService) {
      substitute.itemData = this.serializationService.parseObject(substitute.getIntent().getStringExtra("itemData"), new TypeWrapper<ResExtBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'itemData' in class 'Video2Activity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // `getIntExtra` falls back to the field's current value, 0 unless already set, when "position"
    // is missing.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
