/*
 * Same repository wrapper as Video2Model, but collectionRes passes the requested starType back to
 * VideoView so the screen knows which state was applied.
 */
package com.galtalio.module_play_video.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.galtalio.module_play_video.view.VideoView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class VideoModel extends BaseViewModel<VideoView> {

    public Observable<List<ResExtBean>> getResEx(Map<String,Object> map){
        return RepositoryManager.getInstance().getUserRepository().getResExtList(mView.getLifecycleOwner(),map);
    }

    public void collectionRes(String resId,int starType){
        RepositoryManager.getInstance().getUserRepository().collectionRes(mView.getLifecycleOwner(),resId,starType).subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(),false) {
            @Override
            public void _onNext(Object o) {
                // starType comes from the method argument captured by the closure, not from the
                // response.
                mView.returnCollection(starType);
            }
        });
    }

    public Observable<List<ResExtBean>> getMyCollectList(Map<String,Object> map){
        return RepositoryManager.getInstance().getUserRepository().getMyCollectList(mView.getLifecycleOwner(),map);
    }
}
