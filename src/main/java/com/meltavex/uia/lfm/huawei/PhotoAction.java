/*
 * Empty Huawei photo actions: both calls return without touching the device.
 */
package com.meltavex.uia.lfm.huawei;

import com.meltavex.uia.lfm.IPhotoAction;

public class PhotoAction implements IPhotoAction {
    public void takePhotoFromCamera() {
    }

    @Override
    public void getPhotoFromAlbum() {
    }
}
