/*
 * Callback with one method that takes the index to select as default.
 */
package com.bribevan.smartlogistics.consignor.interfaces;

public interface IRechargeActivity {
    void selectDefault(int index);
}
