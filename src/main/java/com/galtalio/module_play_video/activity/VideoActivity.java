/*
 * Plays one ResExtBean video in the JZVD player and shows a paged list of more items beneath it;
 * tapping a list item plays that item instead. initView wires the list loader, starts any injected
 * itemData, and plays the list entry at position when a page returns. initVideoPlay loads an item
 * and records its star and id; the collect button reads these to request a change from the view
 * model, and returnCollection stores the result. Accelerometer auto-fullscreen is registered only
 * between onResume and onPause, and onPause also releases every player.
 */
package com.galtalio.module_play_video.activity;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.galtalio.module_play_video.R;
import com.galtalio.module_play_video.databinding.ActivityVideoBinding;
import com.galtalio.module_play_video.model.VideoModel;
import com.galtalio.module_play_video.view.VideoView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;
import com.wellemex.librecyclerview.listener.RecyclerViewReturnDataListener;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(VideoModel.class)
public class VideoActivity extends BaseMVVMActivity<VideoModel, ActivityVideoBinding>
        implements BaseBindingItemPresenter<ResExtBean>, VideoView {

    /**
     * Created in initView and attached to the accelerometer only while the screen is resumed.
     */
    private SensorManager mSensorManager;
    private Jzvd.JZAutoFullscreenListener mSensorEventListener;

    @Autowired
    String type;

    /**
     * 1 loads the collection list; any other value loads items filtered by type.
     */
    @Autowired(name = "resType")
    int resType = 0;

    @Autowired(name = "itemData")
    ResExtBean itemData;

    List<ResExtBean> list;

    /**
     * Index into the loaded list of the item to play; onItemClick overwrites it.
     */
    @Autowired
    int position = 0;

    private SingleTypeBindingAdapter<ResExtBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)    //使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(true, 0.2f)
                .init();
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();



        adapter = new SingleTypeBindingAdapter<>(this, null, R.layout.item_video_recommended);
        adapter.setItemPresenter(this);

        // Each page request nests its filter in a "param" map inside the shared params. With
        // resType 1, param={resType:1} goes to getMyCollectList; otherwise param={type:<type>}
        // goes to getResEx.
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {
            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> params, int pageIndex) {
                Map<String, Object> param = new HashMap<>();
                if (resType == 1) {
                    param.put("resType", resType);
                    params.put("param", param);
                    return mViewModel.getMyCollectList(params);
                } else {
                    param.put("type", type);
                    params.put("param", param);
                    return mViewModel.getResEx(params);
                }
            }
        });
        mBinding.recyclerViewLayout.setRecyclerViewReturnDataListener(new RecyclerViewReturnDataListener() {
            @Override
            public void onReturnData(Object data) {
                // Unchecked cast, matching the List<ResExtBean> loader above. The entry at
                // position plays only if the list reaches it; for example, position 3 with two
                // items plays nothing from this page.
                List<ResExtBean> list = (List<ResExtBean>) data;
                VideoActivity.this.list = list;
                if (list != null && list.size() > position) {
                    initVideoPlay(list.get(position));
                    mBinding.jzvdStd.startVideo();
                }
            }
        });
        mBinding.recyclerViewLayout.setRootViewBackgroundRes(R.color.transparent);
        mBinding.recyclerViewLayout.setRecyclerViewBackgroundRes(R.color.transparent);
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder()
                .layoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false))
                .adapter(adapter)
                .build());
        // An injected item plays at once, and the list's entry at position replaces it if a
        // returned page is long enough.
        if (itemData != null) {
            initVideoPlay(itemData);
            mBinding.jzvdStd.startVideo();
            mBinding.setData(itemData);
        }
        // Sends 2 when the stored star is 1, and 1 for any other value. star and videoId come from
        // the last initVideoPlay call, so before any item is set up they are 0 and null.
        mBinding.collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (star) {
                    case 1:
                        mViewModel.collectionRes(videoId, 2);

                        break;
                    case 2:

                        mViewModel.collectionRes(videoId, 1);
                        break;
                    default:

                        mViewModel.collectionRes(videoId, 1);
                        break;
                }
            }
        });


    }

    /**
     * Collected state of the playing item; 1 shows the selected collect icon.
     */
    private int star;
    private String videoId;

    /**
     * Stores star and id for the collect button, prepares the player with content as its source,
     * loads the cover into the poster, and rebinds the header. It does not start playback; every
     * caller calls startVideo next.
     */
    private void initVideoPlay(ResExtBean itemData) {
        star = itemData.star;
        videoId = itemData.id;
        mBinding.jzvdStd.setUp(itemData.content, "", 0);

        Glide.with(this).load(itemData.coverImgUrl).into(mBinding.jzvdStd.posterImageView);

        mBinding.setData(itemData);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 重力感应切换全屏，在onResume和onPause里面分别注册和解绑
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener,
                accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();

        mSensorManager.unregisterListener(mSensorEventListener);

        // Saved progress is cleared and all players are released, so nothing keeps playing while
        // the screen is paused.
        JZUtils.clearSavedProgress(this, null);
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // A true result means the player consumed the back press, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent); // 注意这两个是不同的，intent = new Intent()； setIntent(intent) 是将新的intent设置给原来的过程
        // Extras are not injected again here, so position keeps its earlier value. It is applied
        // to the adapter's current data; with no item there a toast is shown and the screen closes.
        list = adapter.getListData();
        if (list != null && list.size() > position) {
            initVideoPlay(list.get(position));
            mBinding.jzvdStd.startVideo();
        } else {
            ToastUtils.showShort("播放失败!");
            finish();
        }
    }

    @Override
    public void onItemClick(int position, ResExtBean itemData) {
        // Storing the tapped index means later page loads and onNewIntent replay this item rather
        // than the earlier one.
        this.position = position;
        adapter.refresh();
        initVideoPlay(itemData);
        mBinding.jzvdStd.startVideo();
    }

    @Override
    public void returnCollection(int star) {
        // Posts event 1009 on EventBus, then stores star so the next collect click toggles from
        // the new state.
        EventBus.getDefault().post(new EventEntity(1009));
        this.star = star;
        if (star == 1) {
            mBinding.collect.setImageResource(R.drawable.collect_selected);
        } else {
            mBinding.collect.setImageResource(R.drawable.icon_sc);
        }
    }
}
