/*
 * Chooses a brand-specific photo action from a brand name, matched case-insensitively against the
 * Google, Samsung and Xiaomi constants.
 */
package com.meltavex.uia.lfm;

import com.meltavex.uia.Constants;
import com.meltavex.uia.Uia;
import com.meltavex.uia.lfm.google.PhotoAction;

public class LibLfm {
    public IPhotoAction photo;

    public LibLfm(String brand) {
        if (brand.equalsIgnoreCase(Constants.Brand.GOOGLE.getBrand())) {
            photo = new PhotoAction();
        } else if (brand.equalsIgnoreCase(Constants.Brand.SAMSUNG.getBrand())) {
            photo = new com.meltavex.uia.lfm.samsung.PhotoAction();
        } else if (brand.equalsIgnoreCase(Constants.Brand.XIAOMI.getBrand())) {
            photo = new com.meltavex.uia.lfm.xiaomi.PhotoAction();
        } else {
            // Any other brand leaves photo null, so callers must check it; a null brand throws
            // NullPointerException from equalsIgnoreCase.
            Uia.log.error("Brand Not Define!!!");
        }
    }
}
