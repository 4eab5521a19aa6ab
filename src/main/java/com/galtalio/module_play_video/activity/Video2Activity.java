/*
 * Plays one video and lists related videos below it, all loaded from a single view model.
 * `initView` wires the list's request and result callbacks, then starts the first load. Playback
 * starts from the routed `itemData` if present, and from the row at `position` once data arrives.
 * `position` and `list` are shared by the result callback, item clicks, the collect button and
 * `onNewIntent`. The accelerometer listener is registered in `onResume` and removed in `onPause`,
 * where all players are also released.
 */
package com.galtalio.module_play_video.activity;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.galtalio.module_play_video.R;
import com.galtalio.module_play_video.databinding.ActivityVideo2Binding;
import com.galtalio.module_play_video.model.Video2Model;
import com.galtalio.module_play_video.view.Video2View;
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

@CreateViewModel(Video2Model.class)
public class Video2Activity extends BaseMVVMActivity<Video2Model, ActivityVideo2Binding> implements BaseBindingItemPresenter<ResExtBean>, Video2View {

    /**
     * Jzvd's sensor listener; it gets accelerometer readings only between `onResume` and
     * `onPause`.
     */
    private Jzvd.JZAutoFullscreenListener mSensorEventListener;
    private SensorManager mSensorManager;

    /**
     * Sent as "type" inside the "param" map of every list request.
     */
    @Autowired(name = "type")
    String type;
    @Autowired(name = "itemData")
    ResExtBean itemData;
    /**
     * Index into `list` of the row being played. It is set from the intent and changed by
     * `onItemClick`.
     */
    @Autowired(name = "position")
    int position = 0;
    /**
     * Uses `item_video_recommended2` rows; item clicks come back to this activity through
     * `setItemPresenter`.
     */
    private SingleTypeBindingAdapter<ResExtBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video2;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The sensor manager and listener are created here, before `onResume` uses them.
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();
        adapter = new SingleTypeBindingAdapter<>(this, null, R.layout.item_video_recommended2);
        adapter.setItemPresenter(this);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {
            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> params, int pageIndex) {
                // A fresh map is built on each request and stored under "param" in the params the
                // list layout supplies, before the view model is asked for the page.
                Map<String, Object> map = new HashMap<>();
                map.put("type", type);
                params.put("param", map);
                return mViewModel.getResEx(params);
            }
        });
        // Each result replaces `list`, and the row at `position` is played if it exists. With
        // `position` 3 and two rows, nothing is started. When `itemData` was given, this sets
        // playback up a second time from the loaded row.
        mBinding.recyclerViewLayout.setRecyclerViewReturnDataListener(new RecyclerViewReturnDataListener() {
            @Override
            public void onReturnData(Object data) {
                List<ResExtBean> list = (List<ResExtBean>) data;
                Video2Activity.this.list = list;
                if (list!=null&&list.size()>position){
                    initVideoPlay(list.get(position));
                    mBinding.jzvdStd.startVideo();
                }
            }
        });

        mBinding.recyclerViewLayout.setRootViewBackgroundRes(R.color.transparent);
        mBinding.recyclerViewLayout.setRecyclerViewBackgroundRes(R.color.transparent);
        // Both callbacks are set before this first load so its result reaches them.
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder()
                .layoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                .adapter(adapter).build());

        // Starts playback right away from the routed bean, without waiting for the list load.
        if (itemData != null) {
            initVideoPlay(itemData);
            mBinding.jzvdStd.startVideo();
            mBinding.setData(itemData);
        }
        mBinding.collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to act on until the list holds the item at position.
                if (list == null || list.size() <= position) {
                    return;
                }
                ResExtBean data = list.get(position);
                // A star value of 1 (collected) sends 2, and any other value sends 1, so each tap
                // flips the collected state.
                if (data.star != 1) {
                    mViewModel.collectionRes(data.id, 1);
                } else {
                    mViewModel.collectionRes(data.id, 2);
                }
            }
        });
    }

    /**
     * Points the player at `content` with an empty title, loads `coverImgUrl` as the poster, and
     * binds the bean to the layout.
     */
    private void initVideoPlay(ResExtBean itemData) {
        mBinding.jzvdStd.setUp(itemData.content, "", 0);
        Glide.with(this).load(itemData.coverImgUrl).into(mBinding.jzvdStd.posterImageView);
        mBinding.setData(itemData);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering on every resume pairs with the unregister in `onPause`, so the listener is
        // never left attached while paused.
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorEventListener);
        // Saved progress is cleared and every Jzvd player released, so playback does not go on
        // after the activity leaves the foreground.
        JZUtils.clearSavedProgress(this, null);
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
    /**
     * Rows from the last load, or from the adapter after `onNewIntent`; null until then.
     */
    List<ResExtBean> list;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later `getIntent` calls see the new one; the routed fields
        // are not read again here.
        setIntent(intent);
        // Replays from the adapter's current rows at the kept position. With no row there, a toast
        // is shown and the activity closes.
        list = adapter.getListData();
        if (list != null && list.size() > position) {
            initVideoPlay(list.get(position));
            mBinding.jzvdStd.startVideo();
        }else {
            ToastUtils.showShort("播放失败!");
            finish();
        }
    }
    @Override
    public void onItemClick(int position, ResExtBean itemData) {
        // `position` is updated before the rows are refreshed and the clicked bean is played, so
        // later collect taps act on the clicked row.
        this.position = position;
        adapter.refresh();
        initVideoPlay(itemData);
        mBinding.jzvdStd.startVideo();
    }

    @Override
    public void returnCollection() {
        // Reloads the list so the rows carry the changed star values; a result reaching the data
        // listener also sets up playback at `position` again.
        mBinding.recyclerViewLayout.refresh();
    }
}
