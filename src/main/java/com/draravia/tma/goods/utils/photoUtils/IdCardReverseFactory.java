package com.draravia.tma.goods.utils.photoUtils;

/**
 * Scans the back of an id card; works like IdCardFrontFactory on its own request code.
 */
public class IdCardReverseFactory extends IdCardFrontFactory {

    public IdCardReverseFactory() {
        super(PictureManager.TakePhotoType.ID_CARD_REVERSE);
    }
}
