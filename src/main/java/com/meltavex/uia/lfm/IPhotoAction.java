/*
 * Brand-neutral contract for the two photo steps: camera capture and album pick.
 */
package com.meltavex.uia.lfm;

public interface IPhotoAction {
    public abstract void takePhotoFromCamera();

    public abstract void getPhotoFromAlbum();
}
