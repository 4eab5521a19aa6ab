/*
 * Callback letting VideoModel report a collection response along with its starType.
 */
package com.galtalio.module_play_video.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface VideoView extends BaseMVVMView{

    void returnCollection(int starType);
}
