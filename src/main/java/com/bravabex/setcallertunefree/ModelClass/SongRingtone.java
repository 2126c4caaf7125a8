package com.bravabex.setcallertunefree.ModelClass;

/**
 * One tab of RingtoneActivity's category strip; the product name is the label shown.
 */
public class SongRingtone {
    String productName;

    public SongRingtone(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }
}
