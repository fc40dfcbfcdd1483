/*
 * Single callback run when a popup window is dismissed.
 */
package com.bribevan.smartlogistics.consignor.interfaces;

public interface IPopwindowDismiss {
    void onDismiss();
}
