/*
 * Wraps the user repository for a video screen. getResEx and getMyCollectList return the
 * repository's Observable so the caller subscribes, while collectionRes subscribes itself and
 * reports back through Video2View. Every method reads mView, so a view has to be attached before
 * any call.
 */
package com.galtalio.module_play_video.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.galtalio.module_play_video.view.Video2View;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class Video2Model extends BaseViewModel<Video2View> {

    public Observable<List<ResExtBean>> getResEx(Map<String, Object> map){
        return RepositoryManager.getInstance().getUserRepository().getResExtList(mView.getLifecycleOwner(), map);
    }

    public Observable<List<ResExtBean>> getMyCollectList(Map<String,Object> map){
        return RepositoryManager.getInstance().getUserRepository().getMyCollectList(mView.getLifecycleOwner(),map);
    }

    /**
     * Subscribes here instead of returning the stream. The view is told through returnCollection,
     * which carries no value from the response, and only from _onNext.
     */
    public void collectionRes(String resId,int starType){
        // Only _onNext is overridden, so errors are left to ProgressObserver's own handling and
        // never reach returnCollection.
        RepositoryManager.getInstance().getUserRepository().collectionRes(mView.getLifecycleOwner(),resId,starType).subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(),false) {
            @Override
            public void _onNext(Object o) {
                mView.returnCollection();
            }
        });
    }
}
