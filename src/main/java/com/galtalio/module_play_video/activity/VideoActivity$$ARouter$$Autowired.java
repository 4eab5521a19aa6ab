/*
 * Fills VideoActivity's injectable fields from its launch Intent. When an extra is missing, the
 * field keeps its current value. itemData is parsed from a string extra through an ARouter
 * SerializationService, which is looked up on every call. If no such service is registered,
 * itemData is left as it is and an error is logged.
 */
package com.galtalio.module_play_video.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.wellemex.libdatarepository.bean.ResExtBean;

public class VideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoActivity substitute = (VideoActivity)target;
    // getExtras() is checked first so a null Bundle is never read; getIntExtra below already falls
    // back to the default when there are no extras.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.resType = substitute.getIntent().getIntExtra("resType", substitute.resType);
    if (null != serializationService) {
      substitute.itemData = serializationService.parseObject(substitute.getIntent().getStringExtra("itemData"), new TypeWrapper<ResExtBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'itemData' in class 'VideoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
