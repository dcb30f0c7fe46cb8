/*
 * Picks the brand-specific photo page objects from a brand name, matched case-insensitively, with
 * the same three brand choices as LibLfm.
 */
package com.meltavex.uia.pom;

import com.meltavex.uia.Constants;
import com.meltavex.uia.Uia;
import com.meltavex.uia.pom.google.PhotoPom;

public class LibPom {
    public IPhotoPom photo;

    public LibPom(String brand) {
        if (brand.equalsIgnoreCase(Constants.Brand.GOOGLE.getBrand())) {
            photo = new PhotoPom();
        } else if (brand.equalsIgnoreCase(Constants.Brand.SAMSUNG.getBrand())) {
            photo = new com.meltavex.uia.pom.samsung.PhotoPom();
        } else if (brand.equalsIgnoreCase(Constants.Brand.XIAOMI.getBrand())) {
            photo = new com.meltavex.uia.pom.xiaomi.PhotoPom();
        } else {
            // Unmatched brands leave photo null, and a null brand throws NullPointerException from
            // equalsIgnoreCase.
            Uia.log.error("Brand Not Define!!!");
        }
    }
}
