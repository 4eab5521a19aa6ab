/*
 * Callback letting Video2Model tell its screen that a collection request produced a response.
 */
package com.galtalio.module_play_video.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface Video2View extends BaseMVVMView {
    void returnCollection();
}
